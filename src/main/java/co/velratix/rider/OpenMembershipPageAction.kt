package co.velratix.rider

import androidx.lifecycle.lifecycleScope
import app.config.AppConfigKey
import kotlinx.coroutines.launch
import app.graphql2.ViewSubscribeUrlCoroutine

/** Opens the membership page in a coroutine bound to the activity's lifecycle. */
class OpenMembershipPageAction(private val activity: MainActivity) : Function0<Unit> {

    override fun invoke() {
        AppConfigKey.BECOME_A_MEMBER_URL
            .let { key ->
                activity.lifecycleScope.launch { ViewSubscribeUrlCoroutine(activity, key).run() }
            }
        return
    }
}
