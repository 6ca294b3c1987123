/*
 * Carries the single schema error for cancelling a vehicle exchange, plus UNKNOWN__. Each constant
 * has a rawValue equal to its name, and the enum carries an Apollo EnumType descriptor.
 */
package app.api;

public enum CancelVehicleExchangeError {
    EXCHANGE_CANCELLATION_FAILED("EXCHANGE_CANCELLATION_FAILED"),
    UNKNOWN__("UNKNOWN__");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * With only one name, listOf receives a single string rather than an array, and UNKNOWN__ is
     * not in it.
     */
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType("CancelVehicleExchangeError", kotlin.collections.CollectionsKt.listOf("EXCHANGE_CANCELLATION_FAILED"));
    private final String rawValue;

    CancelVehicleExchangeError(String str) {
        this.rawValue = str;
    }

    public static kotlin.enums.EnumEntries<CancelVehicleExchangeError> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
