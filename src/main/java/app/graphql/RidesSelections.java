/*
 * Builds the compiled selection tree for the rides field, which takes limit and nextToken
 * arguments. It returns a non-null connection holding an items list and a nextToken string. Each
 * item reads __typename and applies TripSummarySelections.summaryFields only when the type is
 * Ride. The lists are built from the innermost ride shape outward, because every parent builder
 * takes its finished child list.
 */
package app.graphql;

import java.util.List;

import app.api.Ride2;
import app.api.RidesConnection;
import app.api.StringScalar;
import app.fields.TripSummarySelections;

public final class RidesSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> rideFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> rideListFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> ridesFields;

    static {
        com.apollographql.apollo3.api.CompiledSelection[] selectionArr = new com.apollographql.apollo3.api.CompiledSelection[2];
        // The bare string scalar is used as non-null for __typename and as nullable for the
        // nextToken field.
        com.apollographql.apollo3.api.CustomScalarType adapterKey = StringScalar.descriptor;
        selectionArr[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(adapterKey)).build();
        com.apollographql.apollo3.api.CompiledFragment.Builder inlineFragmentBuilder = new com.apollographql.apollo3.api.CompiledFragment.Builder("Ride", kotlin.collections.CollectionsKt.listOf("Ride"));
        inlineFragmentBuilder.selections(TripSummarySelections.summaryFields);
        selectionArr[1] = inlineFragmentBuilder.build();
        rideFields = kotlin.collections.CollectionsKt.listOf(selectionArr);
        // items is a nullable list whose elements are non-null rides, each read with rideFields.
        com.apollographql.apollo3.api.CompiledField.Builder itemsBuilder = new com.apollographql.apollo3.api.CompiledField.Builder("items", new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(Ride2.descriptor)));
        itemsBuilder.selections(rideFields);
        // "nextToken" field of the String scalar type
        com.apollographql.apollo3.api.CompiledField[] compiledFieldArr = {itemsBuilder.build(), new com.apollographql.apollo3.api.CompiledField.Builder("nextToken", adapterKey).build()};
        rideListFields = kotlin.collections.CollectionsKt.listOf(compiledFieldArr);
        com.apollographql.apollo3.api.CompiledField.Builder ridesBuilder = new com.apollographql.apollo3.api.CompiledField.Builder("rides", new com.apollographql.apollo3.api.CompiledNotNullType(RidesConnection.descriptor));
        // Both arguments are bound to operation variables of the same names. The nextToken
        // argument and the returned nextToken field share a name but are separate entries in the
        // tree.
        com.apollographql.apollo3.api.CompiledArgument.Builder limitArgBuilder = new com.apollographql.apollo3.api.CompiledArgument.Builder("limit", new com.apollographql.apollo3.api.CompiledVariable("limit"));
        com.apollographql.apollo3.api.CompiledArgument.Builder nextTokenArgBuilder = new com.apollographql.apollo3.api.CompiledArgument.Builder("nextToken", new com.apollographql.apollo3.api.CompiledVariable("nextToken"));
        com.apollographql.apollo3.api.CompiledArgument[] arguments = new com.apollographql.apollo3.api.CompiledArgument[]{limitArgBuilder.build(), nextTokenArgBuilder.build()};
        ridesBuilder.arguments(kotlin.collections.CollectionsKt.listOf(arguments));
        // Setting rideListFields as the selections makes the rides field read the items list and
        // the nextToken string.
        ridesBuilder.selections(rideListFields);
        ridesFields = kotlin.collections.CollectionsKt.listOf(ridesBuilder.build());
    }
}
