/*
 * Enumerates the errors a delivery reschedule can return. Each constant stores its GraphQL string
 * in rawValue, with the schema enum-type descriptor and a read-only entries list beside them.
 */
package app.api;

import kotlin.enums.EnumEntries;

public enum RescheduleDeliveryError {
    INCOMPATIBLE_DELIVERY_STATUS("INCOMPATIBLE_DELIVERY_STATUS"),
    NOT_MOST_RECENT_DELIVERY("NOT_MOST_RECENT_DELIVERY"),
    ADDRESS_CANNOT_BE_RESOLVED("ADDRESS_CANNOT_BE_RESOLVED"),
    DEADLINE_PASSED("DEADLINE_PASSED"),
    DELIVERY_SLOT_UNAVAILABLE("DELIVERY_SLOT_UNAVAILABLE"),
    /**
     * A schema value in its own right, distinct from UNKNOWN__ below, which has no schema entry.
     */
    UNKNOWN_ERROR("UNKNOWN_ERROR"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<RescheduleDeliveryError> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final RescheduleDeliveryErrorCompanion Companion = new RescheduleDeliveryErrorCompanion();
    /**
     * Six schema values matching the first six constants in order; the seventh constant,
     * UNKNOWN__, is left out.
     */
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType(
        "RescheduleDeliveryError",
        kotlin.collections.CollectionsKt.listOf(new String[]{"INCOMPATIBLE_DELIVERY_STATUS", "NOT_MOST_RECENT_DELIVERY", "ADDRESS_CANNOT_BE_RESOLVED", "DEADLINE_PASSED", "DELIVERY_SLOT_UNAVAILABLE", "UNKNOWN_ERROR"})
    );

    private final String rawValue;

    RescheduleDeliveryError(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries<RescheduleDeliveryError> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class RescheduleDeliveryErrorCompanion {
    }
}
