package co.velratix.rider

import android.os.Looper
import app.analytics3.ErrorListener
import app.notifications.Environment2
import co.velratix.rider.concierge.testLogger
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 6: the in-app update check of BaseUpdateCheckActivity, against Play's app-update library's own fake manager. */
@RunWith(RobolectricTestRunner::class)
class BaseUpdateCheckActivityTest {
    @Test
    fun aStaleUpdateDownloadsFlexiblyAndInstallsOnResume() {
        val controller = Robolectric.buildActivity(BaseUpdateCheckActivity::class.java)
        val activity = controller.get()
        val updates = FakeAppUpdateManager(activity).apply {
            setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
            setClientVersionStalenessDays(activity.flexibleUpdateStalenessDays)
        }
        activity.logger = testLogger
        activity.tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ErrorListener::class.java)) { _, _, _ -> null } as ErrorListener
        activity.appEnvironment = Environment2.Production
        activity.appUpdateManagerStandIn = updates

        // onCreate asks for the update info; a flexible update that has waited long enough starts its flow.
        controller.create()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(updates.isConfirmationDialogVisible)

        // The download's progress reaches the activity's install state through the registered listener.
        updates.userAcceptsUpdate()
        updates.downloadStarts()
        updates.setTotalBytesToDownload(100)
        updates.setBytesDownloaded(40)
        assertEquals(BaseUpdateCheckActivity.InstallState.Downloading(0.4f), activity.installState)
        updates.downloadCompletes()
        assertEquals(BaseUpdateCheckActivity.InstallState.PendingState, activity.installState)

        // onResume installs an update that finished downloading.
        assertFalse(updates.isInstallSplashScreenVisible)
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(updates.isInstallSplashScreenVisible)
    }
}
