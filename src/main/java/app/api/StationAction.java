package app.api;

import app.runtime.CompositionHelpers;
import enums.EnumEntryList;

/**
 * Raw values equal the constant names.
 */
public enum StationAction {
    DROPOFF("DROPOFF"),
    DELIVERY("DELIVERY"),
    AFTER_THEFT("AFTER_THEFT"),
    UNKNOWN__("UNKNOWN__");

    /**
     * entries lists DROPOFF, DELIVERY, AFTER_THEFT, UNKNOWN__ in that order.
     */
    private static final EnumEntryList<StationAction> entries = CompositionHelpers.enumEntries(values());
    public static final StationActionCompanion Companion = new StationActionCompanion();
    /**
     * This descriptor is private and is reached only through access$getType$cp. Its three names
     * omit UNKNOWN__.
     */
    private static final schema.EnumTypeDescriptor type = new schema.EnumTypeDescriptor(
        "StationAction", 
        com.google.android.material.internal.a_2.V(new String[]{"DROPOFF", "DELIVERY", "AFTER_THEFT"})
    );

    private final String rawValue;

    StationAction(String rawValue) {
        this.rawValue = rawValue;
    }

    // Exposes the private type descriptor to the companion.
    public static final schema.EnumTypeDescriptor access$getType$cp() {
        return type;
    }

    public static EnumEntryList<StationAction> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class StationActionCompanion {
    }
}
