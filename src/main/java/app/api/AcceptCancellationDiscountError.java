package app.api;

public enum AcceptCancellationDiscountError {
    BAD_CUSTOMER_STATE("BAD_CUSTOMER_STATE"),
    OFFER_KEY_INVALID("OFFER_KEY_INVALID"),
    PLAN_CHANGE_ERROR("PLAN_CHANGE_ERROR"),
    UNKNOWN__("UNKNOWN__");

    private static final yr.a_2 $ENTRIES = ak.t_2.e(values());
    public static final Companion Companion = new Companion();
    /**
     * Three error codes are listed. The enum has four constants, with UNKNOWN__ left out of this
     * list.
     */
    public static final sg.v_2 type = new sg.v_2("AcceptCancellationDiscountError", com.google.android.material.internal.a_2.V(new String[]{"BAD_CUSTOMER_STATE", "OFFER_KEY_INVALID", "PLAN_CHANGE_ERROR"}));
    private final String rawValue;

    AcceptCancellationDiscountError(String str) {
        this.rawValue = str;
    }

    public static yr.a_2<AcceptCancellationDiscountError> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
