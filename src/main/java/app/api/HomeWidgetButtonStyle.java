package app.api;

import app.runtime.CompositionHelpers;
import enums.EnumEntryList;
import schema.EnumType;

/**
 * Each rawValue is the constant's own name.
 */
public enum HomeWidgetButtonStyle {
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY"),
    TERTIARY("TERTIARY"),

    /** Stands for any value not listed in type. */
    UNKNOWN__("UNKNOWN__");

    public final static Companion Companion = new Companion();

    /**
     * Public; lists PRIMARY, SECONDARY and TERTIARY but never UNKNOWN__.
     */
    public final static EnumType type = new EnumType("HomeWidgetButtonStyle",
            com.google.android.material.internal.a_2.V(new String[]{"PRIMARY", "SECONDARY", "TERTIARY"}));

    /**
     * Runs after the constants are built, so values() holds all four.
     */
    private static final EnumEntryList<HomeWidgetButtonStyle> entries = CompositionHelpers.enumEntries(values());
    public static EnumEntryList<HomeWidgetButtonStyle> getEntries() {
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
