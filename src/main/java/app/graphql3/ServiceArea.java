/*
 * Mirrors a schema enum of service areas. Each constant stores its wire string in rawValue, and
 * the static block fills entries, Companion and the public EnumType.
 */
package app.graphql3;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.EnumType;
import kotlin.enums.EnumEntries;

public enum ServiceArea {
    BERLIN("BERLIN"),
    HAMBURG("HAMBURG"),
    UNALLOCATED("UNALLOCATED"),
    MUNICH("MUNICH"),
    VIENNA("VIENNA"),
    PARIS("PARIS"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final Companion Companion;
    private static final EnumEntries entries;
    public static final EnumType type;

    static{
        entries = kotlin.enums.EnumEntriesKt.enumEntries(ServiceArea.values());
        Companion = new Companion();
        // The EnumType carries the schema name DanceArea rather than the Java enum name, and it
        // lists six values, leaving out UNKNOWN__.
        type = new EnumType("DanceArea", kotlin.collections.CollectionsKt.listOf(new String[]{"BERLIN", "HAMBURG", "UNALLOCATED", "MUNICH", "VIENNA", "PARIS"}));
    }

    private ServiceArea(final String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries<ServiceArea> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
    }
}
