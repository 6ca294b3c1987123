/*
 * Holds the VehicleOnboardingFlow object-type descriptor, built once at class initialization.
 */
package app.api;

public final class VehicleOnboardingFlowDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType vehicleOnboardingFlow = new com.apollographql.apollo3.api.ObjectType.Builder("VehicleOnboardingFlow").build();
}
