package co.velratix.rider

import app.config.AppConfigKey
import app.graphql2.ViewSubscribeUrlCoroutine

/** Opens the membership page in a coroutine bound to the activity's lifecycle. */
class OpenMembershipPageAction(private val activity: MainActivity) : Function0<Unit> {

    override fun invoke() {
        AppConfigKey.BECOME_A_MEMBER_URL
            .let { key ->
                com.google.android.material.internal.a_2.T(bd.a_2.o(this.activity), null, null, ViewSubscribeUrlCoroutine(this.activity, key, null), 3)
            }
        return
    }
}
