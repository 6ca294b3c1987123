package app.api;

public final class RepairBookingUnavailableReasonDescriptor {
    /**
     * The descriptor name must equal the schema object type.
     */
    public static final schema.ObjectTypeDescriptor repairBookingUnavailableReason = types.ObjectTypeFactory.create("RepairBookingUnavailableReason");
}
