package app.api;

import app.runtime.CompositionHelpers;
import enums.EnumEntryList;
import schema.EnumType;

/**
 * rawValue mirrors each constant name; UNKNOWN__ has no entry in type.
 */
public enum ResolutionType {
    IN_FIELD("IN_FIELD"),
    EXCHANGE("EXCHANGE"),
    TEMPORARILY_UNSUPPORTED("TEMPORARILY_UNSUPPORTED"),

    /** Stands for any value not listed in type. */
    UNKNOWN__("UNKNOWN__");

    public final static Companion Companion = new Companion();

    /**
     * Public here, so no accessor exists; listed names must track the constants.
     */
    public final static EnumType type = new EnumType("ResolutionType",
            com.google.android.material.internal.a_2.V(new String[]{"IN_FIELD", "EXCHANGE", "TEMPORARILY_UNSUPPORTED"}));

    /**
     * Initialized after the constants, so values() already holds all four.
     */
    private static final EnumEntryList<ResolutionType> entries = CompositionHelpers.enumEntries(values());
    public static EnumEntryList<ResolutionType> getEntries() {
        return entries;
    }

    private final String rawValue;

    ResolutionType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class Companion {
    }
}
