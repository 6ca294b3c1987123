package app.api;

public final class PauseStartResponseDescriptor {
    /**
     * Exactly two members: the success response first, then the error response.
     */
    public static final schema.UnionTypeDescriptor pauseStartResponse = new schema.UnionTypeDescriptor(
        "PauseStartResponse",
        PauseStartSuccessResponseDescriptor.pauseStartSuccessResponse,
        PauseStartErrorResponseDescriptor.pauseStartErrorResponse
    );
}
