package app.api;

public enum HomeWidgetHeaderStepStyle {
    INACTIVE("INACTIVE"),
    IN_PROGRESS("IN_PROGRESS"),
    DONE("DONE"),
    UNKNOWN__("UNKNOWN__");

    private static final yr.a_2 $ENTRIES = ak.t_2.e(values());
    public static final Companion Companion = new Companion();
    /**
     * Only three known values are listed. UNKNOWN__ is an enum constant but not a value of this
     * type.
     */
    public static final sg.v_2 type = new sg.v_2("HomeWidgetHeaderStepStyle", com.google.android.material.internal.a_2.V(new String[]{"INACTIVE", "IN_PROGRESS", "DONE"}));
    private final String rawValue;

    HomeWidgetHeaderStepStyle(String str) {
        // Every raw value equals its constant's name.
        this.rawValue = str;
    }

    public static yr.a_2<HomeWidgetHeaderStepStyle> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
