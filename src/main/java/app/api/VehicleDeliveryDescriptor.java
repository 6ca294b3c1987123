/*
 * Holds the VehicleDelivery object-type descriptor, built once at class initialization.
 */
package app.api;

public final class VehicleDeliveryDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType vehicleDelivery = new com.apollographql.apollo3.api.ObjectType.Builder("VehicleDelivery").build();
}
