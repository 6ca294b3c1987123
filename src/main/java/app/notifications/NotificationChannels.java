/*
 * Notification contract: implementations map a kind to a channel id, build pending intents for a
 * URI, and post notifications. Two enums carry per-channel numbers, and the nested helper posts a
 * plain notification through any implementation.
 */
package app.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.enums.EnumEntries;
import kotlin.Unit;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;

public interface NotificationChannels {

    String channelId(NotificationKind notificationChannel);

    PendingIntent createPendingIntent(Context context, Uri uri, Function1<? super Intent, Unit> addToIntent);

    void showNotification(Context context, NotificationKind notificationChannel, int notificationId, String title, String text, Function1<? super Intent, Unit> addToIntent, Uri uri);

    /**
     * Each kind stores an importance number; values repeat (BikeTheft and LockErrors share 4), so
     * importance cannot identify a kind.
     */
    public enum NotificationKind {
        Repair(3),
        BikeTheft(4),
        LockErrors(4),
        Referrals(3),
        Rides(3),
        BikeConnect(1),
        NewFeaturesAndUpdates(3);

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int importance;

        NotificationKind(int importance) {
            this.importance = importance;
        }

        public static EnumEntries<NotificationKind> getEntries() {
            return $ENTRIES;
        }

        public final int getImportance() {
            return this.importance;
        }
    }

    /**
     * A class declared inside an interface is implicitly public and static, so this helper is used
     * without an instance of the interface.
     */
    public final class NotificationDispatcher {
        /**
         * Adds nothing to the intent and passes no deep link.
         */
        public static void showNotification(NotificationChannels notificationChannels, Context context, NotificationKind notificationKind, int id, String title, String text) {
            notificationChannels.showNotification(context, notificationKind, id, title, text, intent -> Unit.INSTANCE, null);
        }
    }

    /**
     * Separate from NotificationKind although several names overlap; ids run 1 to 9 in declaration
     * order, one above each ordinal, and are all distinct.
     */
    public enum NotificationChannel2 {
        Delivery(1),
        Repair(2),
        BikeTheft(3),
        LockErrors(4),
        Referrals(5),
        BatteryKeyNotifications(6),
        UploadRide(7),
        BikeConnect(8),
        News(9);

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int id;

        NotificationChannel2(int id) {
            this.id = id;
        }

        public static EnumEntries<NotificationChannel2> getEntries() {
            return $ENTRIES;
        }

        public final int getId() {
            return this.id;
        }
    }
}
