/*
 * Maps the GraphQL enum PushNotificationService onto Java constants whose raw strings equal their
 * names, plus a catch-all constant; the schema descriptor is private.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;

public enum PushNotificationService {
    APN("APN"),
    APN_SANDBOX("APN_SANDBOX"),
    FCM("FCM"),

    /** Stands for any value not listed in type. */
    UNKNOWN__("UNKNOWN__");

    public final static Companion Companion = new Companion();

    /**
     * Lists the three schema values; UNKNOWN__ is excluded because it stands for any value outside
     * this list.
     */
    private final static EnumType type = new EnumType("PushNotificationService",
            kotlin.collections.CollectionsKt.listOf(new String[]{"APN", "APN_SANDBOX", "FCM"}));

    private static final EnumEntries<PushNotificationService> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static EnumEntries<PushNotificationService> getEntries() {
        return entries;
    }

    private final String rawValue;

    PushNotificationService(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Exposes the private descriptor to code outside the enum, returning the same instance on each
     * call.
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
