package app.graphql3;

import sg.EnumType;
import yr.EnumEntries;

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
        entries = ak.t_2.e(MemberState.values());
        Companion = new Companion();
        // These are the five schema states, and UNKNOWN__ is not among them. Add new states here
        // and above.
        type = new EnumType("MemberState", com.google.android.material.internal.a_2.V(new String[]{"WARMUP", "HANDOVER", "SUBSCRIPTION", "CANCELLATION", "INACTIVE"}));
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
