package app.api;

import app.runtime.CompositionHelpers;
import enums.EnumEntryList;

/**
 * OTHER is a schema value of its own. UNKNOWN__ is a separate constant that is not in the
 * descriptor.
 */
public enum CancellationDropoffError {
    NOT_WITHIN_CANCELLATION_PERIOD("NOT_WITHIN_CANCELLATION_PERIOD"),
    SUBSCRIPTION_PAST_DUE("SUBSCRIPTION_PAST_DUE"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Enum constants exist before this runs, so entries holds all four.
     */
    private static final EnumEntryList<CancellationDropoffError> entries = CompositionHelpers.enumEntries(values());
    public static final CancellationDropoffErrorCompanion Companion = new CancellationDropoffErrorCompanion();
    /**
     * The three names exclude UNKNOWN__ and must stay in step with the constants.
     */
    public static final schema.EnumTypeDescriptor type = new schema.EnumTypeDescriptor(
        "CancellationDropoffError", 
        com.google.android.material.internal.a_2.V(new String[]{"NOT_WITHIN_CANCELLATION_PERIOD", "SUBSCRIPTION_PAST_DUE", "OTHER"})
    );

    private final String rawValue;

    CancellationDropoffError(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntryList<CancellationDropoffError> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class CancellationDropoffErrorCompanion {
    }
}
