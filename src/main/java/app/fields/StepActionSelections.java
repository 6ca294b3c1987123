package app.fields;

import java.util.List;

import app.api.BooleanDescriptor;
import app.api.StringScalar;
import graphql.CompiledField;
import graphql.InlineFragment;
import graphql.Selection;
import graphql.TypeFactory;

public final class StepActionSelections {

    // Flat button fields for ContactUs, Bluetooth, OpenUrl.
    public static final List<Selection> contactUsFields =
        com.google.android.material.internal.a_2.V(
            new CompiledField.Builder("label", TypeFactory.notNull(StringScalar.descriptor)).build(),
            new CompiledField.Builder("isPrimary", TypeFactory.notNull(BooleanDescriptor.descriptor)).build()
        );

    /**
     * This list has the same two fields as contactUsFields but is a separate list. Changing one
     * action's fields leaves the other untouched.
     */
    public static final List<Selection> bluetoothFields =
        com.google.android.material.internal.a_2.V(
            new CompiledField.Builder("label", TypeFactory.notNull(StringScalar.descriptor)).build(),
            new CompiledField.Builder("isPrimary", TypeFactory.notNull(BooleanDescriptor.descriptor)).build()
        );

    /**
     * Open-URL actions add a required "url" to the button fields.
     */
    public static final List<Selection> openUrlFields =
        com.google.android.material.internal.a_2.V(
            new CompiledField.Builder("label", TypeFactory.notNull(StringScalar.descriptor)).build(),
            new CompiledField.Builder("isPrimary", TypeFactory.notNull(BooleanDescriptor.descriptor)).build(),
            new CompiledField.Builder("url", TypeFactory.notNull(StringScalar.descriptor)).build()
        );

    public static final List<Selection> continueFragments;

    public static final List<Selection> stepActionFragments;

    static {
        InlineFragment.InlineFragmentBuilder continueBuilder =
            new InlineFragment.InlineFragmentBuilder("StepActionContinue",
                com.google.android.material.internal.a_2.U("StepActionContinue"));
        // Reading ConfirmationDialogSelections.buttonFields runs that class's static initializer
        // if it has not run yet, so buttonFields is set before it is used here.
        continueBuilder.setSelections(ConfirmationDialogSelections.buttonFields);
        continueFragments =
            com.google.android.material.internal.a_2.V(
                new CompiledField.Builder("__typename", TypeFactory.notNull(StringScalar.descriptor)).build(),
                continueBuilder.build()
            );

        // This fragment wraps continueFragments, which holds its own StepActionContinue fragment
        // with label, isPrimary and confirmation. The Continue fields are reached through both
        // levels.
        InlineFragment.InlineFragmentBuilder stepContinueBuilder =
            new InlineFragment.InlineFragmentBuilder("StepActionContinue",
                com.google.android.material.internal.a_2.U("StepActionContinue"));
        stepContinueBuilder.selections = continueFragments;
        InlineFragment.InlineFragmentBuilder contactUsBuilder =
            new InlineFragment.InlineFragmentBuilder("StepActionContactUs",
                com.google.android.material.internal.a_2.U("StepActionContactUs"));
        contactUsBuilder.selections = contactUsFields;
        InlineFragment.InlineFragmentBuilder bluetoothBuilder =
            new InlineFragment.InlineFragmentBuilder("StepActionBluetooth",
                com.google.android.material.internal.a_2.U("StepActionBluetooth"));
        bluetoothBuilder.selections = bluetoothFields;
        InlineFragment.InlineFragmentBuilder openUrlBuilder =
            new InlineFragment.InlineFragmentBuilder("StepActionOpenUrl",
                com.google.android.material.internal.a_2.U("StepActionOpenUrl"));
        openUrlBuilder.selections = openUrlFields;
        // __typename is selected alongside the four fragments so the response shows which step
        // action arrived. An action of any other type yields only __typename.
        stepActionFragments =
            com.google.android.material.internal.a_2.V(
                new CompiledField.Builder("__typename", TypeFactory.notNull(StringScalar.descriptor)).build(),
                stepContinueBuilder.build(),
                contactUsBuilder.build(),
                bluetoothBuilder.build(),
                openUrlBuilder.build()
            );
    }

    /**
     * Returns the shared static list, not a copy.
     */
    public static List getStepActionSelections() {
        return stepActionFragments;
    }
}
