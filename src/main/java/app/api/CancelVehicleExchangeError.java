package app.api;

public enum CancelVehicleExchangeError {
    EXCHANGE_CANCELLATION_FAILED("EXCHANGE_CANCELLATION_FAILED"),
    UNKNOWN__("UNKNOWN__");

    private static final yr.a_2 $ENTRIES = ak.t_2.e(values());
    public static final Companion Companion = new Companion();
    /**
     * Only one known value, passed to U as a single string rather than an array. UNKNOWN__ is not
     * listed.
     */
    public static final sg.v_2 type = new sg.v_2("CancelVehicleExchangeError", com.google.android.material.internal.a_2.U("EXCHANGE_CANCELLATION_FAILED"));
    private final String rawValue;

    CancelVehicleExchangeError(String str) {
        this.rawValue = str;
    }

    public static yr.a_2<CancelVehicleExchangeError> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
