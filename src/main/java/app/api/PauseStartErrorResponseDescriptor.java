/*
 * Holds the PauseStartErrorResponse object-type descriptor, which the PauseStartResponse union
 * reuses.
 */
package app.api;

public final class PauseStartErrorResponseDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType pauseStartErrorResponse = new com.apollographql.apollo3.api.ObjectType.Builder("PauseStartErrorResponse").build();
}
