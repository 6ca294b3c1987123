package app.api;

import app.runtime.CompositionHelpers;
import enums.EnumEntryList;

/**
 * Each raw value equals its constant's name.
 */
public enum ToastStyle {
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY"),
    ERROR("ERROR"),
    UNKNOWN__("UNKNOWN__");

    /**
     * values() already holds all four constants here, in declaration order.
     */
    private static final EnumEntryList<ToastStyle> entries = CompositionHelpers.enumEntries(values());
    public static final ToastStyleCompanion Companion = new ToastStyleCompanion();
    /**
     * The three names omit UNKNOWN__. Update them together with the constants.
     */
    public static final schema.EnumTypeDescriptor type = new schema.EnumTypeDescriptor(
        "ToastStyle", 
        com.google.android.material.internal.a_2.V(new String[]{"PRIMARY", "SECONDARY", "ERROR"})
    );

    private final String rawValue;

    ToastStyle(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntryList<ToastStyle> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class ToastStyleCompanion {
    }
}
