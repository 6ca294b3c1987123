/*
 * Mirrors the HmiHardwareVersion schema enum. Each constant stores its wire string in rawValue,
 * and the static block fills entries, Companion and the public EnumType.
 */
package app.graphql3;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.EnumType;
import kotlin.enums.EnumEntries;

public enum HmiHardwareVersion {
    RC9_V1("RC9_V1"),
    RC9_V2("RC9_V2"),
    VELOFOX_RM_02("VELOFOX_RM_02"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final Companion Companion;
    private static final EnumEntries entries;
    public static final EnumType type;
    static{
        entries = kotlin.enums.EnumEntriesKt.enumEntries(HmiHardwareVersion.values());
        Companion = new Companion();
        // The schema list gives three names for four constants because UNKNOWN__ is left out, and
        // each name matches its constant's rawValue.
        type = new EnumType("HmiHardwareVersion", kotlin.collections.CollectionsKt.listOf(new String[]{"RC9_V1", "RC9_V2", "VELOFOX_RM_02"}));
    }

    private HmiHardwareVersion(final String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries<HmiHardwareVersion> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
    }
}
