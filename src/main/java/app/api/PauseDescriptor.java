/*
 * Holds the Pause object-type descriptor, built once at class initialization.
 */
package app.api;

public final class PauseDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType pause = new com.apollographql.apollo3.api.ObjectType.Builder("Pause").build();
}
