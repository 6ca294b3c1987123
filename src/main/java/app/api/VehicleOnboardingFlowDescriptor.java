package app.api;

public final class VehicleOnboardingFlowDescriptor {
    /**
     * Keep this string identical to the schema object type name.
     */
    public static final schema.ObjectTypeDescriptor vehicleOnboardingFlow = types.ObjectTypeFactory.create("VehicleOnboardingFlow");
}
