package app.api;

public enum RepairBookingCancellationReason {
    NEED_BIKE("NEED_BIKE"),
    REPAIR_NOT_NEEDED("REPAIR_NOT_NEEDED"),
    FIXED_MYSELF("FIXED_MYSELF"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    private static final yr.a_2 $ENTRIES = ak.t_2.e(values());
    public static final Companion Companion = new Companion();
    /**
     * Private and read through access$getType$cp. Four reasons are listed, with UNKNOWN__ kept out
     * of the list.
     */
    private static final sg.v_2 type = new sg.v_2("RepairBookingCancellationReason", com.google.android.material.internal.a_2.V(new String[]{"NEED_BIKE", "REPAIR_NOT_NEEDED", "FIXED_MYSELF", "OTHER"}));
    private final String rawValue;

    RepairBookingCancellationReason(String str) {
        // Each raw value equals the constant's name, UNKNOWN__ included.
        this.rawValue = str;
    }

    public static final sg.v_2 access$getType$cp() {
        return type;
    }

    public static yr.a_2<RepairBookingCancellationReason> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
