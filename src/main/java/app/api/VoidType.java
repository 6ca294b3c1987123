package app.api;

import factory.NamedTypeFactory;
import schema.NamedType;

public final class VoidType {
    /**
     * Registered as "Void", which differs from the Java class name.
     */
    public final static NamedType descriptor = NamedTypeFactory.create("Void");
}
