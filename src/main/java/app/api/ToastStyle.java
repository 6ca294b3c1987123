/*
 * Enumerates toast display styles as constants carrying their GraphQL strings, together with the
 * public schema enum-type descriptor and an entries list in declaration order.
 */
package app.api;

import kotlin.enums.EnumEntries;

public enum ToastStyle {
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY"),
    ERROR("ERROR"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ToastStyle> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final ToastStyleCompanion Companion = new ToastStyleCompanion();
    /**
     * PRIMARY, SECONDARY and ERROR only; UNKNOWN__ has no schema value.
     */
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType(
        "ToastStyle", 
        kotlin.collections.CollectionsKt.listOf(new String[]{"PRIMARY", "SECONDARY", "ERROR"})
    );

    private final String rawValue;

    ToastStyle(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries<ToastStyle> getEntries() {
        return entries;
    }

    /**
     * Returns the constructor argument, so ERROR yields "ERROR".
     */
    public final String getRawValue() {
        return rawValue;
    }

    public static final class ToastStyleCompanion {
    }
}
