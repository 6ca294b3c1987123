package app.api;

public final class VehicleDeliveryDescriptor {
    /**
     * The name string must match the schema type name exactly.
     */
    public static final schema.ObjectTypeDescriptor vehicleDelivery = types.ObjectTypeFactory.create("VehicleDelivery");
}
