/*
 * Enumerates the time windows a repair booking can be offered in, each constant holding its
 * GraphQL string. The schema enum-type descriptor and the entries list are kept as statics.
 */
package app.api;

import kotlin.enums.EnumEntries;

public enum RepairBookingTimeframe {
    WITHIN_24H("WITHIN_24H"),
    WITHIN_48H("WITHIN_48H"),
    WITHIN_72H("WITHIN_72H"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<RepairBookingTimeframe> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final RepairBookingTimeframeCompanion Companion = new RepairBookingTimeframeCompanion();
    /**
     * OTHER is a real schema value; only UNKNOWN__ is absent from this four-item list.
     */
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType(
        "RepairBookingTimeframe", 
        kotlin.collections.CollectionsKt.listOf(new String[]{"WITHIN_24H", "WITHIN_48H", "WITHIN_72H", "OTHER"})
    );

    private final String rawValue;

    RepairBookingTimeframe(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries<RepairBookingTimeframe> getEntries() {
        return entries;
    }

    /**
     * Returns the constructor argument; for example, WITHIN_48H returns "WITHIN_48H".
     */
    public final String getRawValue() {
        return rawValue;
    }

    public static final class RepairBookingTimeframeCompanion {
    }
}
