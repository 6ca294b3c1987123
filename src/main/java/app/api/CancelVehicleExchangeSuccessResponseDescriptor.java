/*
 * Holds the CancelVehicleExchangeSuccessResponse object-type descriptor, built once when the class
 * initializes.
 */
package app.api;

public final class CancelVehicleExchangeSuccessResponseDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType cancelVehicleExchangeSuccessResponse = new com.apollographql.apollo3.api.ObjectType.Builder("CancelVehicleExchangeSuccessResponse").build();
}
