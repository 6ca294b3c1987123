/*
 * Maps the GraphQL enum HomeWidgetButtonStyle onto Java constants whose raw strings equal their
 * names, plus a catch-all constant and a shared schema descriptor.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;

public enum HomeWidgetButtonStyle {
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY"),
    TERTIARY("TERTIARY"),

    /** Stands for any value not listed in type. */
    UNKNOWN__("UNKNOWN__");

    public final static Companion Companion = new Companion();

    /**
     * Lists the three schema values in declaration order; UNKNOWN__ is left out because it covers
     * any value outside this list.
     */
    public final static EnumType type = new EnumType("HomeWidgetButtonStyle",
            kotlin.collections.CollectionsKt.listOf(new String[]{"PRIMARY", "SECONDARY", "TERTIARY"}));

    private static final EnumEntries<HomeWidgetButtonStyle> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static EnumEntries<HomeWidgetButtonStyle> getEntries() {
        return entries;
    }

    private final String rawValue;

    HomeWidgetButtonStyle(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class Companion {
    }
}
