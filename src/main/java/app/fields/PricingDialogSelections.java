/*
 * Describes a pricing option as Apollo compiled selections, with a nested confirmation dialog read
 * through the shared ConfirmationDialog fragment. The static block builds dialogFragments first
 * and then hangs it under the non-null dialog field at the end of pricingFields, so the two
 * assignments must stay in that order.
 */
package app.fields;

import com.apollographql.apollo3.api.*;

import java.util.List;

import app.api.BooleanDescriptor;
import app.api.ConfirmationDialog2;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;

public final class PricingDialogSelections {

    public static final List<CompiledSelection> dialogFragments;

    public static final List<CompiledSelection> pricingFields;

    static {
        CompiledFragment.Builder dialogBuilder =
            new CompiledFragment.Builder("ConfirmationDialog",
                kotlin.collections.CollectionsKt.listOf("ConfirmationDialog"));
        // Reading ConfirmationDialogFragmentSelections.selections initializes that class first if
        // needed. Its selections become this ConfirmationDialog fragment's fields, as in
        // ConfirmationDialogSelections.
        dialogBuilder.selections(ConfirmationDialogFragmentSelections.selections);
        // __typename is selected alongside the fragment so the runtime can check whether the
        // dialog's type matches ConfirmationDialog, the only type listed for it.
        dialogFragments =
            kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                dialogBuilder.build()
            );

        // Here the dialog field is non-null, whereas ConfirmationDialogSelections leaves its
        // confirmation field nullable, even though both select the same fragment shape.
        CompiledField.Builder dialogFieldBuilder =
            new CompiledField.Builder("dialog", new com.apollographql.apollo3.api.CompiledNotNullType(ConfirmationDialog2.descriptor));
        dialogFieldBuilder.selections(dialogFragments);
        // savingsPercentage, undiscountedPrice and priceEquivalent are bare StringScalar fields,
        // so a response may carry null for them while key, title and price must be present.
        // information is a nullable list whose entries are non-null strings.
        pricingFields =
            kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("key", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                new CompiledField.Builder("title", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                new com.apollographql.apollo3.api.CompiledField.Builder("savingsPercentage", StringScalar.descriptor).build(),
                new CompiledField.Builder("price", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                new com.apollographql.apollo3.api.CompiledField.Builder("undiscountedPrice", StringScalar.descriptor).build(),
                new com.apollographql.apollo3.api.CompiledField.Builder("priceEquivalent", StringScalar.descriptor).build(),
                new CompiledField.Builder("information", new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build(),
                new CompiledField.Builder("isCurrent", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor)).build(),
                new CompiledField.Builder("switchCta", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                new CompiledField.Builder("cancelCta", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                dialogFieldBuilder.build()
            );
    }
}
