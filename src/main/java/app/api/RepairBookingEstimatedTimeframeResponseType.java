package app.api;

public final class RepairBookingEstimatedTimeframeResponseType {
    /**
     * Descriptor keyed by "RepairBookingEstimatedTimeframeResponse"; the string alone identifies
     * it.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("RepairBookingEstimatedTimeframeResponse");
}
