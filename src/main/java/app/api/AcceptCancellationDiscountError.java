/*
 * Enumerates the error codes for accepting a cancellation discount. Each constant carries its own
 * name as rawValue, and the enum publishes an Apollo EnumType descriptor plus a cached entries
 * list.
 */
package app.api;

public enum AcceptCancellationDiscountError {
    BAD_CUSTOMER_STATE("BAD_CUSTOMER_STATE"),
    OFFER_KEY_INVALID("OFFER_KEY_INVALID"),
    PLAN_CHANGE_ERROR("PLAN_CHANGE_ERROR"),
    /**
     * UNKNOWN__ is declared last and is returned by getEntries, but it is left out of the name
     * list given to EnumType.
     */
    UNKNOWN__("UNKNOWN__");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType("AcceptCancellationDiscountError", kotlin.collections.CollectionsKt.listOf(new String[]{"BAD_CUSTOMER_STATE", "OFFER_KEY_INVALID", "PLAN_CHANGE_ERROR"}));
    private final String rawValue;

    AcceptCancellationDiscountError(String str) {
        this.rawValue = str;
    }

    public static kotlin.enums.EnumEntries<AcceptCancellationDiscountError> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
