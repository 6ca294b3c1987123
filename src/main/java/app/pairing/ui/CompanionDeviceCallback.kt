package app.pairing.ui

import android.companion.CompanionDeviceManager
import android.content.IntentSender
import app.log.Logger2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Turns CompanionDeviceManager association callbacks into exactly one resumption of the waiting
 * continuation.
 */
internal class CompanionDeviceCallback(
    /**
     * The continuation to resume with the found device's [IntentSender], or with `null` if the
     * association failed before a device was found.
     */
    private val continuation: Continuation<IntentSender?>,
) : CompanionDeviceManager.Callback() {

    /**
     * Whether a device was found. Failures reported after that do not resume the continuation.
     */
    private var deviceFound: Boolean = false

    /**
     * The flag is set before resuming so that a later onFailure does not resume the continuation
     * again.
     */
    override fun onDeviceFound(intentSender: IntentSender) {
        deviceFound = true
        continuation.resume(intentSender)
    }

    override fun onFailure(errorMessage: CharSequence?) {
        // Every failure is logged, even after a device was found. Logger2.LoggerHolder.instance must be set
        // first.
        Logger2.LoggerHolder.instance!!.error(
            IllegalStateException(errorMessage.toString())
        )
        // Only resume if a device has not been found yet, otherwise the continuation would be
        // resumed a second time.
        if (!deviceFound) {
            continuation.resume(null)
        }
    }
}
