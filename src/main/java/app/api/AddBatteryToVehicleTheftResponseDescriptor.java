package app.api;

public final class AddBatteryToVehicleTheftResponseDescriptor {
    /**
     * The descriptor's name string must equal the schema type name.
     */
    public static final schema.ObjectTypeDescriptor addBatteryToVehicleTheftResponse = types.ObjectTypeFactory.create("AddBatteryToVehicleTheftResponse");
}
