package app.api;

public final class RepairBookingNoticeType {
    /**
     * Descriptor keyed by the string "RepairBookingNotice", not the class name.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("RepairBookingNotice");
}
