/*
 * Turns Play Core install-state callbacks into the activity's own InstallState values. Each update
 * overwrites activity.installState, so the activity always holds the latest status.
 */
package update

import co.velratix.rider.BaseUpdateCheckActivity
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/** Mirrors the Play in-app update install status into the activity's installState. */
class InstallStateListener(private val activity: BaseUpdateCheckActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        // Any status not matched below, such as pending or canceled, maps to IdleState.
        activity.installState = when (state.installStatus()) {
            // The progress fraction runs from 0 to 1: 25 of 100 bytes gives 0.25. A total of zero
            // or less gives 0f instead of dividing by it.
            InstallStatus.DOWNLOADING -> BaseUpdateCheckActivity.InstallState.Downloading(
                if (state.totalBytesToDownload() > 0) state.bytesDownloaded().toFloat() / state.totalBytesToDownload() else 0f
            )
            // A finished download maps to PendingState rather than to an installing state.
            InstallStatus.DOWNLOADED -> BaseUpdateCheckActivity.InstallState.PendingState
            InstallStatus.INSTALLING -> BaseUpdateCheckActivity.InstallState.InstallingState
            InstallStatus.INSTALLED -> BaseUpdateCheckActivity.InstallState.InstalledState
            InstallStatus.FAILED -> BaseUpdateCheckActivity.InstallState.FailedState
            else -> BaseUpdateCheckActivity.InstallState.IdleState
        }
    }
}
