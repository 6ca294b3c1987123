package app.api;

public final class PauseStartErrorResponseDescriptor {
    /**
     * The name string must match the schema type name exactly.
     */
    public static final schema.ObjectTypeDescriptor pauseStartErrorResponse = types.ObjectTypeFactory.create("PauseStartErrorResponse");
}
