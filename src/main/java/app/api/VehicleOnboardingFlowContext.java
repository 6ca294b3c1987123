/*
 * Maps the GraphQL enum VehicleOnboardingFlowContext onto Java constants whose raw strings equal
 * their names, plus a catch-all constant; the schema descriptor is private.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;

public enum VehicleOnboardingFlowContext {
    ONBOARDING("ONBOARDING"),
    SUPPORT_CENTER("SUPPORT_CENTER"),

    /** Stands for any value not listed in type. */
    UNKNOWN__("UNKNOWN__");

    public final static Companion Companion = new Companion();

    /**
     * Holds only ONBOARDING and SUPPORT_CENTER; UNKNOWN__ is not listed because it stands for
     * values outside the schema list.
     */
    private final static EnumType type = new EnumType("VehicleOnboardingFlowContext",
            kotlin.collections.CollectionsKt.listOf(new String[]{"ONBOARDING", "SUPPORT_CENTER"}));

    private static final EnumEntries<VehicleOnboardingFlowContext> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static EnumEntries<VehicleOnboardingFlowContext> getEntries() {
        return entries;
    }

    private final String rawValue;

    VehicleOnboardingFlowContext(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Exposes the private descriptor to code outside the enum, returning the same instance on
     * every call.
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
