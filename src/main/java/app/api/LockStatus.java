/*
 * Enumerates lock states, including failed open and close attempts, with rawValue equal to each
 * constant's name. The EnumType descriptor is private and is reached through a static accessor.
 */
package app.api;

public enum LockStatus {
    OPEN("OPEN"),
    CLOSED("CLOSED"),
    /**
     * UNKNOWN is a real schema value and is listed in the descriptor, unlike UNKNOWN__ below.
     */
    UNKNOWN("UNKNOWN"),
    COULD_NOT_CLOSE_MOVEMENT("COULD_NOT_CLOSE_MOVEMENT"),
    COULD_NOT_CLOSE_BOLT_BLOCKED("COULD_NOT_CLOSE_BOLT_BLOCKED"),
    COULD_NOT_OPEN_BOLT_BLOCKED("COULD_NOT_OPEN_BOLT_BLOCKED"),
    UNKNOWN__("UNKNOWN__");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType("LockStatus", kotlin.collections.CollectionsKt.listOf(new String[]{"OPEN", "CLOSED", "UNKNOWN", "COULD_NOT_CLOSE_MOVEMENT", "COULD_NOT_CLOSE_BOLT_BLOCKED", "COULD_NOT_OPEN_BOLT_BLOCKED"}));
    private final String rawValue;

    LockStatus(String str) {
        this.rawValue = str;
    }

    /**
     * Public static route to the private descriptor, since the type field itself cannot be read
     * outside this enum.
     */
    public static final com.apollographql.apollo3.api.EnumType access$getType$cp() {
        return type;
    }

    public static kotlin.enums.EnumEntries<LockStatus> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
