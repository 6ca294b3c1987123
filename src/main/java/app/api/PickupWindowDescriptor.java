/*
 * Holds the PickupWindow object-type descriptor, built once at class initialization.
 */
package app.api;

public final class PickupWindowDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType pickupWindow = new com.apollographql.apollo3.api.ObjectType.Builder("PickupWindow").build();
}
