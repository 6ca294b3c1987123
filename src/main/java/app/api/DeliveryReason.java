/*
 * Enumerates why a delivery happens, from a new subscription to a stolen bike or a required
 * exchange. Each constant keeps its name as rawValue beside an Apollo EnumType descriptor.
 */
package app.api;

public enum DeliveryReason {
    NEW_SUBSCRIPTION("NEW_SUBSCRIPTION"),
    REPAIR_FAILED("REPAIR_FAILED"),
    BIKE_STOLEN("BIKE_STOLEN"),
    EXCHANGE_REQUIRED("EXCHANGE_REQUIRED"),
    EXCHANGE_REQUIRED_FROM_CUSTOMER_REPORT("EXCHANGE_REQUIRED_FROM_CUSTOMER_REPORT"),
    UNKNOWN__("UNKNOWN__");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * Five schema names go to EnumType in declaration order; UNKNOWN__ is excluded, though
     * getEntries still returns all six constants.
     */
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType("DeliveryReason", kotlin.collections.CollectionsKt.listOf(new String[]{"NEW_SUBSCRIPTION", "REPAIR_FAILED", "BIKE_STOLEN", "EXCHANGE_REQUIRED", "EXCHANGE_REQUIRED_FROM_CUSTOMER_REPORT"}));
    private final String rawValue;

    DeliveryReason(String str) {
        this.rawValue = str;
    }

    public static kotlin.enums.EnumEntries<DeliveryReason> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
