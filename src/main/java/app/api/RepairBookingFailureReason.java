package app.api;

public enum RepairBookingFailureReason {
    UNABLE_TO_LOCATE("UNABLE_TO_LOCATE"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    private static final yr.a_2 $ENTRIES = ak.t_2.e(values());
    public static final Companion Companion = new Companion();
    /**
     * Two reasons are listed. UNKNOWN__ stays out of the list, though it is an enum constant.
     */
    public static final sg.v_2 type = new sg.v_2("RepairBookingFailureReason", com.google.android.material.internal.a_2.V(new String[]{"UNABLE_TO_LOCATE", "OTHER"}));
    private final String rawValue;

    RepairBookingFailureReason(String str) {
        this.rawValue = str;
    }

    public static yr.a_2<RepairBookingFailureReason> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
