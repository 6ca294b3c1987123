/*
 * Two notification kinds. The entries list is built once from values() when the enum loads, so
 * getEntries returns the same instance on every call.
 */
package notification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationType {
    BatteryKeyNotification,
    FriendReferralsGranted;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NotificationType> getEntries() {
        return entries;
    }
}
