/*
 * Holds the Emoped object-type descriptor, built once at class initialization.
 */
package app.api;

public final class EmopedDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType emoped = new com.apollographql.apollo3.api.ObjectType.Builder("Emoped").build();
}
