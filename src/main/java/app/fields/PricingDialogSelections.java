package app.fields;

import java.util.List;

import app.api.BooleanDescriptor;
import app.api.ConfirmationDialog2;
import app.api.StringScalar;
import graphql.CompiledField;
import graphql.InlineFragment;
import graphql.Selection;
import graphql.TypeFactory;
import support.FieldFactory;

public final class PricingDialogSelections {

    public static final List<Selection> dialogFragments;

    public static final List<Selection> pricingFields;

    static {
        InlineFragment.InlineFragmentBuilder dialogBuilder =
            new InlineFragment.InlineFragmentBuilder("ConfirmationDialog",
                com.google.android.material.internal.a_2.U("ConfirmationDialog"));
        // Reading StageScaffold.selections initializes that class first if needed. Those
        // selections become this ConfirmationDialog fragment's fields, not the LoadDataCoroutine
        // ones used in ConfirmationDialogSelections.
        dialogBuilder.setSelections(StageScaffold.selections);
        dialogFragments =
            com.google.android.material.internal.a_2.V(
                new CompiledField.Builder("__typename", TypeFactory.notNull(StringScalar.descriptor)).build(),
                dialogBuilder.build()
            );

        // "dialog" is non-null here, unlike "confirmation" in ConfirmationDialogSelections, so
        // each pricing option carries a dialog.
        CompiledField.Builder dialogFieldBuilder =
            new CompiledField.Builder("dialog", TypeFactory.notNull(ConfirmationDialog2.descriptor));
        dialogFieldBuilder.selections = dialogFragments;
        // Only savingsPercentage, undiscountedPrice and priceEquivalent are nullable. Price, both
        // CTAs and dialog are required on every option.
        pricingFields =
            com.google.android.material.internal.a_2.V(
                new CompiledField.Builder("key", TypeFactory.notNull(StringScalar.descriptor)).build(),
                new CompiledField.Builder("title", TypeFactory.notNull(StringScalar.descriptor)).build(),
                FieldFactory.nullableField("savingsPercentage", StringScalar.descriptor),
                new CompiledField.Builder("price", TypeFactory.notNull(StringScalar.descriptor)).build(),
                FieldFactory.nullableField("undiscountedPrice", StringScalar.descriptor),
                FieldFactory.nullableField("priceEquivalent", StringScalar.descriptor),
                new CompiledField.Builder("information", androidx.datastore.preferences.protobuf.e_2.d(TypeFactory.notNull(StringScalar.descriptor))).build(),
                new CompiledField.Builder("isCurrent", TypeFactory.notNull(BooleanDescriptor.descriptor)).build(),
                new CompiledField.Builder("switchCta", TypeFactory.notNull(StringScalar.descriptor)).build(),
                new CompiledField.Builder("cancelCta", TypeFactory.notNull(StringScalar.descriptor)).build(),
                dialogFieldBuilder.build()
            );
    }
}
