/*
 * Holds the PauseStartSuccessResponse object-type descriptor, which the PauseStartResponse union
 * reuses.
 */
package app.api;

public final class PauseStartSuccessResponseDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType pauseStartSuccessResponse = new com.apollographql.apollo3.api.ObjectType.Builder("PauseStartSuccessResponse").build();
}
