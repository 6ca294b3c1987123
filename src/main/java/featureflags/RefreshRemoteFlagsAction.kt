/*
 * Refreshes remote flags through the firebaseProvider of the view model's flag source. It then
 * posts one of three message effects to the view model: updated, unchanged, or failed with the
 * exception text. Each message is a function returning a String, so its text is produced only when
 * it is invoked.
 */
package featureflags

import co.velratix.rider.more.featureflags.FeatureFlagsViewModel
import featureflags2.FlagRepository
import kotlinx.coroutines.CoroutineScope

class RefreshRemoteFlagsAction(
    private val viewModel: FeatureFlagsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val flagSource = viewModel.flagSource
            // The cast throws if flagSource is not a FlagRepository. That exception lands in the
            // catch below, the same as a refresh error.
            val refreshed = (flagSource as FlagRepository).firebaseProvider.refresh()
            if (refreshed) {
                viewModel.postEffect(RemoteFlagsUpdatedMessage)
            } else {
                viewModel.postEffect(RemoteFlagsUnchangedMessage)
            }
        } catch (e: Exception) {
            // The message text is the exception's toString, which gives the class name plus the
            // message.
            viewModel.postEffect(RemoteFlagsFailedMessage(e))
        }
    }

    object RemoteFlagsUpdatedMessage : () -> String {
        override fun invoke(): String = "Remote Flags Refreshed with update"
    }

    object RemoteFlagsUnchangedMessage : () -> String {
        override fun invoke(): String = "Remote Flags Refreshed with no update"
    }

    class RemoteFlagsFailedMessage(private val exception: Exception) : () -> String {
        override fun invoke(): String = exception.toString()
    }
}
