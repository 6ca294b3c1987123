package app.api;

import factory.NamedTypeFactory;
import schema.NamedType;

public final class HomeTaskWidget {
    /**
     * Schema name is a literal; HomeWidget builds its composite from this.
     */
    public final static NamedType descriptor = NamedTypeFactory.create("HomeTaskWidget");
}
