/*
 * Enumerates the lifecycle states of a repair booking as constants carrying their GraphQL strings,
 * paired with the schema enum-type descriptor and a read-only entries list.
 */
package app.api;

import kotlin.enums.EnumEntries;

public enum RepairBookingStatus {
    UPCOMING("UPCOMING"),
    IN_PROGRESS("IN_PROGRESS"),
    FINISHED("FINISHED"),
    FAILED("FAILED"),
    CANCELED("CANCELED"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Six constants in declaration order, from UPCOMING at index 0 to UNKNOWN__ at index 5.
     */
    private static final EnumEntries<RepairBookingStatus> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final RepairBookingStatusCompanion Companion = new RepairBookingStatusCompanion();
    /**
     * Five schema values in the same order as the constants; UNKNOWN__ is omitted.
     */
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType(
        "RepairBookingStatus", 
        kotlin.collections.CollectionsKt.listOf(new String[]{"UPCOMING", "IN_PROGRESS", "FINISHED", "FAILED", "CANCELED"})
    );

    private final String rawValue;

    RepairBookingStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries<RepairBookingStatus> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class RepairBookingStatusCompanion {
    }
}
