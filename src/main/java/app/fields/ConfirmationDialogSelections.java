/*
 * Builds two Apollo compiled selection lists, once at class initialization, for a button that may
 * open a confirmation dialog. The static block first wraps the ConfirmationDialog fragment fields
 * in dialogFragments, then nests that list under the "confirmation" field of buttonFields.
 * dialogFragments must therefore be assigned before buttonFields is built.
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

public final class ConfirmationDialogSelections {

    public static final List<CompiledSelection> dialogFragments;

    public static final List<CompiledSelection> buttonFields;

    static {
        CompiledFragment.Builder dialogBuilder =
            new CompiledFragment.Builder("ConfirmationDialog",
                kotlin.collections.CollectionsKt.listOf("ConfirmationDialog"));
        // Reading ConfirmationDialogFragmentSelections.selections initializes that class first if needed. Its
        // selections become the ConfirmationDialog fragment's fields.
        dialogBuilder.selections(ConfirmationDialogFragmentSelections.selections);
        // __typename sits beside the fragment so the runtime can tell whether the object's type is
        // ConfirmationDialog, the one possible type the fragment lists.
        dialogFragments =
            kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                dialogBuilder.build()
            );

        // The confirmation field uses the bare ConfirmationDialog2 descriptor with no not-null
        // wrapper, so a button may come back with no dialog, while label and isPrimary are
        // required.
        CompiledField.Builder confirmationBuilder =
            new CompiledField.Builder("confirmation", ConfirmationDialog2.descriptor);
        confirmationBuilder.selections(dialogFragments);
        buttonFields =
            kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("label", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                new CompiledField.Builder("isPrimary", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor)).build(),
                confirmationBuilder.build()
            );
    }

    /**
     * Returns the shared buttonFields instance itself, typed as a raw List.
     */
    public static List getConfirmationDialogSelections() {
        return buttonFields;
    }
}
