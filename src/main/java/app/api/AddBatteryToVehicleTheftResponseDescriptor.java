/*
 * Holds one Apollo object-type descriptor named AddBatteryToVehicleTheftResponse, built once when
 * the class initializes.
 */
package app.api;

public final class AddBatteryToVehicleTheftResponseDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType addBatteryToVehicleTheftResponse = new com.apollographql.apollo3.api.ObjectType.Builder("AddBatteryToVehicleTheftResponse").build();
}
