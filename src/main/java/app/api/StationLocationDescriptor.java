package app.api;

public final class StationLocationDescriptor {
    /**
     * Exactly two members: the precise and the approximate location descriptors.
     */
    public static final schema.UnionTypeDescriptor stationLocation = new schema.UnionTypeDescriptor(
        "StationLocation",
        PreciseStationLocation.descriptor,
        ApproximateStationLocation.descriptor
    );
}
