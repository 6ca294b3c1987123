/*
 * Mirrors the BikeConnectivity schema enum, each constant keeping its wire string in rawValue. The
 * static block fills entries, Companion and the private EnumType, which outside code reads through
 * access$getType$cp.
 */
package app.graphql3;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.EnumType;
import kotlin.enums.EnumEntries;

public enum BikeConnectivity {
    I_LOCK_IT("I_LOCK_IT"),
    HMI("HMI"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final Companion Companion;
    private static final EnumEntries entries;
    private static final EnumType type;

    static{
        entries = kotlin.enums.EnumEntriesKt.enumEntries(BikeConnectivity.values());
        Companion = new Companion();
        // UNKNOWN__ is left out of the schema list, so the EnumType names two values while the
        // enum has three constants.
        type = new EnumType("BikeConnectivity", kotlin.collections.CollectionsKt.listOf(new String[]{"I_LOCK_IT", "HMI"}));
    }

    private BikeConnectivity(final String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<BikeConnectivity> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
    }
}
