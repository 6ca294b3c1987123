package app.fields;

import java.util.List;

import app.api.AWSDateTimeScalar;
import app.api.BooleanDescriptor;
import app.api.ServiceAvailabilityAction;
import app.api.ServiceAvailabilityMessageDescriptor;
import app.api.StringScalar;
import graphql.CompiledField;
import graphql.InlineFragment;
import graphql.Selection;
import graphql.TypeFactory;

public final class ServiceAvailabilitySelections {

    /**
     * "date" is the only field here without notNull, so a learn-more action may arrive without a
     * date.
     */
    public static final List<Selection> ctaFields =
        com.google.android.material.internal.a_2.V(
            new CompiledField.Builder("cta", TypeFactory.notNull(StringScalar.descriptor)).build(),
            new CompiledField.Builder("title", TypeFactory.notNull(StringScalar.descriptor)).build(),
            new CompiledField.Builder("subtitle", TypeFactory.notNull(StringScalar.descriptor)).build(),
            new CompiledField.Builder("showContactUs", TypeFactory.notNull(BooleanDescriptor.descriptor)).build(),
            new CompiledField.Builder("date", AWSDateTimeScalar.type).build()
        );

    public static final List<Selection> ctaOnlyFields =
        com.google.android.material.internal.a_2.U(
            new CompiledField.Builder("cta", TypeFactory.notNull(StringScalar.descriptor)).build()
        );

    public static final List<Selection> actionFragments;

    public static final List<Selection> messageFields;

    public static final List<Selection> availabilityFields;

    static {
        // Each inline fragment applies only when the action's concrete type matches its name.
        // Learn-more actions get ctaFields and dismiss actions get ctaOnlyFields.
        InlineFragment.InlineFragmentBuilder learnMoreBuilder =
            new InlineFragment.InlineFragmentBuilder("ServiceAvailabilityLearnMoreAction",
                com.google.android.material.internal.a_2.U("ServiceAvailabilityLearnMoreAction"));
        learnMoreBuilder.selections = ctaFields;
        InlineFragment.InlineFragmentBuilder dismissBuilder =
            new InlineFragment.InlineFragmentBuilder("ServiceAvailabilityDismissAction",
                com.google.android.material.internal.a_2.U("ServiceAvailabilityDismissAction"));
        dismissBuilder.selections = ctaOnlyFields;
        // __typename is selected alongside the fragments so the response shows which action type
        // arrived, and so which fragment's fields are present.
        actionFragments =
            com.google.android.material.internal.a_2.V(
                new CompiledField.Builder("__typename", TypeFactory.notNull(StringScalar.descriptor)).build(),
                learnMoreBuilder.build(),
                dismissBuilder.build()
            );

        CompiledField.Builder actionBuilder =
            new CompiledField.Builder("action", TypeFactory.notNull(ServiceAvailabilityAction.type));
        actionBuilder.selections = actionFragments;
        messageFields =
            com.google.android.material.internal.a_2.V(
                new CompiledField.Builder("message", TypeFactory.notNull(StringScalar.descriptor)).build(),
                actionBuilder.build()
            );

        // "message" has no notNull wrapper, so a response can report availability with no message
        // at all.
        CompiledField.Builder messageBuilder =
            new CompiledField.Builder("message", ServiceAvailabilityMessageDescriptor.serviceAvailabilityMessage);
        messageBuilder.selections = messageFields;
        // Built last because it nests messageFields, which nests actionFragments.
        availabilityFields =
            com.google.android.material.internal.a_2.V(
                new CompiledField.Builder("available", TypeFactory.notNull(BooleanDescriptor.descriptor)).build(),
                messageBuilder.build()
            );
    }
}
