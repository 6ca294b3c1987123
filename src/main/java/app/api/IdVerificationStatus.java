package app.api;

import app.runtime.CompositionHelpers;
import enums.EnumEntryList;

/**
 * Each raw value equals its constant's name.
 */
public enum IdVerificationStatus {
    REQUESTED("REQUESTED"),
    PROCESSING("PROCESSING"),
    FAILED("FAILED"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Constants are initialized first, so entries holds all four in order.
     */
    private static final EnumEntryList<IdVerificationStatus> entries = CompositionHelpers.enumEntries(values());
    public static final IdVerificationStatusCompanion Companion = new IdVerificationStatusCompanion();
    /**
     * The three names omit UNKNOWN__. Keep them matched to the constants when one is added.
     */
    public static final schema.EnumTypeDescriptor type = new schema.EnumTypeDescriptor(
        "IdVerificationStatus", 
        com.google.android.material.internal.a_2.V(new String[]{"REQUESTED", "PROCESSING", "FAILED"})
    );

    private final String rawValue;

    IdVerificationStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntryList<IdVerificationStatus> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class IdVerificationStatusCompanion {
    }
}
