package app.torravo;

import kotlin.enums.EnumEntries;

public enum HandoverType {
    CLAIM,
    VEHICLE_ONBOARDING_HANDOVER,
    VEHICLE_ONBOARDING;

    /**
     * Cached once so getEntries never recopies values().
     */
    private static final EnumEntries<HandoverType> entries = ak.t_2.e(values());

    public static EnumEntries<HandoverType> getEntries() {
        return entries;
    }
}
