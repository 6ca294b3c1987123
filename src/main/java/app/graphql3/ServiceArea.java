package app.graphql3;

import sg.EnumType;
import yr.EnumEntries;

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
        // Enum constants are built before this block runs, so values() already includes UNKNOWN__.
        entries = ak.t_2.e(ServiceArea.values());
        Companion = new Companion();
        // The GraphQL name here is not the enum's class name, so look the type up by this string.
        // UNKNOWN__ is left out.
        type = new EnumType("DanceArea", com.google.android.material.internal.a_2.V(new String[]{"BERLIN", "HAMBURG", "UNALLOCATED", "MUNICH", "VIENNA", "PARIS"}));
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
