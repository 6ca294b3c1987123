package app.api;

import factory.NamedTypeFactory;
import schema.NamedType;

public final class Ride2 {
    /**
     * Registered as "Ride"; the 2 exists only in the Java class name.
     */
    public final static NamedType descriptor = NamedTypeFactory.create("Ride");
}
