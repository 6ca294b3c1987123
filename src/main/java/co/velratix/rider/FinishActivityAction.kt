/*
 * Completes the update through the activity's update manager, then finishes the activity.
 */
package co.velratix.rider

class FinishActivityAction(private val activity: MainActivity) : Function0<Unit> {

    override fun invoke() {
        this.activity.getAppUpdateManager().completeUpdate()
        this.activity.finish()
        return
    }
}
