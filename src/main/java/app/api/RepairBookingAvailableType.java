package app.api;

public final class RepairBookingAvailableType {
    /**
     * Descriptor keyed by "RepairBookingAvailable"; it is a member of RepairBookingAvailability.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("RepairBookingAvailable");
}
