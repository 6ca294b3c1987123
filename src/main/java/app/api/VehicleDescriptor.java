/*
 * Declares the Vehicle union over Bike.descriptor and the Emoped object type from
 * EmopedDescriptor.
 */
package app.api;

public final class VehicleDescriptor {
    public static final com.apollographql.apollo3.api.UnionType vehicle = new com.apollographql.apollo3.api.UnionType(
        "Vehicle",
        Bike.descriptor,
        EmopedDescriptor.emoped
    );
}
