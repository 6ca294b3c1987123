/*
 * Lists the home-widget label header styles DELAYED and ERROR. Each stores its name as rawValue,
 * alongside an Apollo EnumType descriptor and cached entries.
 */
package app.api;

public enum HomeWidgetLabelHeaderStyle {
    DELAYED("DELAYED"),
    ERROR("ERROR"),
    UNKNOWN__("UNKNOWN__");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * Two schema names are given; UNKNOWN__ is declared last but kept out of this list.
     */
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType("HomeWidgetLabelHeaderStyle", kotlin.collections.CollectionsKt.listOf(new String[]{"DELAYED", "ERROR"}));
    private final String rawValue;

    HomeWidgetLabelHeaderStyle(String str) {
        this.rawValue = str;
    }

    public static kotlin.enums.EnumEntries<HomeWidgetLabelHeaderStyle> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
