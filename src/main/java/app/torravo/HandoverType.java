/*
 * Three handover kinds, a claim and two vehicle-onboarding variants, whose entries are cached once
 * in declaration order.
 */
package app.torravo;

import kotlin.enums.EnumEntries;

public enum HandoverType {
    CLAIM,
    VEHICLE_ONBOARDING_HANDOVER,
    VEHICLE_ONBOARDING;

    private static final EnumEntries<HandoverType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HandoverType> getEntries() {
        return entries;
    }
}
