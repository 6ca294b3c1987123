/*
 * Describes the possible step actions as Apollo compiled selections: continue, contact us,
 * Bluetooth and open URL, each selected through a fragment keyed on the action's concrete type.
 * The continue branch reuses ConfirmationDialogSelections.buttonFields. Reading that field
 * initializes ConfirmationDialogSelections first, which in turn initializes
 * ConfirmationDialogFragmentSelections. The static block builds continueFragments before
 * stepActionFragments because the latter's StepActionContinue fragment selects the former.
 */
package app.fields;

import com.apollographql.apollo3.api.*;

import java.util.List;

import app.api.BooleanDescriptor;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;

public final class StepActionSelections {

    // Flat button fields for ContactUs, Bluetooth, OpenUrl.
    public static final List<CompiledSelection> contactUsFields =
        kotlin.collections.CollectionsKt.listOf(
            new CompiledField.Builder("label", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
            new CompiledField.Builder("isPrimary", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor)).build()
        );

    /**
     * Holds the same two fields as contactUsFields, in a separate list instance.
     */
    public static final List<CompiledSelection> bluetoothFields =
        kotlin.collections.CollectionsKt.listOf(
            new CompiledField.Builder("label", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
            new CompiledField.Builder("isPrimary", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor)).build()
        );

    /**
     * Extends the label and isPrimary pair with a required url.
     */
    public static final List<CompiledSelection> openUrlFields =
        kotlin.collections.CollectionsKt.listOf(
            new CompiledField.Builder("label", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
            new CompiledField.Builder("isPrimary", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor)).build(),
            new CompiledField.Builder("url", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build()
        );

    public static final List<CompiledSelection> continueFragments;

    public static final List<CompiledSelection> stepActionFragments;

    static {
        // Inner fragment: for a StepActionContinue object it selects label, isPrimary and the
        // optional confirmation dialog from buttonFields.
        CompiledFragment.Builder continueBuilder =
            new CompiledFragment.Builder("StepActionContinue",
                kotlin.collections.CollectionsKt.listOf("StepActionContinue"));
        continueBuilder.selections(ConfirmationDialogSelections.buttonFields);
        continueFragments =
            kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                continueBuilder.build()
            );

        // A second StepActionContinue fragment wraps continueFragments, so the continue branch
        // nests __typename and the inner fragment one level down rather than listing the button
        // fields directly.
        CompiledFragment.Builder stepContinueBuilder =
            new CompiledFragment.Builder("StepActionContinue",
                kotlin.collections.CollectionsKt.listOf("StepActionContinue"));
        stepContinueBuilder.selections(continueFragments);
        CompiledFragment.Builder contactUsBuilder =
            new CompiledFragment.Builder("StepActionContactUs",
                kotlin.collections.CollectionsKt.listOf("StepActionContactUs"));
        contactUsBuilder.selections(contactUsFields);
        CompiledFragment.Builder bluetoothBuilder =
            new CompiledFragment.Builder("StepActionBluetooth",
                kotlin.collections.CollectionsKt.listOf("StepActionBluetooth"));
        bluetoothBuilder.selections(bluetoothFields);
        CompiledFragment.Builder openUrlBuilder =
            new CompiledFragment.Builder("StepActionOpenUrl",
                kotlin.collections.CollectionsKt.listOf("StepActionOpenUrl"));
        openUrlBuilder.selections(openUrlFields);
        // The top-level __typename lets the runtime match the action against the four listed
        // fragment types. For instance, a StepActionOpenUrl object gets label, isPrimary and url,
        // and a StepActionBluetooth object gets only label and isPrimary.
        stepActionFragments =
            kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                stepContinueBuilder.build(),
                contactUsBuilder.build(),
                bluetoothBuilder.build(),
                openUrlBuilder.build()
            );
    }

    /**
     * Returns the shared stepActionFragments instance as a raw List.
     */
    public static List getStepActionSelections() {
        return stepActionFragments;
    }
}
