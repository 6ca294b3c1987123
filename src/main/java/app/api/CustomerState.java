package app.api;

import app.runtime.CompositionHelpers;
import enums.EnumEntryList;
import schema.EnumType;

/**
 * rawValue equals the constant name for all six constants.
 */
public enum CustomerState {
    WARMUP("WARMUP"),
    HANDOVER("HANDOVER"),
    SUBSCRIPTION("SUBSCRIPTION"),
    CANCELLATION("CANCELLATION"),
    INACTIVE("INACTIVE"),

    /** Stands for any value not listed in type. */
    UNKNOWN__("UNKNOWN__");

    public final static Companion Companion = new Companion();

    /**
     * Five listed names in declaration order; UNKNOWN__ is left out.
     */
    public final static EnumType type = new EnumType("CustomerState",
            com.google.android.material.internal.a_2.V(new String[]{"WARMUP", "HANDOVER", "SUBSCRIPTION", "CANCELLATION", "INACTIVE"}));

    /**
     * Built after the constants, so values() holds all six.
     */
    private static final EnumEntryList<CustomerState> entries = CompositionHelpers.enumEntries(values());
    public static EnumEntryList<CustomerState> getEntries() {
        return entries;
    }

    private final String rawValue;

    CustomerState(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class Companion {
    }
}
