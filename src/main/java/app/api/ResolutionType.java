/*
 * Maps the GraphQL enum ResolutionType onto Java constants whose raw strings equal their names,
 * plus a catch-all constant and a shared schema descriptor.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;

public enum ResolutionType {
    IN_FIELD("IN_FIELD"),
    EXCHANGE("EXCHANGE"),
    TEMPORARILY_UNSUPPORTED("TEMPORARILY_UNSUPPORTED"),

    /** Stands for any value not listed in type. */
    UNKNOWN__("UNKNOWN__");

    public final static Companion Companion = new Companion();

    /**
     * Lists the three schema values in declaration order; UNKNOWN__ is left out since it covers
     * values outside this list.
     */
    public final static EnumType type = new EnumType("ResolutionType",
            kotlin.collections.CollectionsKt.listOf(new String[]{"IN_FIELD", "EXCHANGE", "TEMPORARILY_UNSUPPORTED"}));

    private static final EnumEntries<ResolutionType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static EnumEntries<ResolutionType> getEntries() {
        return entries;
    }

    private final String rawValue;

    ResolutionType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the string form, identical to the constant name in every case, UNKNOWN__ included.
     */
    public final String getRawValue() {
        return rawValue;
    }

    public static final class Companion {
    }
}
