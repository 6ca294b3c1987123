package app.api;

public enum SubscriptionPlan {
    FLEX("FLEX"),
    /**
     * Java names cannot start with a digit. The leading underscore is part of both the name and
     * the raw value "_12_MONTHS".
     */
    _12_MONTHS("_12_MONTHS"),
    YEARLY("YEARLY"),
    UNKNOWN__("UNKNOWN__");

    private static final yr.a_2 $ENTRIES = ak.t_2.e(values());
    public static final Companion Companion = new Companion();
    public static final sg.v_2 type = new sg.v_2("SubscriptionPlan", com.google.android.material.internal.a_2.V(new String[]{"FLEX", "_12_MONTHS", "YEARLY"}));
    private final String rawValue;

    SubscriptionPlan(String str) {
        this.rawValue = str;
    }

    public static yr.a_2<SubscriptionPlan> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
