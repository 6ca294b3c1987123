/*
 * Launches the subscribe-URL coroutine for the restart-membership config key in the activity's
 * lifecycle scope, so the coroutine is cancelled when that scope ends.
 */
package co.velratix.rider

import androidx.lifecycle.lifecycleScope
import app.config.AppConfigKey
import kotlinx.coroutines.launch
import app.graphql2.ViewSubscribeUrlCoroutine

internal class MembershipRestartAction(
    private val activity: MainActivity,
) : Function0<Unit> {
    override fun invoke() {
        val key = AppConfigKey.RESTART_MEMBERSHIP_URL
        activity.lifecycleScope.launch { ViewSubscribeUrlCoroutine(activity, key).run() }
    }
}
