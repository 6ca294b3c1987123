package app.api;

public final class RescheduleStationDeliveryErrorDescriptor {
    /**
     * Keep this string identical to the schema object type name.
     */
    public static final schema.ObjectTypeDescriptor rescheduleStationDeliveryError = types.ObjectTypeFactory.create("RescheduleStationDeliveryError");
}
