/*
 * Enumerates the two toggle directions plus UNKNOWN__, each holding its GraphQL string. The
 * private schema enum-type descriptor is exposed through a static accessor, and an entries list
 * keeps declaration order.
 */
package app.api;

import kotlin.enums.EnumEntries;

public enum ToggleDirection {
    OPEN("OPEN"),
    CLOSE("CLOSE"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ToggleDirection> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final ToggleDirectionCompanion Companion = new ToggleDirectionCompanion();
    /**
     * Only OPEN and CLOSE are schema values; UNKNOWN__, the third constant, is not listed.
     */
    private static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType(
        "ToggleDirection",
        kotlin.collections.CollectionsKt.listOf(new String[]{"OPEN", "CLOSE"})
    );

    private final String rawValue;

    ToggleDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    // Exposes the private type descriptor to the companion.
    public static final com.apollographql.apollo3.api.EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ToggleDirection> getEntries() {
        return entries;
    }

    /**
     * Returns the constructor argument, so CLOSE gives "CLOSE".
     */
    public final String getRawValue() {
        return rawValue;
    }

    public static final class ToggleDirectionCompanion {
    }
}
