package app.api;

import app.runtime.CompositionHelpers;
import enums.EnumEntryList;
import schema.EnumType;

/**
 * The rawValue of every constant equals its name, UNKNOWN__ included.
 */
public enum Platform {
    ANDROID("ANDROID"),
    IOS("IOS"),

    /** Stands for any value not listed in type. */
    UNKNOWN__("UNKNOWN__");

    public final static Companion Companion = new Companion();

    /**
     * Lists ANDROID and IOS only; a new constant needs its name added here.
     */
    private final static EnumType type = new EnumType("Platform",
            com.google.android.material.internal.a_2.V(new String[]{"ANDROID", "IOS"}));

    private static final EnumEntryList<Platform> entries = CompositionHelpers.enumEntries(values());
    public static EnumEntryList<Platform> getEntries() {
        return entries;
    }

    private final String rawValue;

    Platform(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Lets code outside the enum read the private type.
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
