package app.api;

public final class PauseDescriptor {
    /**
     * The name string must match the schema type name exactly.
     */
    public static final schema.ObjectTypeDescriptor pause = types.ObjectTypeFactory.create("Pause");
}
