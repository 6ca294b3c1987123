package app.api;

import factory.NamedTypeFactory;
import schema.NamedType;

public final class ApproximateStationLocation {
    /**
     * Created once at class initialization and shared by every reader.
     */
    public final static NamedType descriptor = NamedTypeFactory.create("ApproximateStationLocation");
}
