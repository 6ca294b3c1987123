package app.api;

import app.runtime.CompositionHelpers;
import enums.EnumEntryList;
import schema.EnumType;

/**
 * Each constant's rawValue is its own name; the schema's listed names cover all but UNKNOWN__.
 */
public enum VehicleOnboardingFlowContext {
    ONBOARDING("ONBOARDING"),
    SUPPORT_CENTER("SUPPORT_CENTER"),

    /** Stands for any value not listed in type. */
    UNKNOWN__("UNKNOWN__");

    public final static Companion Companion = new Companion();

    /**
     * Keep this list in step with the constants above, leaving UNKNOWN__ out.
     */
    private final static EnumType type = new EnumType("VehicleOnboardingFlowContext",
            com.google.android.material.internal.a_2.V(new String[]{"ONBOARDING", "SUPPORT_CENTER"}));

    /**
     * Runs after the constants exist, so values() returns all three.
     */
    private static final EnumEntryList<VehicleOnboardingFlowContext> entries = CompositionHelpers.enumEntries(values());
    public static EnumEntryList<VehicleOnboardingFlowContext> getEntries() {
        return entries;
    }

    private final String rawValue;

    VehicleOnboardingFlowContext(String rawValue) {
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
