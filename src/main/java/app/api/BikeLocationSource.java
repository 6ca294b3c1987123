package app.api;

public enum BikeLocationSource {
    PHONE("PHONE"),
    LOCK("LOCK"),
    UNKNOWN__("UNKNOWN__");

    private static final yr.a_2 $ENTRIES = ak.t_2.e(values());
    public static final Companion Companion = new Companion();
    /**
     * Only PHONE and LOCK are listed, so three constants map to two known values.
     */
    public static final sg.v_2 type = new sg.v_2("BikeLocationSource", com.google.android.material.internal.a_2.V(new String[]{"PHONE", "LOCK"}));
    private final String rawValue;

    BikeLocationSource(String str) {
        this.rawValue = str;
    }

    public static yr.a_2<BikeLocationSource> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
