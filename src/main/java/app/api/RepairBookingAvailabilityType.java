package app.api;

public final class RepairBookingAvailabilityType {
    /**
     * Union of RepairBookingAvailable and repairBookingUnavailable; a new variant must be listed
     * here.
     */
    public static final sg.o0_2 type = new sg.o0_2("RepairBookingAvailability", RepairBookingAvailableType.type, RepairBookingUnavailableDescriptor.repairBookingUnavailable);
}
