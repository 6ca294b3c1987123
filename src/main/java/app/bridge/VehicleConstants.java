/*
 * Copies the BikeConnect channel id once, when the class is initialized.
 */
package app.bridge;

import app.notifications.NotificationChannels;

public final class VehicleConstants {
    public static final int BIKE_CONNECT_NOTIFICATION_ID = NotificationChannels.NotificationChannel2.BikeConnect.getId();
}
