package co.velratix.rider.dropoff

import android.net.Uri
import app.analytics3.ErrorListener
import app.api.AppVersion
import app.api.Platform
import app.apollo.usecase.ApolloStatusUseCase
import app.apollo.usecase.ConfirmDropOffUseCase
import app.apollo.usecase.DropoffSelectionUseCase
import app.apollo.usecase.GetCombinationLockCodeUseCase
import app.apollo.usecase.OkHttpImageUploader
import app.apollo.usecase.VehicleUseCase
import app.analytics3.SuspendingBooleanSource
import app.dropoff.DropOffDependencies
import app.dropoff.DropOffPhotoCapture
import app.dropoff.DropOffRequirement
import app.dropoff.OnBatteryLeftCoroutine
import app.dropoff.SetCombinationLockJob
import app.dropoff.SetLocationJob
import app.dropoff2.GetDropOffAccessoryList
import app.feedback.AppContextHolder
import app.notifications.NotificationChannels
import app.permissions.VehicleLockProvider
import app.repair.location.LatLng
import app.repair.location.ResolvedLocation
import app.settings.AppSettingsStore
import co.velratix.rider.concierge.awaitEffect
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.testLogger
import com.google.firebase.FirebaseApp
import featureflags2.FirebaseFeatureFlagProvider
import featureflags2.FlagRepository
import featureflags2.InternalFeatureFlagProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Job 45, dropping the bike off: once its steps are done (locked, chain code, battery, photo uploaded, place) confirming ends the subscription at the member API stand-in. */
@RunWith(RobolectricTestRunner::class)
class DropOffViewModelTest {
    private val server = StubServer(0)
    private val app = RuntimeEnvironment.getApplication()

    private var model: DropOffViewModel? = null

    @After
    fun close() {
        model?.viewModelScope?.cancel()
        server.close()
    }

    private fun <T> proxy(type: Class<T>): T = type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

    /** A lock the phone is not connected to: locking the vehicle is then taken on the rider's word. */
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
    fun theBikeStepsPhotoAndPlaceEndTheSubscription() {
        val model = viewModel().also { model = it }
        awaitMain { !model.state.isLoading }
        assertEquals(DropOffViewModel.CHAIN_LOCK_REQUIREMENTS, model.state.requiredSteps)
        assertEquals("4711", model.state.currentCombinationLockCode)

        model.toggleAccessory("charger")
        awaitMain { model.state.accessoriesList.any { it.isChecked } }
        model.onToggleLocked()
        awaitMain { DropOffRequirement.LOCK_VEHICLE in model.state.validatedSteps }
        val photo = File.createTempFile("dropoff", ".jpg", app.cacheDir).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        model.setPhoto(DropOffPhotoCapture(photo, Uri.fromFile(photo)))
        runBlocking {
            SetCombinationLockJob(model, "4711").run()
            OnBatteryLeftCoroutine(model)
            SetLocationJob(model, ResolvedLocation("Torstraße 1", LatLng(52.53, 13.40), true)).run()
        }
        awaitMain { model.state.confirmDropoffInput != null }

        model.confirmDropOff(model.state)
        assertEquals(DropOffState.DropOffCompleted, awaitEffect(model.effectFlow))
        val dropoff = server.store.map("dropoff")
        assertEquals("Torstraße 1", dropoff["address"])
        assertEquals("4,7,1,1", dropoff["lockCombination"])
        assertEquals(model.state.dropOffPhoto?.serverUrl, dropoff["photoUrl"])
        assertEquals(listOf("charger"), dropoff["checkedDropoffAccessoryKeys"])
        assertEquals("INACTIVE", server.store.map("memberStatus")["state"])
    }

    /** Job 47, the accessories to return: the drop-off lists those of the member API, and checking one marks it. */
    @Test
    fun theAccessoriesToReturnAreListedAndChecked() {
        val model = viewModel().also { model = it }
        awaitMain { model.state.accessoriesList.isNotEmpty() }
        assertEquals(listOf("Charger", "Battery key", "Phone holder"), model.state.accessoriesList.map { it.title })
        model.toggleAccessory("battery-key")
        awaitMain { model.state.accessoriesList.any { it.isChecked } }
        assertEquals(listOf("battery-key"), model.state.accessoriesList.filter { it.isChecked }.map { it.key })
    }
}
