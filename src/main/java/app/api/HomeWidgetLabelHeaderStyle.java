package app.api;

public enum HomeWidgetLabelHeaderStyle {
    DELAYED("DELAYED"),
    ERROR("ERROR"),
    UNKNOWN__("UNKNOWN__");

    private static final yr.a_2 $ENTRIES = ak.t_2.e(values());
    public static final Companion Companion = new Companion();
    /**
     * Only DELAYED and ERROR are listed. UNKNOWN__ exists as a constant but is not a value of this
     * type.
     */
    public static final sg.v_2 type = new sg.v_2("HomeWidgetLabelHeaderStyle", com.google.android.material.internal.a_2.V(new String[]{"DELAYED", "ERROR"}));
    private final String rawValue;

    HomeWidgetLabelHeaderStyle(String str) {
        this.rawValue = str;
    }

    public static yr.a_2<HomeWidgetLabelHeaderStyle> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
