package app.api;

public enum DeliveryReason {
    NEW_SUBSCRIPTION("NEW_SUBSCRIPTION"),
    REPAIR_FAILED("REPAIR_FAILED"),
    BIKE_STOLEN("BIKE_STOLEN"),
    EXCHANGE_REQUIRED("EXCHANGE_REQUIRED"),
    EXCHANGE_REQUIRED_FROM_CUSTOMER_REPORT("EXCHANGE_REQUIRED_FROM_CUSTOMER_REPORT"),
    UNKNOWN__("UNKNOWN__");

    private static final yr.a_2 $ENTRIES = ak.t_2.e(values());
    public static final Companion Companion = new Companion();
    /**
     * Lists the five known reasons in declaration order. UNKNOWN__ is absent, so a new reason must
     * be added both as a constant and here.
     */
    public static final sg.v_2 type = new sg.v_2("DeliveryReason", com.google.android.material.internal.a_2.V(new String[]{"NEW_SUBSCRIPTION", "REPAIR_FAILED", "BIKE_STOLEN", "EXCHANGE_REQUIRED", "EXCHANGE_REQUIRED_FROM_CUSTOMER_REPORT"}));
    private final String rawValue;

    DeliveryReason(String str) {
        this.rawValue = str;
    }

    public static yr.a_2<DeliveryReason> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
