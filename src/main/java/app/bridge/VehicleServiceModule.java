/*
 * Bundles the Android Context with NotificationChannels. Both are fixed at construction and
 * exposed as public final fields, for code that needs the two together.
 */
package app.bridge;

import android.content.Context;

import app.notifications.NotificationChannels;

public final class VehicleServiceModule {
    public final Context context;
    public final NotificationChannels notificationChannels;

    public VehicleServiceModule(Context context, NotificationChannels notificationChannels) {
        this.context = context;
        this.notificationChannels = notificationChannels;
    }
}
