/*
 * Builds the compiled selection tree for repairBookingCancel, which takes a single input argument
 * and returns a non-null object. The only field selected on that object is the non-null success
 * flag. The input argument's value is an object literal built as a map from input field names to
 * variable references, so the three inputs go as one nested object rather than as separate
 * arguments. successFields is built first because it becomes the field's selections.
 */
package app.graphql;

import java.util.List;
import java.util.Map;

import app.api.BooleanDescriptor;
import app.api.RepairBookingCancelResponseType;

public final class RepairBookingCancelSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> repairBookingCancelFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> successFields;

    static {
        com.apollographql.apollo3.api.CompiledType booleanType = new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor);
        com.apollographql.apollo3.api.CompiledField successField = new com.apollographql.apollo3.api.CompiledField.Builder("success", booleanType).build();
        successFields = kotlin.collections.CollectionsKt.listOf(successField);

        com.apollographql.apollo3.api.CompiledType repairBookingCancelResponseTypeType = new com.apollographql.apollo3.api.CompiledNotNullType(RepairBookingCancelResponseType.type);
        com.apollographql.apollo3.api.CompiledField.Builder repairBookingCancelBuilder = new com.apollographql.apollo3.api.CompiledField.Builder("repairBookingCancel", repairBookingCancelResponseTypeType);
        kotlin.Pair cancellationReasonPair = new kotlin.Pair<>("cancellationReason", new com.apollographql.apollo3.api.CompiledVariable("cancellationReason"));
        kotlin.Pair idPair = new kotlin.Pair<>("id", new com.apollographql.apollo3.api.CompiledVariable("id"));
        kotlin.Pair notePair = new kotlin.Pair<>("note", new com.apollographql.apollo3.api.CompiledVariable("note"));
        // The pairs are raw-typed; each key is an input field name, and each CompiledVariable
        // names the operation variable that supplies it.
        kotlin.Pair[] mapEntries = new kotlin.Pair[]{cancellationReasonPair, idPair, notePair};
        // Kotlin's mapOf keeps the pairs' insertion order, and a key repeated among the pairs
        // would keep only its last value.
        Map inputMap = kotlin.collections.MapsKt.mapOf(mapEntries);

        com.apollographql.apollo3.api.CompiledArgument.Builder inputBuilder = new com.apollographql.apollo3.api.CompiledArgument.Builder("input", inputMap);
        com.apollographql.apollo3.api.CompiledArgument inputArgument = inputBuilder.build();
        List arguments = kotlin.collections.CollectionsKt.listOf(inputArgument);
        repairBookingCancelBuilder.arguments(arguments);
        repairBookingCancelBuilder.selections(successFields);
        com.apollographql.apollo3.api.CompiledField repairBookingCancelField = repairBookingCancelBuilder.build();
        repairBookingCancelFields = kotlin.collections.CollectionsKt.listOf(repairBookingCancelField);
    }
}
