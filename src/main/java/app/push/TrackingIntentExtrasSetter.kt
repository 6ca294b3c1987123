package app.push

import android.content.Intent

/**
 * Marks the intent with the subject of the tapped notification.
 */
class TrackingIntentExtrasSetter(private val subject: String?) : (Intent) -> Unit {
    override operator fun invoke(intent: Intent) {
        // Putting the extra again under this key replaces any earlier subject.
        intent.putExtra("trackNotificationSubjectTapped", subject)
    }
}
