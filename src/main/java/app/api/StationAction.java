/*
 * Enumerates the actions a station can serve, each constant holding its GraphQL string. The schema
 * enum-type descriptor is kept private and is reachable only through a static accessor.
 */
package app.api;

import kotlin.enums.EnumEntries;

public enum StationAction {
    DROPOFF("DROPOFF"),
    DELIVERY("DELIVERY"),
    AFTER_THEFT("AFTER_THEFT"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Built after the constants, so it holds all four in declaration order.
     */
    private static final EnumEntries<StationAction> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final StationActionCompanion Companion = new StationActionCompanion();
    /**
     * Lists DROPOFF, DELIVERY and AFTER_THEFT; UNKNOWN__ is the fourth constant and has no schema
     * value.
     */
    private static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType(
        "StationAction", 
        kotlin.collections.CollectionsKt.listOf(new String[]{"DROPOFF", "DELIVERY", "AFTER_THEFT"})
    );

    private final String rawValue;

    StationAction(String rawValue) {
        this.rawValue = rawValue;
    }

    // Exposes the private type descriptor to the companion.
    public static final com.apollographql.apollo3.api.EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<StationAction> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class StationActionCompanion {
    }
}
