/*
 * Handles app update info from Play Core for an update-checking activity. When an update is
 * available and the flexible type is allowed, it compares staleness with the activity's threshold,
 * registers the activity's update notifier and starts a flexible update flow. Every other case is
 * only logged, and a failure to send the update intent is logged instead of thrown.
 */
package app.graphql2

import android.content.IntentSender
import co.velratix.rider.BaseUpdateCheckActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

internal class UpdateInfoListener(
    private val activity: BaseUpdateCheckActivity
) : (AppUpdateInfo) -> Unit {

    override fun invoke(info: AppUpdateInfo) {
        activity.logger.info("Got app update info, availability ${info.updateAvailability()} v ${info.availableVersionCode()}")
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // Fails early if the environment has not been injected yet.
            activity.appEnvironment
            try {
                if (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // A null staleness becomes -1, so with a threshold of 0 or more the update is
                    // skipped; for example, with a threshold of 3, a staleness of 2 or null is
                    // skipped and a staleness of 3 proceeds.
                    val stalenessDays = info.clientVersionStalenessDays() ?: -1
                    if (stalenessDays >= activity.flexibleUpdateStalenessDays) {
                        activity.logger.info("Performing Flexible Update")
                        // Registered before the flow starts so that the install state changes of
                        // this update reach the notifier.
                        activity.getAppUpdateManager().registerListener(activity.updateNotifier.value)
                        activity.getAppUpdateManager().startUpdateFlow(
                            info,
                            activity,
                            AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE)
                                .build()
                        )
                    } else {
                        activity.logger.info("Skipping update as flexible update not allowed")
                    }
                } else {
                    activity.logger.info("Skipping update as flexible update not allowed")
                }
            } catch (e: IntentSender.SendIntentException) {
                activity.logger.errorWithMessage(e, "Could not perform app update")
            }
        }
    }
}
