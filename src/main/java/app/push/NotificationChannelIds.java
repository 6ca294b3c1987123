/*
 * Each field holds the integer id of an Android string resource. Resolve it through
 * Resources.getString to get the channel id text; the number itself is only a lookup key.
 */
package app.push;

/** String resource ids of the notification channel ids. */
public final class NotificationChannelIds {
    public static int bike_connect_channel_id = 2132017262;
    public static int bike_theft_notification_channel_id = 2132017312;
    public static int lock_error_notification_channel_id = 2132017932;
    public static int new_features_and_updates_notification_channel_id = 2132018152;
    public static int referral_notification_channel_id = 2132018322;
    public static int repair_notification_channel_id = 2132018444;
    public static int rides_notification_channel_id = 2132018496;
}
