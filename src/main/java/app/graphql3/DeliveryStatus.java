/*
 * Mirrors the DeliveryStatus schema enum, each constant keeping its wire string in rawValue. The
 * static block fills entries, Companion and the private EnumType, which outside code reads through
 * access$getType$cp.
 */
package app.graphql3;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.EnumType;
import kotlin.enums.EnumEntries;

public enum DeliveryStatus {
    UPCOMING("UPCOMING"),
    IN_DELIVERY("IN_DELIVERY"),
    AWAITING_CUSTOMER_CONFIRMATION("AWAITING_CUSTOMER_CONFIRMATION"),
    FINISHED("FINISHED"),
    FAILED("FAILED"),
    CANCELED("CANCELED"),
    NO_HANDOVER("NO_HANDOVER"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final Companion Companion;
    private static final EnumEntries entries;
    private static final EnumType type;

    static{
        entries = kotlin.enums.EnumEntriesKt.enumEntries(DeliveryStatus.values());
        Companion = new Companion();
        // Only the seven schema values are listed, and UNKNOWN__, the eighth constant, stays out,
        // so a new status must be added both as a constant and in this list.
        type = new EnumType("DeliveryStatus", kotlin.collections.CollectionsKt.listOf(new String[]{"UPCOMING", "IN_DELIVERY", "AWAITING_CUSTOMER_CONFIRMATION", "FINISHED", "FAILED", "CANCELED", "NO_HANDOVER"}));
    }

    private DeliveryStatus(final String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<DeliveryStatus> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
    }
}
