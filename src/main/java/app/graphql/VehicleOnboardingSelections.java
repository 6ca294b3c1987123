package app.graphql;

import java.util.List;

import androidx.datastore.preferences.protobuf.e_2;
import com.google.android.material.internal.a_2;

import app.api.TelriMexStepDescriptor;
import app.api.StringScalar;
import app.api.VehicleOnboardingFlowDescriptor;
import app.fields.TelriMexSelections;
import compiled.ArgumentNode;
import compiled.CompiledField;
import compiled.InlineFragment;
import compiled.Selection;
import compiled.TypeFactory;
import compiled.VariableRefValue;

/**
 * {@code
 * vehicleOnboardingFlow(context: $context) {
 *   steps {
 *     __typename
 *     ... on TelriMexStep { ... }
 *   }
 * }
 * }
 */
public final class VehicleOnboardingSelections {
    public static final List<Selection> stepFields;
    public static final List<Selection> stepsFields;
    public static final List<Selection> vehicleOnboardingFields;

    static {
        // The fragment matches only the concrete type TelriMexStep and reuses
        // TelriMexSelections.messageSelections as its selection set.
        InlineFragment.InlineFragmentBuilder telriMexStepBuilder = new InlineFragment.InlineFragmentBuilder("TelriMexStep", a_2.U("TelriMexStep"));
        telriMexStepBuilder.selections(TelriMexSelections.messageSelections);
        // __typename comes first so each step in the response reports its concrete type, which
        // decides whether the TelriMexStep fragment applies.
        List<Selection> step = a_2.V(new CompiledField.Builder("__typename", TypeFactory.notNull(StringScalar.descriptor)).build(), telriMexStepBuilder.build());
        stepFields = step;
        CompiledField.Builder stepsBuilder = new CompiledField.Builder("steps", e_2.d(TypeFactory.notNull(TelriMexStepDescriptor.telriMexStep)));
        stepsBuilder.selections = step;
        List<Selection> steps = a_2.U(stepsBuilder.build());
        stepsFields = steps;
        CompiledField.Builder flowBuilder = new CompiledField.Builder("vehicleOnboardingFlow", VehicleOnboardingFlowDescriptor.vehicleOnboardingFlow);
        // The context argument reads the operation variable $context.
        flowBuilder.arguments = a_2.U(new ArgumentNode.ArgumentNodeBuilder("context", new VariableRefValue("context")).build());
        flowBuilder.selections = steps;
        vehicleOnboardingFields = a_2.U(flowBuilder.build());
    }
}
