/*
 * Enumerates dropoff-station feedback values as constants that carry their GraphQL strings. The
 * schema enum-type descriptor is kept private behind a static accessor, and entries are exposed in
 * declaration order.
 */
package app.api;

import kotlin.enums.EnumEntries;

public enum DropoffStationFeedback {
    THUMB_UP("THUMB_UP"),
    THUMB_DOWNM("THUMB_DOWNM"),
    DISMISSED("DISMISSED"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<DropoffStationFeedback> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final DropoffStationFeedbackCompanion Companion = new DropoffStationFeedbackCompanion();
    /**
     * Private, unlike the public type field in ExperienceType or Icon, so code outside this enum
     * reads it only through access$getType$cp. It lists three schema values, and UNKNOWN__ is not
     * among them.
     */
    private static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType(
        "DropoffStationFeedback", 
        kotlin.collections.CollectionsKt.listOf(new String[]{"THUMB_UP", "THUMB_DOWNM", "DISMISSED"})
    );

    private final String rawValue;

    DropoffStationFeedback(String rawValue) {
        this.rawValue = rawValue;
    }

    // Exposes the private type descriptor to the companion.
    public static final com.apollographql.apollo3.api.EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<DropoffStationFeedback> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class DropoffStationFeedbackCompanion {
    }
}
