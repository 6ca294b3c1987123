/*
 * Holds the StayAndSaveV2 object-type descriptor, built once at class initialization.
 */
package app.api;

public final class StayAndSaveV2Descriptor {
    public static final com.apollographql.apollo3.api.ObjectType stayAndSaveV2 = new com.apollographql.apollo3.api.ObjectType.Builder("StayAndSaveV2").build();
}
