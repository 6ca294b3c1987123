/*
 * Maps the GraphQL enum ScheduleVehicleExchangeError onto Java constants whose raw strings equal
 * their names, plus a catch-all constant and a shared descriptor.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;

public enum ScheduleVehicleExchangeError {
    EXCHANGE_FAILED("EXCHANGE_FAILED"),

    /** Stands for any value not listed in type. */
    UNKNOWN__("UNKNOWN__");

    public final static Companion Companion = new Companion();

    /**
     * Uses the single-element listOf, so the descriptor holds just EXCHANGE_FAILED; UNKNOWN__ is
     * not a schema value.
     */
    public final static EnumType type = new EnumType("ScheduleVehicleExchangeError",
            kotlin.collections.CollectionsKt.listOf("EXCHANGE_FAILED"));

    private static final EnumEntries<ScheduleVehicleExchangeError> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static EnumEntries<ScheduleVehicleExchangeError> getEntries() {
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
