/*
 * Static helpers that build a notification channel with a fixed importance of 3 and a one-shot
 * vibration with a fixed amplitude of -1.
 */
package app.inject.providers;

import android.app.NotificationChannel;
import android.os.VibrationEffect;

public final class NotificationHelper {
    public static NotificationChannel createNotificationChannel(String id, String name) {
        return new NotificationChannel(id, name, 3);
    }

    public static VibrationEffect createOneShotVibration(long durationMillis) {
        return VibrationEffect.createOneShot(durationMillis, -1);
    }
}
