/*
 * Mirrors the MemberState schema enum. Each constant stores its wire string in rawValue, and the
 * static block fills entries, Companion and the public EnumType.
 */
package app.graphql3;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.EnumType;
import kotlin.enums.EnumEntries;

public enum MemberState {
    WARMUP("WARMUP"),
    HANDOVER("HANDOVER"),
    SUBSCRIPTION("SUBSCRIPTION"),
    CANCELLATION("CANCELLATION"),
    INACTIVE("INACTIVE"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final Companion Companion;
    private static final EnumEntries entries;
    public static final EnumType type;

    static{
        entries = kotlin.enums.EnumEntriesKt.enumEntries(MemberState.values());
        Companion = new Companion();
        // The schema list holds the five real states and leaves out UNKNOWN__, so five names stand
        // against six constants, and both must change together.
        type = new EnumType("MemberState", kotlin.collections.CollectionsKt.listOf(new String[]{"WARMUP", "HANDOVER", "SUBSCRIPTION", "CANCELLATION", "INACTIVE"}));
    }
    private MemberState(final String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries<MemberState> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
    }
}
