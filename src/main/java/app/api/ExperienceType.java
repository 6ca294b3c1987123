package app.api;

import app.runtime.CompositionHelpers;
import enums.EnumEntryList;

/**
 * Raw values equal the constant names.
 */
public enum ExperienceType {
    EBIKE("EBIKE"),
    EMOPED("EMOPED"),
    UNKNOWN__("UNKNOWN__");

    /**
     * entries holds EBIKE, EMOPED, UNKNOWN__ in declaration order.
     */
    private static final EnumEntryList<ExperienceType> entries = CompositionHelpers.enumEntries(values());
    public static final ExperienceTypeCompanion Companion = new ExperienceTypeCompanion();
    /**
     * Only EBIKE and EMOPED are named. UNKNOWN__ is in entries but not in the descriptor.
     */
    public static final schema.EnumTypeDescriptor type = new schema.EnumTypeDescriptor(
        "ExperienceType", 
        com.google.android.material.internal.a_2.V(new String[]{"EBIKE", "EMOPED"})
    );

    private final String rawValue;

    ExperienceType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntryList<ExperienceType> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class ExperienceTypeCompanion {
    }
}
