package app.api;

public final class VehicleDescriptor {
    /**
     * Two members. Reading EmopedDescriptor.emoped initializes that class first.
     */
    public static final schema.UnionTypeDescriptor vehicle = new schema.UnionTypeDescriptor(
        "Vehicle",
        Bike.descriptor,
        EmopedDescriptor.emoped
    );
}
