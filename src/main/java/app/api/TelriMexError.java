/*
 * Maps the GraphQL enum TelriMexError onto Java constants whose raw strings equal their names,
 * plus a catch-all constant and a shared schema descriptor.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;

public enum TelriMexError {
    INVALID_VEHICLE("INVALID_VEHICLE"),
    BAD_CUSTOMER_STATE("BAD_CUSTOMER_STATE"),
    BAD_DELIVERY_STATUS("BAD_DELIVERY_STATUS"),

    /** Stands for any value not listed in type. */
    UNKNOWN__("UNKNOWN__");

    public final static Companion Companion = new Companion();

    /**
     * Lists the three schema values in declaration order; UNKNOWN__ is excluded because it stands
     * for any value outside this list.
     */
    public final static EnumType type = new EnumType("TelriMexError",
            kotlin.collections.CollectionsKt.listOf(new String[]{"INVALID_VEHICLE", "BAD_CUSTOMER_STATE", "BAD_DELIVERY_STATUS"}));

    private static final EnumEntries<TelriMexError> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Returns the list built once from values() at class load, shared by all callers.
     */
    public static EnumEntries<TelriMexError> getEntries() {
        return entries;
    }

    private final String rawValue;

    TelriMexError(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class Companion {
    }
}
