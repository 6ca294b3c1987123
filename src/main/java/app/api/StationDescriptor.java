/*
 * Holds the Station object-type descriptor, built once at class initialization.
 */
package app.api;

public final class StationDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType station = new com.apollographql.apollo3.api.ObjectType.Builder("Station").build();
}
