/*
 * Builds the Apollo compiled selections for the cancellationDropoff mutation when the class loads.
 * A two-field result list, a non-null Boolean success and a nullable error enum, is built first
 * and then attached under the non-null cancellationDropoff field. That field takes one argument
 * named input. The argument is an object whose nine entries each point to the operation variable
 * of the same name, so the values come from each request rather than being fixed here.
 */
package app.graphql;

import app.api.BooleanDescriptor;
import app.api.CancellationDropoffError;
import app.api.CancellationDropoffResponseDescriptor;
import java.util.List;
import java.util.Map;

// Compiled selection set of the cancellationDropoff mutation.
public final class CancellationDropoffSelections {
    /**
     * Shared leaf list; it has to be assigned before the parent builder takes it, which the static
     * block does by building it first.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> successOrErrorSelections;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        com.apollographql.apollo3.api.CompiledField[] resultFields = new com.apollographql.apollo3.api.CompiledField[2];
        com.apollographql.apollo3.api.CompiledType successType = new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor);
        resultFields[0] = new com.apollographql.apollo3.api.CompiledField.Builder("success", successType).build();
        com.apollographql.apollo3.api.EnumType errorType = CancellationDropoffError.type;
        // error is not wrapped in CompiledNotNullType, so a response may omit it or send null,
        // while success is required.
        resultFields[1] = new com.apollographql.apollo3.api.CompiledField.Builder("error", errorType).build();
        successOrErrorSelections = kotlin.collections.CollectionsKt.listOf(resultFields);
        com.apollographql.apollo3.api.CompiledType responseType = new com.apollographql.apollo3.api.CompiledNotNullType(CancellationDropoffResponseDescriptor.cancellationDropoffResponse);
        com.apollographql.apollo3.api.CompiledField.Builder cancellationDropoffField = new com.apollographql.apollo3.api.CompiledField.Builder("cancellationDropoff", responseType);
        // The array length must match the number of entries filled below: an unfilled slot stays
        // null and an extra index throws ArrayIndexOutOfBoundsException.
        kotlin.Pair[] inputEntries = new kotlin.Pair[9];
        com.apollographql.apollo3.api.CompiledVariable addressVariable = new com.apollographql.apollo3.api.CompiledVariable("address");
        inputEntries[0] = new kotlin.Pair<>("address", addressVariable);
        com.apollographql.apollo3.api.CompiledVariable stationIdVariable = new com.apollographql.apollo3.api.CompiledVariable("stationId");
        inputEntries[1] = new kotlin.Pair<>("stationId", stationIdVariable);
        com.apollographql.apollo3.api.CompiledVariable dryRunVariable = new com.apollographql.apollo3.api.CompiledVariable("dryRun");
        inputEntries[2] = new kotlin.Pair<>("dryRun", dryRunVariable);
        com.apollographql.apollo3.api.CompiledVariable latitudeVariable = new com.apollographql.apollo3.api.CompiledVariable("latitude");
        inputEntries[3] = new kotlin.Pair<>("latitude", latitudeVariable);
        com.apollographql.apollo3.api.CompiledVariable longitudeVariable = new com.apollographql.apollo3.api.CompiledVariable("longitude");
        inputEntries[4] = new kotlin.Pair<>("longitude", longitudeVariable);
        com.apollographql.apollo3.api.CompiledVariable photoUrlVariable = new com.apollographql.apollo3.api.CompiledVariable("photoUrl");
        inputEntries[5] = new kotlin.Pair<>("photoUrl", photoUrlVariable);
        com.apollographql.apollo3.api.CompiledVariable lockCombinationVariable = new com.apollographql.apollo3.api.CompiledVariable("lockCombination");
        inputEntries[6] = new kotlin.Pair<>("lockCombination", lockCombinationVariable);
        com.apollographql.apollo3.api.CompiledVariable unlockCodeVariable = new com.apollographql.apollo3.api.CompiledVariable("unlockCode");
        inputEntries[7] = new kotlin.Pair<>("unlockCode", unlockCodeVariable);
        // The input key and the variable share the name checkedDropoffAccessoryKeys; each
        // CompiledVariable is resolved against the operation's variables when the field is used,
        // not here.
        com.apollographql.apollo3.api.CompiledVariable accessoryKeysVariable = new com.apollographql.apollo3.api.CompiledVariable("checkedDropoffAccessoryKeys");
        inputEntries[8] = new kotlin.Pair<>("checkedDropoffAccessoryKeys", accessoryKeysVariable);
        // Kotlin's mapOf keeps entries in array order, so the input object lists its nine fields
        // in the order of the slots above.
        Map inputMap = kotlin.collections.MapsKt.mapOf(inputEntries);
        cancellationDropoffField.arguments(kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledArgument.Builder("input", inputMap).build()));
        cancellationDropoffField.selections(successOrErrorSelections);
        selections = kotlin.collections.CollectionsKt.listOf(cancellationDropoffField.build());
    }
}
