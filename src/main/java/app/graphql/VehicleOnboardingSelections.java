/*
 * Builds the compiled selection tree for vehicleOnboardingFlow, which takes a context variable and
 * returns a list of steps. Construction runs from the inside out: first the TelriMexStep fragment,
 * then the per-step list, then the steps field, then the root field. Each level is published in
 * its own public list and shared with the level above it.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;


import app.api.TelriMexStepDescriptor;
import app.api.StringScalar;
import app.api.VehicleOnboardingFlowDescriptor;
import app.fields.TelriMexSelections;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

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
    public static final List<CompiledSelection> stepFields;
    public static final List<CompiledSelection> stepsFields;
    public static final List<CompiledSelection> vehicleOnboardingFields;

    static {
        // The fragment matches only the concrete type TelriMexStep and reuses
        // TelriMexSelections.messageSelections as its selection set.
        CompiledFragment.Builder telriMexStepBuilder = new CompiledFragment.Builder("TelriMexStep", kotlin.collections.CollectionsKt.listOf("TelriMexStep"));
        telriMexStepBuilder.selections(TelriMexSelections.messageSelections);
        // __typename comes first so each step in the response reports its concrete type, which
        // decides whether the TelriMexStep fragment applies.
        List<CompiledSelection> step = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), telriMexStepBuilder.build());
        stepFields = step;
        // steps is a nullable list whose elements are non-null, and its element type is the
        // TelriMexStep descriptor.
        CompiledField.Builder stepsBuilder = new CompiledField.Builder("steps", new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(TelriMexStepDescriptor.telriMexStep)));
        stepsBuilder.selections(step);
        List<CompiledSelection> steps = kotlin.collections.CollectionsKt.listOf(stepsBuilder.build());
        stepsFields = steps;
        // vehicleOnboardingFlow uses a bare descriptor, so the whole flow may be null in the
        // response.
        CompiledField.Builder flowBuilder = new CompiledField.Builder("vehicleOnboardingFlow", VehicleOnboardingFlowDescriptor.vehicleOnboardingFlow);
        // The context argument takes its value from the operation's $context variable at execution
        // time, not from a constant.
        flowBuilder.arguments(kotlin.collections.CollectionsKt.listOf(new CompiledArgument.Builder("context", new CompiledVariable("context")).build()));
        flowBuilder.selections(steps);
        vehicleOnboardingFields = kotlin.collections.CollectionsKt.listOf(flowBuilder.build());
    }
}
