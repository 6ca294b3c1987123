package co.velratix.rider.dropoff

import android.net.Uri
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.viewModelScope
import app.analytics3.ErrorListener
import app.analytics3.SuspendingBooleanSource
import app.api.AppVersion
import app.api.Platform
import app.apollo.usecase.ApolloStatusUseCase
import app.apollo.usecase.ConfirmDropOffUseCase
import app.apollo.usecase.DropoffSelectionUseCase
import app.apollo.usecase.GetCombinationLockCodeUseCase
import app.apollo.usecase.OkHttpImageUploader
import app.apollo.usecase.VehicleUseCase
import app.dropoff.DropOffDependencies
import app.dropoff.DropOffPhotoCapture
import app.dropoff.DropOffRequirement
import app.dropoff.DropoffCompleteResult
import app.dropoff.OnBatteryLeftCoroutine
import app.dropoff.SetCombinationLockJob
import app.dropoff.SetLocationJob
import app.dropoff2.GetDropOffAccessoryList
import app.feedback.AppContextHolder
import app.notifications.NotificationChannels
import app.permissions.VehicleLockProvider
import app.repair.location.LatLng
import app.repair.location.ResolvedLocation
import app.resources2.StringResources
import app.settings.AppSettingsStore
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.testLogger
import com.google.firebase.FirebaseApp
import featureflags2.FirebaseFeatureFlagProvider
import featureflags2.FlagRepository
import featureflags2.InternalFeatureFlagProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import permissions.PermissionProvider
import permissions.PermissionRunner
import stubs.server.StubServer
import vehicle.ConnectedVehicle
import java.io.File
import java.lang.reflect.Proxy

/** Job 45 through its screen: the bike drop-off shows its steps, and confirming on it ends the subscription at the member API stand-in. */
@RunWith(RobolectricTestRunner::class)
class DropOffVehicleTest {
    @get:Rule
    val compose = createComposeRule()
    private val server = StubServer(0)
    private val app = RuntimeEnvironment.getApplication()
    private var model: DropOffViewModel? = null

    @After
    fun close() {
        model?.viewModelScope?.cancel()
        server.close()
    }

    private fun <T> proxy(type: Class<T>): T = type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

    private val lockOutOfReach = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VehicleLockProvider::class.java)) { _, method, _ ->
        if (method.name == "reportedLockState") VehicleLockProvider.LockStateResult.Unavailable.Unknown else null
    } as VehicleLockProvider

    private fun viewModel(): DropOffViewModel {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val client = memberApiClient(server)
        val flags = FlagRepository(InternalFeatureFlagProvider(app), FirebaseFeatureFlagProvider(), object : SuspendingBooleanSource {
            override suspend fun isEnabled() = false
        })
        val status = ApolloStatusUseCase(client, testLogger)
        return DropOffViewModel(
            testLogger, DropoffSelectionUseCase(client, testLogger, flags, AppSettingsStore(app)),
            GetCombinationLockCodeUseCase(client, testLogger), OkHttpImageUploader(OkHttpClient(), client, testLogger, app, Dispatchers.IO),
            ConnectedVehicle(lockOutOfReach), PermissionRunner(app), PermissionProvider { emptyList() },
            ConfirmDropOffUseCase(testLogger, client, AppSettingsStore(app)), VehicleUseCase(client),
            DropOffDependencies(testLogger, app, proxy(NotificationChannels::class.java)), status, lazy { AppContextHolder(app) },
            status, object : ErrorListener {
                override fun track(event: app.analytics3.AnalyticsEvent) {}
            }, AppVersion(platform = Platform.ANDROID, build = "1"), GetDropOffAccessoryList(client, testLogger),
        )
    }

    @Test
    fun theBikeStepsAreShownAndConfirmingEndsTheSubscription() {
        val model = viewModel().also { model = it }
        var completed: DropoffCompleteResult? = null
        compose.setContent {
            DropOffVehicle(ExperienceType.EbikeV2, onCloseDropOffOverlay = {}, viewModel = model, onCompleteDropoff = { completed = it })
        }
        awaitMain { !model.state.isLoading }
        compose.waitForIdle()
        // The chain-lock steps of a bike left away from a station.
        compose.onNodeWithText(app.getString(StringResources.cancellation_dropOff_bike_step_combinationLock_title)).assertExists()
        compose.onNodeWithText(app.getString(StringResources.cancellation_dropOff_bike_step_battery_title)).assertExists()
        compose.onNodeWithText(app.getString(StringResources.cancellation_dropOff_bike_step_lock_and_accessible_title)).performScrollTo().performClick()
        awaitMain { DropOffRequirement.LOCK_VEHICLE in model.state.validatedSteps }

        val photo = File.createTempFile("dropoff", ".jpg", app.cacheDir).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        model.setPhoto(DropOffPhotoCapture(photo, Uri.fromFile(photo)))
        runBlocking {
            SetCombinationLockJob(model, "4711").run()
            OnBatteryLeftCoroutine(model)
            SetLocationJob(model, ResolvedLocation("Torstraße 1", LatLng(52.53, 13.40), true)).run()
        }
        awaitMain { model.state.confirmDropoffInput != null && model.state.dropOffPhoto?.serverUrl != null }

        compose.onNodeWithText(app.getString(StringResources.dropoff_confirm)).performClick()
        awaitMain { completed != null }
        assertNotNull(completed)
        assertEquals("Torstraße 1", server.store.map("dropoff")["address"])
        assertEquals("INACTIVE", server.store.map("memberStatus")["state"])
    }
}
