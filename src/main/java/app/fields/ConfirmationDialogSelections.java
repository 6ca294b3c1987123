package app.fields;

import java.util.List;

import app.api.BooleanDescriptor;
import app.api.ConfirmationDialog2;
import app.api.StringScalar;
import graphql.CompiledField;
import graphql.InlineFragment;
import graphql.Selection;
import graphql.TypeFactory;

public final class ConfirmationDialogSelections {

    public static final List<Selection> dialogFragments;

    public static final List<Selection> buttonFields;

    static {
        InlineFragment.InlineFragmentBuilder dialogBuilder =
            new InlineFragment.InlineFragmentBuilder("ConfirmationDialog",
                com.google.android.material.internal.a_2.U("ConfirmationDialog"));
        // Reading LoadDataCoroutine.selections initializes that class first if needed. Its
        // selections become the ConfirmationDialog fragment's fields.
        dialogBuilder.setSelections(LoadDataCoroutine.selections);
        dialogFragments =
            com.google.android.material.internal.a_2.V(
                new CompiledField.Builder("__typename", TypeFactory.notNull(StringScalar.descriptor)).build(),
                dialogBuilder.build()
            );

        // "confirmation" has no notNull wrapper, so a button may come without a confirmation
        // dialog.
        CompiledField.Builder confirmationBuilder =
            new CompiledField.Builder("confirmation", ConfirmationDialog2.descriptor);
        confirmationBuilder.selections = dialogFragments;
        buttonFields =
            com.google.android.material.internal.a_2.V(
                new CompiledField.Builder("label", TypeFactory.notNull(StringScalar.descriptor)).build(),
                new CompiledField.Builder("isPrimary", TypeFactory.notNull(BooleanDescriptor.descriptor)).build(),
                confirmationBuilder.build()
            );
    }

    /**
     * Returns the shared static list itself, so every caller gets the same instance as
     * buttonFields.
     */
    public static List getConfirmationDialogSelections() {
        return buttonFields;
    }
}
