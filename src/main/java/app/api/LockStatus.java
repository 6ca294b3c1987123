package app.api;

public enum LockStatus {
    OPEN("OPEN"),
    CLOSED("CLOSED"),
    UNKNOWN("UNKNOWN"),
    COULD_NOT_CLOSE_MOVEMENT("COULD_NOT_CLOSE_MOVEMENT"),
    COULD_NOT_CLOSE_BOLT_BLOCKED("COULD_NOT_CLOSE_BOLT_BLOCKED"),
    COULD_NOT_OPEN_BOLT_BLOCKED("COULD_NOT_OPEN_BOLT_BLOCKED"),
    UNKNOWN__("UNKNOWN__");

    private static final yr.a_2 $ENTRIES = ak.t_2.e(values());
    public static final Companion Companion = new Companion();
    /**
     * Private and read through access$getType$cp. It lists six known values and leaves out
     * UNKNOWN__, the seventh constant.
     */
    private static final sg.v_2 type = new sg.v_2("LockStatus", com.google.android.material.internal.a_2.V(new String[]{"OPEN", "CLOSED", "UNKNOWN", "COULD_NOT_CLOSE_MOVEMENT", "COULD_NOT_CLOSE_BOLT_BLOCKED", "COULD_NOT_OPEN_BOLT_BLOCKED"}));
    private final String rawValue;

    LockStatus(String str) {
        // Each raw value equals the constant's name, so name() and getRawValue() agree.
        this.rawValue = str;
    }

    public static final sg.v_2 access$getType$cp() {
        return type;
    }

    public static yr.a_2<LockStatus> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
