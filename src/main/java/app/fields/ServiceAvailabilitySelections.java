/*
 * Describes service availability as Apollo compiled selections: a required available flag and an
 * optional message whose action is one of two concrete types. The static block builds bottom-up,
 * from the two action fragments to actionFragments, then messageFields, then availabilityFields.
 * Each list is read by the builder of the level above, so that order cannot be changed. ctaFields
 * and ctaOnlyFields come from field initializers that run before the block.
 */
package app.fields;

import com.apollographql.apollo3.api.*;

import java.util.List;

import app.api.AWSDateTimeScalar;
import app.api.BooleanDescriptor;
import app.api.ServiceAvailabilityAction;
import app.api.ServiceAvailabilityMessageDescriptor;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;

public final class ServiceAvailabilitySelections {

    /**
     * date is the only nullable field in this list; the other four are wrapped in
     * CompiledNotNullType.
     */
    public static final List<CompiledSelection> ctaFields =
        kotlin.collections.CollectionsKt.listOf(
            new CompiledField.Builder("cta", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
            new CompiledField.Builder("title", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
            new CompiledField.Builder("subtitle", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
            new CompiledField.Builder("showContactUs", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor)).build(),
            new CompiledField.Builder("date", AWSDateTimeScalar.type).build()
        );

    public static final List<CompiledSelection> ctaOnlyFields =
        kotlin.collections.CollectionsKt.listOf(
            new CompiledField.Builder("cta", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build()
        );

    public static final List<CompiledSelection> actionFragments;

    public static final List<CompiledSelection> messageFields;

    public static final List<CompiledSelection> availabilityFields;

    static {
        // The runtime picks a fragment by matching the action's __typename against each fragment's
        // possible types. A ServiceAvailabilityLearnMoreAction yields cta, title, subtitle,
        // showContactUs and date, while a ServiceAvailabilityDismissAction yields only cta.
        CompiledFragment.Builder learnMoreBuilder =
            new CompiledFragment.Builder("ServiceAvailabilityLearnMoreAction",
                kotlin.collections.CollectionsKt.listOf("ServiceAvailabilityLearnMoreAction"));
        learnMoreBuilder.selections(ctaFields);
        CompiledFragment.Builder dismissBuilder =
            new CompiledFragment.Builder("ServiceAvailabilityDismissAction",
                kotlin.collections.CollectionsKt.listOf("ServiceAvailabilityDismissAction"));
        dismissBuilder.selections(ctaOnlyFields);
        actionFragments =
            kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                learnMoreBuilder.build(),
                dismissBuilder.build()
            );

        CompiledField.Builder actionBuilder =
            new CompiledField.Builder("action", new com.apollographql.apollo3.api.CompiledNotNullType(ServiceAvailabilityAction.type));
        actionBuilder.selections(actionFragments);
        // The name message appears at two levels: here it is a required string inside the message
        // object, and below it is the nullable object itself.
        messageFields =
            kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("message", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                actionBuilder.build()
            );

        // ServiceAvailabilityMessageDescriptor is used without a not-null wrapper, so an
        // availability result may carry no message at all.
        CompiledField.Builder messageBuilder =
            new CompiledField.Builder("message", ServiceAvailabilityMessageDescriptor.serviceAvailabilityMessage);
        messageBuilder.selections(messageFields);
        availabilityFields =
            kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("available", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor)).build(),
                messageBuilder.build()
            );
    }
}
