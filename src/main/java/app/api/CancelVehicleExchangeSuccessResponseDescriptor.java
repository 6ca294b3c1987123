package app.api;

public final class CancelVehicleExchangeSuccessResponseDescriptor {
    /**
     * Keep this string identical to the schema's object type name.
     */
    public static final schema.ObjectTypeDescriptor cancelVehicleExchangeSuccessResponse = types.ObjectTypeFactory.create("CancelVehicleExchangeSuccessResponse");
}
