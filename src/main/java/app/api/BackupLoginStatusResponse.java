package app.api;

import factory.NamedTypeFactory;
import schema.NamedType;

public final class BackupLoginStatusResponse {
    /**
     * Schema name is a literal, so renaming the class leaves it unchanged.
     */
    public final static NamedType descriptor = NamedTypeFactory.create("BackupLoginStatusResponse");
}
