package app.api;

public final class EmopedDescriptor {
    /**
     * The name string must match the schema object type exactly.
     */
    public static final schema.ObjectTypeDescriptor emoped = types.ObjectTypeFactory.create("Emoped");
}
