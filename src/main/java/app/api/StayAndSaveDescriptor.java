/*
 * Holds the StayAndSave object-type descriptor, built once at class initialization.
 */
package app.api;

public final class StayAndSaveDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType stayAndSave = new com.apollographql.apollo3.api.ObjectType.Builder("StayAndSave").build();
}
