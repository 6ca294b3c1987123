/*
 * Declares the StationLocation union over PreciseStationLocation.descriptor and
 * ApproximateStationLocation.descriptor, initializing both classes first.
 */
package app.api;

public final class StationLocationDescriptor {
    public static final com.apollographql.apollo3.api.UnionType stationLocation = new com.apollographql.apollo3.api.UnionType(
        "StationLocation",
        PreciseStationLocation.descriptor,
        ApproximateStationLocation.descriptor
    );
}
