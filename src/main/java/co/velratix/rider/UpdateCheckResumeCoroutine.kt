/*
 * Suspend block that sets the held activity's install state to PendingState when run; it never
 * suspends itself.
 */
package co.velratix.rider

import kotlinx.coroutines.CoroutineScope

internal class UpdateCheckResumeCoroutine(
    private val activity: BaseUpdateCheckActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.installState = BaseUpdateCheckActivity.InstallState.PendingState
    }
}
