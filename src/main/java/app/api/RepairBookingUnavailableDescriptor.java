package app.api;

public final class RepairBookingUnavailableDescriptor {
    /**
     * The name string must match the schema object type exactly.
     */
    public static final schema.ObjectTypeDescriptor repairBookingUnavailable = types.ObjectTypeFactory.create("RepairBookingUnavailable");
}
