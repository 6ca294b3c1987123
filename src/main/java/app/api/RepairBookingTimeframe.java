package app.api;

import app.runtime.CompositionHelpers;
import enums.EnumEntryList;

/**
 * Raw values equal the constant names. OTHER is a real schema value, unlike UNKNOWN__.
 */
public enum RepairBookingTimeframe {
    WITHIN_24H("WITHIN_24H"),
    WITHIN_48H("WITHIN_48H"),
    WITHIN_72H("WITHIN_72H"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Constants initialize before this field, so entries lists all five in order.
     */
    private static final EnumEntryList<RepairBookingTimeframe> entries = CompositionHelpers.enumEntries(values());
    public static final RepairBookingTimeframeCompanion Companion = new RepairBookingTimeframeCompanion();
    /**
     * The four names exclude UNKNOWN__ and must track the other constants.
     */
    public static final schema.EnumTypeDescriptor type = new schema.EnumTypeDescriptor(
        "RepairBookingTimeframe", 
        com.google.android.material.internal.a_2.V(new String[]{"WITHIN_24H", "WITHIN_48H", "WITHIN_72H", "OTHER"})
    );

    private final String rawValue;

    RepairBookingTimeframe(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntryList<RepairBookingTimeframe> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class RepairBookingTimeframeCompanion {
    }
}
