package app.api;

public final class StationDescriptor {
    /**
     * The name string must match the schema type name exactly.
     */
    public static final schema.ObjectTypeDescriptor station = types.ObjectTypeFactory.create("Station");
}
