/*
 * Declares the PauseStartResponse union of the success and error object types defined in
 * PauseStartSuccessResponseDescriptor and PauseStartErrorResponseDescriptor.
 */
package app.api;

public final class PauseStartResponseDescriptor {
    public static final com.apollographql.apollo3.api.UnionType pauseStartResponse = new com.apollographql.apollo3.api.UnionType(
        "PauseStartResponse",
        PauseStartSuccessResponseDescriptor.pauseStartSuccessResponse,
        PauseStartErrorResponseDescriptor.pauseStartErrorResponse
    );
}
