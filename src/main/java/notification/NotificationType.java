package notification;

import app.runtime.CompositionHelpers;

import kotlin.enums.EnumEntries;

public enum NotificationType {
    BatteryKeyNotification,
    FriendReferralsGranted;

    /**
     * Built once from values(), so the entry order follows the declaration order.
     */
    private static final EnumEntries entries = CompositionHelpers.enumEntries(values());

    public static EnumEntries<NotificationType> getEntries() {
        return entries;
    }
}
