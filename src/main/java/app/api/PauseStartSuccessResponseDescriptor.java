package app.api;

public final class PauseStartSuccessResponseDescriptor {
    /**
     * This is also the first member of the PauseStartResponse union.
     */
    public static final schema.ObjectTypeDescriptor pauseStartSuccessResponse = types.ObjectTypeFactory.create("PauseStartSuccessResponse");
}
