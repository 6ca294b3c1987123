package app.api;

import app.runtime.CompositionHelpers;
import enums.EnumEntryList;

/**
 * The raw values are stored exactly as written here, and getRawValue returns them unchanged.
 */
public enum DropoffStationFeedback {
    THUMB_UP("THUMB_UP"),
    THUMB_DOWNM("THUMB_DOWNM"),
    DISMISSED("DISMISSED"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Built from values(), so entries runs from THUMB_UP to UNKNOWN__ in declaration order.
     */
    private static final EnumEntryList<DropoffStationFeedback> entries = CompositionHelpers.enumEntries(values());
    public static final DropoffStationFeedbackCompanion Companion = new DropoffStationFeedbackCompanion();
    /**
     * This descriptor is private, so other code reaches it only through access$getType$cp. Its
     * name list has three entries and omits UNKNOWN__.
     */
    private static final schema.EnumTypeDescriptor type = new schema.EnumTypeDescriptor(
        "DropoffStationFeedback", 
        com.google.android.material.internal.a_2.V(new String[]{"THUMB_UP", "THUMB_DOWNM", "DISMISSED"})
    );

    private final String rawValue;

    DropoffStationFeedback(String rawValue) {
        this.rawValue = rawValue;
    }

    // Exposes the private type descriptor to the companion.
    public static final schema.EnumTypeDescriptor access$getType$cp() {
        return type;
    }

    public static EnumEntryList<DropoffStationFeedback> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class DropoffStationFeedbackCompanion {
    }
}
