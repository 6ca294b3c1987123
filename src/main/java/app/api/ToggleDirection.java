package app.api;

import app.runtime.CompositionHelpers;
import enums.EnumEntryList;

/**
 * Raw values equal the constant names.
 */
public enum ToggleDirection {
    OPEN("OPEN"),
    CLOSE("CLOSE"),
    UNKNOWN__("UNKNOWN__");

    /**
     * entries holds OPEN, CLOSE, UNKNOWN__ in declaration order.
     */
    private static final EnumEntryList<ToggleDirection> entries = CompositionHelpers.enumEntries(values());
    public static final ToggleDirectionCompanion Companion = new ToggleDirectionCompanion();
    /**
     * This descriptor is private and exposed only through the accessor. Only OPEN and CLOSE are
     * named; UNKNOWN__ is left out.
     */
    private static final schema.EnumTypeDescriptor type = new schema.EnumTypeDescriptor(
        "ToggleDirection",
        com.google.android.material.internal.a_2.V(new String[]{"OPEN", "CLOSE"})
    );

    private final String rawValue;

    ToggleDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    // Exposes the private type descriptor to the companion.
    public static final schema.EnumTypeDescriptor access$getType$cp() {
        return type;
    }

    public static EnumEntryList<ToggleDirection> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class ToggleDirectionCompanion {
    }
}
