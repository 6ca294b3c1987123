/*
 * Builds the bike connection troubleshooting screen on a real VehicleConnectionManager whose
 * factories and scanner all throw, so the steps shown can come only from the vehicle's connection
 * config. The config is a MutableStateFlow: the test starts with a lock config, checks the manual
 * unlock and location steps and the contact-us callback, then swaps in a companion-device HMI
 * config and waits for both steps to disappear.
 */
package app.previews

import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.lock.LockPelleBexStrategy
import app.pairing.ReceiverContext
import app.pellebex.hmi.HmiBleConnector
import app.permissions.CompanionScanApi.ScanMode
import app.permissions.LockConnectionConfig
import app.permissions.LockConnectionConfig.ConnectionConfig.PeripheralConfig.HmiConfig
import app.permissions.LockConnectionConfig.ConnectionConfig.PeripheralConfig.ILockItConfig
import app.ui.state.CrashReportFiles
import app.vehicle.PelleBexStrategies
import app.vehicle.VehicleConnectionManager
import co.velratix.rider.R
import co.velratix.rider.concierge.troubleshooting.BikeConnectionTroubleshootingViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 41, troubleshoot the bike connection: the steps follow how the app reaches the member's vehicle. */
@RunWith(RobolectricTestRunner::class)
class TroubleshootingScreenTest {
    @get:Rule
    val compose = createComposeRule()
    /**
     * Robolectric's application context, used for the manager's receiver context and the step
     * strings.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Holds the view model so that clearing the store after the test clears it too.
     */
    private val store = ViewModelStore()

    @After
    fun clear() = store.clear()

    @Test
    fun aLockGetsTheManualUnlockStepAndACompanionBikeDoesNot() {
        // A MutableStateFlow so that assigning its value later changes the vehicle while the
        // screen is shown.
        val config = MutableStateFlow<LockConnectionConfig.ConnectionConfig>(ILockItConfig("ILOCKIT-1", "key", "seed"))
        val vehicle = object : LockConnectionConfig { override fun observeConnectionConfig() = config }
        // The lock and HMI factories throw, so any attempt to open a connection would fail the
        // test.
        val strategies = PelleBexStrategies(
            vehicle,
            object : LockPelleBexStrategy.Factory { override fun create(lockInfo: ILockItConfig) = error("no connection here") },
            object : HmiBleConnector.Factory { override fun create(hmiInfo: HmiConfig) = error("no connection here") },
        )
        // The trailing scan lambda throws as well, so no scan can run.
        val model = BikeConnectionTroubleshootingViewModel(VehicleConnectionManager(strategies, CrashReportFiles(), ReceiverContext(context)) { error("no scan here") }, vehicle)
        store.put("troubleshooting", model)
        // Counts calls of the screen's contact-us callback, the second lambda passed below.
        var contactUs = 0
        compose.setContent { TroubleshootingScreen({}, { contactUs++ }, model) {} }

        val manualUnlock = context.getString(R.string.concierge_connection_troubleshooting_manually_unlock)
        val location = context.getString(R.string.concierge_connection_troubleshooting_location_services)
        // The steps arrive from the config flow, so the test polls up to 10 s instead of asserting
        // at once.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(manualUnlock)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(location).assertExists()
        // The prompt is scrolled to before the click, since it may lie outside the visible area.
        compose.onNodeWithText(context.getString(R.string.concierge_connection_troubleshooting_contact_us_prompt))
            .performScrollTo().performClick()
        assertEquals(1, contactUs)

        // A bike found through the companion device: no unlock code, and no location services needed.
        config.value = HmiConfig("HMI-1", null, ScanMode.CompanionDeviceManager)
        // After the switch the manual unlock step must vanish within 10 s, and the location step
        // with it.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(manualUnlock)).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText(location).assertDoesNotExist()
    }
}
