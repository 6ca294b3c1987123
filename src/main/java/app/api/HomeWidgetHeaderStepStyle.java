/*
 * Gives the state of a home-widget header step: inactive, in progress or done. Each constant keeps
 * its name as rawValue, and the enum carries an Apollo EnumType descriptor.
 */
package app.api;

public enum HomeWidgetHeaderStepStyle {
    INACTIVE("INACTIVE"),
    IN_PROGRESS("IN_PROGRESS"),
    DONE("DONE"),
    UNKNOWN__("UNKNOWN__");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * Only INACTIVE, IN_PROGRESS and DONE reach the descriptor; UNKNOWN__ shows up in getEntries
     * alone.
     */
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType("HomeWidgetHeaderStepStyle", kotlin.collections.CollectionsKt.listOf(new String[]{"INACTIVE", "IN_PROGRESS", "DONE"}));
    private final String rawValue;

    HomeWidgetHeaderStepStyle(String str) {
        this.rawValue = str;
    }

    public static kotlin.enums.EnumEntries<HomeWidgetHeaderStepStyle> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
