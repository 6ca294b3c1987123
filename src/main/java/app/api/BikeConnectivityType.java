package app.api;

import app.runtime.CompositionHelpers;
import enums.EnumEntryList;
import schema.EnumType;

/**
 * rawValue equals the constant name, so RM02 keeps its digits.
 */
public enum BikeConnectivityType {
    RC9("RC9"),
    RM02("RM02"),

    /** Stands for any value not listed in type. */
    UNKNOWN__("UNKNOWN__");

    public final static Companion Companion = new Companion();

    /**
     * Lists RC9 and RM02; UNKNOWN__ is never among them.
     */
    public final static EnumType type = new EnumType("BikeConnectivityType",
            com.google.android.material.internal.a_2.V(new String[]{"RC9", "RM02"}));

    /**
     * Initialized after the constants, so values() returns all three.
     */
    private static final EnumEntryList<BikeConnectivityType> entries = CompositionHelpers.enumEntries(values());
    public static EnumEntryList<BikeConnectivityType> getEntries() {
        return entries;
    }

    private final String rawValue;

    BikeConnectivityType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class Companion {
    }
}
