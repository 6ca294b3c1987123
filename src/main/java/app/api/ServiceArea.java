/*
 * Maps a GraphQL enum of service areas onto Java constants whose raw strings equal their names,
 * plus a catch-all constant and a shared schema descriptor.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;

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
     * Lists the six schema values in declaration order; UNKNOWN__ is left out because it covers
     * anything outside this list.
     */
    public final static EnumType type = new EnumType("DanceArea",
            kotlin.collections.CollectionsKt.listOf(new String[]{"BERLIN", "HAMBURG", "UNALLOCATED", "MUNICH", "VIENNA", "PARIS"}));

    private static final EnumEntries<ServiceArea> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static EnumEntries<ServiceArea> getEntries() {
        return entries;
    }

    private final String rawValue;

    ServiceArea(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the string form, identical to the constant name for each entry.
     */
    public final String getRawValue() {
        return rawValue;
    }

    public static final class Companion {
    }
}
