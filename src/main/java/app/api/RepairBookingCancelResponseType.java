package app.api;

public final class RepairBookingCancelResponseType {
    /**
     * Descriptor keyed by "RepairBookingCancelResponse"; the string alone identifies it.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("RepairBookingCancelResponse");
}
