/*
 * Stores IdleState as the activity's installState, the one state for which InAppUpdateDialog hides
 * its overlay.
 */
package co.velratix.rider

class ResetUpdateStateAction(private val activity: MainActivity) : Function0<Unit> {

    override fun invoke() {
        BaseUpdateCheckActivity.InstallState
            .IdleState
            .also { idleState -> this.activity.installState = idleState }
        return
    }
}
