/*
 * Checks Google Play for an app update when the activity is created and again on every resume.
 * onCreate runs the onPreUpdateCheck hook, then requests update info and passes the result to an
 * UpdateInfoListener built with this activity. onResume requests it again and, if an update has
 * already downloaded, completes its install.
 */
package co.velratix.rider

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.InstallStatus
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.log.Logger2
import app.analytics3.ErrorListener as Tracker
import update.InstallStateListener
import app.notifications.Environment2
import app.graphql2.UpdateInfoListener

open class BaseUpdateCheckActivity : ComponentActivity() {
    @Inject
    lateinit var logger: Logger2

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var appEnvironment: Environment2

    /** Days an available update must have waited before the flexible update starts. */
    val flexibleUpdateStalenessDays = 3

    /**
     * Hook that runs after super.onCreate and before the manager is first read, so a subclass can
     * set appUpdateManagerStandIn here.
     */
    open fun onPreUpdateCheck() = Unit

    sealed class InstallState {
        object IdleState : InstallState()
        object PendingState : InstallState()
        data class Downloading(val progress: Float) : InstallState()
        object InstalledState : InstallState()
        object InstallingState : InstallState()
        object FailedState : InstallState()
    }

    /**
     * Backed by Compose state, so composables that read it recompose when it is reassigned.
     */
    var installState: InstallState by mutableStateOf(InstallState.IdleState)

    /** A manager in place of Play's where there is no Play store (the library's FakeAppUpdateManager); set before onCreate. */
    var appUpdateManagerStandIn: AppUpdateManager? = null

    @get:JvmName("lazyAppUpdateManager") private val appUpdateManager by lazy { appUpdateManagerStandIn ?:
        AppUpdateManagerFactory.create(this)
    }

    fun getAppUpdateManager() = appUpdateManager

    /**
     * The listener is built only on the first read of updateNotifier.value; later reads return the
     * same instance.
     */
    val updateNotifier = lazy {
        InstallStateListener(this@BaseUpdateCheckActivity)
    }
    private val maxRetries = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreUpdateCheck()
        // logger is lateinit, so it must already be injected here, or this throws
        // UninitializedPropertyAccessException.
        logger.verbose("Checking for app update...")

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(
            UpdateInfoListener(
                this@BaseUpdateCheckActivity
            )
        )
    }

    override fun onResume() {
        super.onResume()

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // An update that finished downloading while the app was in the background still has to be installed
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                lifecycleScope.launch {
                    appUpdateManager.completeUpdate()
                }
            }
        }
    }

}
