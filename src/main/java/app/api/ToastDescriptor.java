package app.api;

public final class ToastDescriptor {
    /**
     * The string passed to create must match the schema type.
     */
    public static final schema.ObjectTypeDescriptor toast = types.ObjectTypeFactory.create("Toast");
}
