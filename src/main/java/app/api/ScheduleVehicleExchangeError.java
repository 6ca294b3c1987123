package app.api;

import app.runtime.CompositionHelpers;
import enums.EnumEntryList;
import schema.EnumType;

/**
 * One real constant plus UNKNOWN__; each rawValue equals its name.
 */
public enum ScheduleVehicleExchangeError {
    EXCHANGE_FAILED("EXCHANGE_FAILED"),

    /** Stands for any value not listed in type. */
    UNKNOWN__("UNKNOWN__");

    public final static Companion Companion = new Companion();

    /**
     * The single listed name goes in as one argument, not an array, and must equal
     * EXCHANGE_FAILED.
     */
    public final static EnumType type = new EnumType("ScheduleVehicleExchangeError",
            com.google.android.material.internal.a_2.U("EXCHANGE_FAILED"));

    /**
     * Runs after both constants exist, so values() holds two.
     */
    private static final EnumEntryList<ScheduleVehicleExchangeError> entries = CompositionHelpers.enumEntries(values());
    public static EnumEntryList<ScheduleVehicleExchangeError> getEntries() {
        return entries;
    }

    private final String rawValue;

    ScheduleVehicleExchangeError(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class Companion {
    }
}
