/*
 * Stores one in-app message as the pending home banner: it reaches the pending-messages use case
 * through the receiver, logs the message, then writes it inside a single edit of the messages
 * DataStore.
 */
package app.push

import androidx.datastore.preferences.core.edit
import notification.NotificationType
import app.home.banner.PendingRemoteInAppMessages
import app.home.banner.SetPendingMessageCoroutine
import app.home.banner.messagesDataStore
import co.velratix.rider.push.PushMessagingReceiver
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine launched by [PushMessagingReceiver] to store an in-app message as the pending home
 * banner.
 */
class PostPendingInAppMessageCoroutine(
    private val receiver: PushMessagingReceiver,
    private val inAppMessage: NotificationType
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Requires the PendingRemoteInAppMessages implementation; any other one throws
        // ClassCastException here.
        val pendingMessages = receiver.pendingRemoteInAppMessagesUseCase as PendingRemoteInAppMessages
        pendingMessages.logger.debug("Set home banner as pending $inAppMessage")
        pendingMessages.context.messagesDataStore.edit { SetPendingMessageCoroutine(pendingMessages, inAppMessage, null).invoke(it, null) }
    }
}
