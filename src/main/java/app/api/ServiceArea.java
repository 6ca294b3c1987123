package app.api;

import app.runtime.CompositionHelpers;
import enums.EnumEntryList;
import schema.EnumType;

/**
 * rawValue equals the constant name, UNALLOCATED included.
 */
public enum ServiceArea {
    BERLIN("BERLIN"),
    HAMBURG("HAMBURG"),
    UNALLOCATED("UNALLOCATED"),
    MUNICH("MUNICH"),
    VIENNA("VIENNA"),
    PARIS("PARIS"),

    /** Stands for any value not listed in type. */
    UNKNOWN__("UNKNOWN__");

    public final static Companion Companion = new Companion();

    /**
     * Six listed names, one per constant except UNKNOWN__; a new area needs its name here too.
     */
    public final static EnumType type = new EnumType("DanceArea",
            com.google.android.material.internal.a_2.V(new String[]{"BERLIN", "HAMBURG", "UNALLOCATED", "MUNICH", "VIENNA", "PARIS"}));

    /**
     * Initialized after the constants, so values() returns all seven.
     */
    private static final EnumEntryList<ServiceArea> entries = CompositionHelpers.enumEntries(values());
    public static EnumEntryList<ServiceArea> getEntries() {
        return entries;
    }

    private final String rawValue;

    ServiceArea(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class Companion {
    }
}
