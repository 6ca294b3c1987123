/*
 * Builds the compiled selection tree for ridesSummary, a field with no arguments that returns a
 * non-null object. Three required numbers are read from it: averageSpeed and co2 as floats, and
 * distance as an int. The item list is assembled first and then attached as the field's child
 * selections, and both lists are public so callers can use either level.
 */
package app.graphql;

import java.util.List;

import app.api.FloatDescriptor;
import app.api.IntScalar;
import app.api.RidesSummary;

/** Ride summary fields selections for aggregated ride stats. */
public final class RidesSummarySelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> ridesSummaryFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> rideSummaryItemFields;

    static {
        // Each field gets its own CompiledNotNullType instance even where the scalar is the same,
        // as with averageSpeed and co2. All three are declared required, so none of them may be
        // null in a matching response.
        com.apollographql.apollo3.api.CompiledType nonNullAverageSpeedType = new com.apollographql.apollo3.api.CompiledNotNullType(FloatDescriptor.descriptor);
        com.apollographql.apollo3.api.CompiledField averageSpeedField = new com.apollographql.apollo3.api.CompiledField.Builder("averageSpeed", nonNullAverageSpeedType).build();
        com.apollographql.apollo3.api.CompiledType nonNullCo2Type = new com.apollographql.apollo3.api.CompiledNotNullType(FloatDescriptor.descriptor);
        com.apollographql.apollo3.api.CompiledField co2Field = new com.apollographql.apollo3.api.CompiledField.Builder("co2", nonNullCo2Type).build();
        com.apollographql.apollo3.api.CompiledType nonNullDistanceType = new com.apollographql.apollo3.api.CompiledNotNullType(IntScalar.descriptor);
        com.apollographql.apollo3.api.CompiledField distanceField = new com.apollographql.apollo3.api.CompiledField.Builder("distance", nonNullDistanceType).build();
        // The array order (averageSpeed, co2, distance) becomes the list order.
        com.apollographql.apollo3.api.CompiledField[] compiledFields = {averageSpeedField, co2Field, distanceField};
        rideSummaryItemFields = kotlin.collections.CollectionsKt.listOf(compiledFields);

        com.apollographql.apollo3.api.CompiledType nonNullRidesSummaryType = new com.apollographql.apollo3.api.CompiledNotNullType(RidesSummary.descriptor);
        com.apollographql.apollo3.api.CompiledField.Builder ridesSummaryBuilder = new com.apollographql.apollo3.api.CompiledField.Builder("ridesSummary", nonNullRidesSummaryType);
        ridesSummaryBuilder.selections(rideSummaryItemFields);
        com.apollographql.apollo3.api.CompiledField ridesSummaryField = ridesSummaryBuilder.build();
        ridesSummaryFields = kotlin.collections.CollectionsKt.listOf(ridesSummaryField);
    }
}
