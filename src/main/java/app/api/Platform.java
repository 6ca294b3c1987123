/*
 * Maps the GraphQL enum Platform onto Java constants whose raw strings equal their names, plus a
 * catch-all constant; the schema descriptor stays private.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;

public enum Platform {
    ANDROID("ANDROID"),
    IOS("IOS"),

    /** Stands for any value not listed in type. */
    UNKNOWN__("UNKNOWN__");

    public final static Companion Companion = new Companion();

    /**
     * Holds only ANDROID and IOS; UNKNOWN__ is not a schema value and is not listed.
     */
    private final static EnumType type = new EnumType("Platform",
            kotlin.collections.CollectionsKt.listOf(new String[]{"ANDROID", "IOS"}));

    private static final EnumEntries<Platform> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static EnumEntries<Platform> getEntries() {
        return entries;
    }

    private final String rawValue;

    Platform(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Hands the private descriptor to code outside the enum; every call returns the same instance.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final class Companion {
    }
}
