/*
 * Declares the Apollo compiled selection tree for a confirmation dialog. All four fields are
 * non-null. Three are single strings, and message is a non-null list whose items are also non-null
 * strings.
 */
package app.fields;

import java.util.List;

import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

/** Compiled selections of the ConfirmationDialogFragment: title, message, primaryCta, secondaryCta. */
public final class ConfirmationDialogFragmentSelections {

    public static final List<CompiledSelection> selections = kotlin.collections.CollectionsKt.listOf(
        new CompiledField.Builder("title", new CompiledNotNullType(StringScalar.descriptor)).build(),
        new CompiledField.Builder("message", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(StringScalar.descriptor)))).build(),
        new CompiledField.Builder("primaryCta", new CompiledNotNullType(StringScalar.descriptor)).build(),
        new CompiledField.Builder("secondaryCta", new CompiledNotNullType(StringScalar.descriptor)).build()
    );

    /**
     * This is the same list object as selections, not a copy, so both names always read identical
     * selections.
     */
    public static final List<CompiledSelection> dialogFields = selections;

    /**
     * Static accessor returning the shared list behind dialogFields, for callers that prefer a
     * getter to the field.
     */
    public static List<CompiledSelection> getDialogFields() {
        return dialogFields;
    }
}
