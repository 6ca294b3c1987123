package co.velratix.rider.concierge.insurance

import android.Manifest
import app.graphql2.SegmentEventTracker
import app.insurance.ChangeInsurancePackageUseCase
import app.insurance.GetInsurancePackagesUseCase
import app.notification.NotificationHelper
import app.permissions.ConnectionState
import app.permissions.VehicleLockProvider
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.testLogger
import com.segment.analytics.Analytics
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.lang.reflect.Proxy
import java.util.UUID

/** Job 39: the rider switches the insurance package, confirming in the package's dialog. */
@RunWith(RobolectricTestRunner::class)
class ChangeInsurancePackageTest {
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    private fun model(): ChangeInsurancePackageViewModel {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        val client = memberApiClient(server)
        val bike = Proxy.newProxyInstance(VehicleLockProvider::class.java.classLoader, arrayOf(VehicleLockProvider::class.java)) { _, method, _ ->
            if (method.name == "connectionStateFlow") ConnectionState.NotConnected.Init else null
        } as VehicleLockProvider
        val tracker = SegmentEventTracker(Analytics.Builder(app, "stand-in").tag(UUID.randomUUID().toString()).build(), bike,
            NotificationHelper(app, testLogger), app)
        return ChangeInsurancePackageViewModel(GetInsurancePackagesUseCase(client), ChangeInsurancePackageUseCase(client), tracker, Dispatchers.IO)
    }

    @Test
    fun confirmedPackageBecomesTheCurrentOne() {
        val model = model()
        awaitMain { model.loadStateFlow.value is ChangeInsurancePackageState.Content }
        val packages = (model.loadStateFlow.value as ChangeInsurancePackageState.Content).insurancePackages
        assertEquals(listOf("basic" to true, "premium" to false), packages.map { it.key to it.isSelected })

        model.onAction(ChangeInsurancePackageAction.SelectInsurancePackage("premium"))
        assertEquals("Switch to Premium?", (model.dialogStateFlow.value as ChangeInsurancePackageState.Dialog.ConfirmationDialog).title)

        model.onAction(ChangeInsurancePackageAction.Confirm)
        awaitMain { model.eventFlow.replayCache.isNotEmpty() }
        assertEquals(ChangeInsurancePackageEvent.Snackbar("Premium is now your insurance package."), model.eventFlow.replayCache.single())
        awaitMain { (model.loadStateFlow.value as? ChangeInsurancePackageState.Content)?.insurancePackages?.any { it.key == "premium" && it.isSelected } == true }
        assertEquals(ChangeInsurancePackageState.Dialog.Hidden, model.dialogStateFlow.value)
        assertEquals("premium", server.store.map("insurancePackages")["currentPackageKey"])
    }
}
