/*
 * Maps the GraphQL enum BikeActivateError onto Java constants, each keeping a raw string equal to
 * its own name, alongside a shared schema type descriptor and a catch-all constant.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;

public enum BikeActivateError {
    ALREADY_ACTIVATED("ALREADY_ACTIVATED"),
    UNKNOWN_ERROR("UNKNOWN_ERROR"),

    /** Stands for any value not listed in type. */
    UNKNOWN__("UNKNOWN__");

    public final static Companion Companion = new Companion();

    /**
     * The descriptor lists only the two schema values; UNKNOWN__ is left out because it stands for
     * anything outside this list.
     */
    public final static EnumType type = new EnumType("BikeActivateError",
            kotlin.collections.CollectionsKt.listOf(new String[]{"ALREADY_ACTIVATED", "UNKNOWN_ERROR"}));

    private static final EnumEntries<BikeActivateError> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static EnumEntries<BikeActivateError> getEntries() {
        return entries;
    }

    private final String rawValue;

    BikeActivateError(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class Companion {
    }
}
