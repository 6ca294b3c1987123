/*
 * Enumerates the states a delivery can be in, from upcoming through in delivery to finished,
 * failed, canceled or no handover. Each rawValue equals the constant's name.
 */
package app.api;

public enum DeliveryStatus {
    UPCOMING("UPCOMING"),
    IN_DELIVERY("IN_DELIVERY"),
    FAILED("FAILED"),
    AWAITING_CUSTOMER_CONFIRMATION("AWAITING_CUSTOMER_CONFIRMATION"),
    FINISHED("FINISHED"),
    CANCELED("CANCELED"),
    NO_HANDOVER("NO_HANDOVER"),
    UNKNOWN__("UNKNOWN__");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * Seven schema names are listed, while getEntries returns eight constants because UNKNOWN__ is
     * declared but not passed to EnumType.
     */
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType("DeliveryStatus", kotlin.collections.CollectionsKt.listOf(new String[]{"UPCOMING", "IN_DELIVERY", "FAILED", "AWAITING_CUSTOMER_CONFIRMATION", "FINISHED", "CANCELED", "NO_HANDOVER"}));
    private final String rawValue;

    DeliveryStatus(String str) {
        this.rawValue = str;
    }

    public static kotlin.enums.EnumEntries<DeliveryStatus> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
