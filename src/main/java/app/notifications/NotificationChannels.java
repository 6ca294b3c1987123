package app.notifications;

import android.content.Context;

import app.enums.EnumEntryList;
import app.notify.Notifier;
import app.util.EnumSupport;

public interface NotificationChannels {

    /**
     * Each kind carries an importance level, and several kinds share the same value.
     */
    public enum NotificationKind {
        Repair(3),
        BikeTheft(4),
        LockErrors(4),
        Referrals(3),
        Rides(3),
        BikeConnect(1),
        NewFeaturesAndUpdates(3);

        private static final EnumEntryList $ENTRIES = EnumSupport.entriesOf(values());
        private final int importance;

        NotificationKind(int importance) {
            this.importance = importance;
        }

        public static EnumEntryList<NotificationKind> getEntries() {
            return $ENTRIES;
        }

        public final int getImportance() {
            return this.importance;
        }
    }

    public final class NotificationDispatcher {
        /**
         * Always uses the default options. The cast needs the channels object to also be a
         * Notifier, or it throws ClassCastException.
         */
        public static void showNotification(NotificationChannels notificationChannels, Context context, NotificationKind notificationKind, int id, String title, String text) {
            NotificationOptions options = NotificationOptions.DEFAULT;
            ((Notifier) notificationChannels).show(context, notificationKind, id, title, text, options, null);
        }
    }

    /**
     * Ids are distinct and run from 1 to 9 in declaration order. This enum is separate from
     * NotificationKind and has channels that NotificationKind lacks.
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

        private static final EnumEntryList $ENTRIES = EnumSupport.entriesOf(values());
        private final int id;

        NotificationChannel2(int id) {
            this.id = id;
        }

        public static EnumEntryList<NotificationChannel2> getEntries() {
            return $ENTRIES;
        }

        public final int getId() {
            return this.id;
        }
    }
}
