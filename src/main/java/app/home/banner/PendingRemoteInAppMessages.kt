package app.home.banner

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.log.Logger2
import notification.InAppMessageSource
import notification.NotificationType

class PendingRemoteInAppMessages(
    val context: Context,
    val logger: Logger2,
) : InAppMessageSource {
    /**
     * These names are the preference keys in homeBannersStore. Renaming one leaves earlier stored
     * flags unread. The exhaustive when makes each new NotificationType need a name.
     */
    private fun NotificationType.eventName() = when (this) {
        NotificationType.BatteryKeyNotification -> "BatteryKeyNotification"
        NotificationType.FriendReferralsGranted -> "FriendReferralsGranted"
    }

    /** The preference key name of a message type, as BannerListFlow matches stored keys. */
    @JvmName("eventNameOf")
    fun eventName(type: NotificationType): String = type.eventName()

    override suspend fun setRemoteInAppMessageAsShown(type: NotificationType) {
        logger.verbose("Set home banner as shown $type")
        // Marking a message shown removes its key instead of writing false. A missing key means
        // nothing is pending, and removing an absent key changes nothing.
        context.messagesDataStore.edit {
            it.remove(
                booleanPreferencesKey(
                    type.eventName(),
                ),
            )
        }
    }

    companion object {
        /** The preference key under which a message waits as pending: its name, as eventName gives it. */
        @JvmStatic
        fun preferenceKey(type: NotificationType): String = type.name
    }
}
