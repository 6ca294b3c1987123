/*
 * Maps the GraphQL enum BikeConnectivityType onto Java constants whose raw strings match their
 * names, with a catch-all constant and a shared schema descriptor.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;

public enum BikeConnectivityType {
    RC9("RC9"),
    RM02("RM02"),

    /** Stands for any value not listed in type. */
    UNKNOWN__("UNKNOWN__");

    public final static Companion Companion = new Companion();

    /**
     * Only RC9 and RM02 are schema values here; this list must stay in step with the constants
     * above, without UNKNOWN__.
     */
    public final static EnumType type = new EnumType("BikeConnectivityType",
            kotlin.collections.CollectionsKt.listOf(new String[]{"RC9", "RM02"}));

    private static final EnumEntries<BikeConnectivityType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static EnumEntries<BikeConnectivityType> getEntries() {
        return entries;
    }

    private final String rawValue;

    BikeConnectivityType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class Companion {
    }
}
