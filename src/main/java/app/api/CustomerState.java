/*
 * Maps the GraphQL enum CustomerState onto Java constants whose raw strings equal their names,
 * plus a catch-all constant and a shared schema descriptor.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;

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
     * Lists the five schema values in declaration order; UNKNOWN__ is excluded since it covers
     * values outside this list.
     */
    public final static EnumType type = new EnumType("CustomerState",
            kotlin.collections.CollectionsKt.listOf(new String[]{"WARMUP", "HANDOVER", "SUBSCRIPTION", "CANCELLATION", "INACTIVE"}));

    private static final EnumEntries<CustomerState> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Returns the list built once from values() at class load, so repeated calls share it.
     */
    public static EnumEntries<CustomerState> getEntries() {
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
