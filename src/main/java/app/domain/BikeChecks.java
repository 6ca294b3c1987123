/*
 * Narrows a vehicle to the bike subtype and fails fast on anything else.
 */
package app.domain;

import app.graphql2.VehicleQuery;

public final class BikeChecks {
    public static final VehicleQuery.Data2.BikeVehicle requireBike(VehicleQuery.Data2.Vehicle vehicle) {
        // A null vehicle also fails the instanceof test, so it throws with a message ending in
        // null.
        VehicleQuery.Data2.BikeVehicle bikeVehicle = vehicle instanceof VehicleQuery.Data2.BikeVehicle ? (VehicleQuery.Data2.BikeVehicle) vehicle : null;
        if (bikeVehicle != null) {
            return bikeVehicle;
        }
        throw new IllegalStateException("Expected a Bike. Actual " + vehicle);
    }
}
