/*
 * Builds a real BikeHomeViewModel wired to a member API client on a StubServer and follows the
 * theft card from report to cancellation. viewModel supplies every dependency: Apollo use cases
 * sharing one client, a WorkManager with its own executor, configuration pointing the weather API
 * at the server, a lock provider that never connects, and permissions granting at most fine
 * location. Collaborators this job does not reach are given as null-answering proxies or bare
 * instances. The test seeds a theft report, polls until the model reports Theft, calls
 * onReportIssue, polls until Theft is gone and checks that the store lost its report.
 */
package co.velratix.rider.home

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.config.MobileConfiguration
import co.velratix.rider.R
import app.resources2.StringResources
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.settings.SetTemperatureUnitsSuspend
import app.settings.TemperatureUnits
import app.settings.dataStore
import java.time.Instant
import java.time.ZoneOffset
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.analytics3.AnalyticsEvent
import app.analytics3.ErrorListener
import app.apollo.rides.ApolloGetLatestRidesUseCase
import app.apollo.usecase.ApolloAccountDataUseCase
import app.apollo.usecase.ApolloGetTheftStatusUseCase
import app.apollo.usecase.ApolloHomeWidgetUseCase
import app.apollo.usecase.CoreStateUseCase
import app.apollo.usecase.DeliveryDetailsUseCase
import app.apollo.usecase.GetAnnouncementUseCase
import app.apollo.usecase.VehicleUseCase
import app.auth5.AuthService
import app.battery.CancelTheftReportUseCase
import app.auth5.AuthStateSource
import app.companion.CompanionDeviceManagerState
import app.feedback.DeliveryFeedbackMapper
import app.feedback.RepairStatusStore
import app.flow.AppFlow
import app.galbenix.DanceGalbeNixRepairBookingUseCase
import app.lock.LockPelleBexStrategy
import app.pages.CurrentPositionUseCase
import app.pellebex.hmi.HmiBleConnector
import app.permission.PermissionResources
import app.permissions.ConnectionState
import app.permissions.LockConnectionConfig
import app.permissions.VehicleLockProvider
import app.permissions.VehicleLockProvider.LockStateResult
import app.repair.ApolloActiveRepairUseCase
import app.repair.ApolloCurrentVehicleExchangeUseCase
import app.repair.ApolloRepairStatusUseCase
import app.ride.CanDataUseChecker
import app.ride.RideStorage
import app.ride.RideWorkScheduler
import app.ride.data.Source
import app.rides.RideRepository
import app.session.AuthProviderResolver
import app.session.CommonStartEmailVerificationUseCase
import app.settings.AppSettingsStore
import app.signature.BikeLocationRepository
import app.ui.state.ConfigurationStorage
import app.vehicle.PelleBexRepository
import app.vehicle.PelleBexStrategies
import app.vehicle.PreferencesRepository
import app.vehicle.VehicleFeaturesUseCase
import app.vehicle.VehicleStrategyHolder
import co.velratix.rider.api.usecase.weather.HourlyWeatherApi
import co.velratix.rider.api.usecase.weather.HourlyWeatherSelector
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.testLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.lang.reflect.Proxy
import java.time.Clock
import java.util.concurrent.Executors

/**
 * The bike home's view model on the member API stand-in, for what its tests from MainActivity (ActiveBikeHomeTest and
 * the others of jobs 13-22) leave out: "I found my bike" on the theft card (job 38).
 */
@RunWith(RobolectricTestRunner::class)
class BikeHomeViewModelTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts with its own server and
     * store.
     */
    private val server = StubServer(0)

    @After
    fun close() {
        server.close()
        // Clears the instance that WorkManager.initialize installed, so the next viewModel can
        // initialize again instead of throwing on a second initialization.
        WorkManagerImpl.setDelegate(null)
        // The unit choice is kept in the process-wide local settings: forget it.
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
    }

    /**
     * Dynamic proxy of interface T whose every method, equals and hashCode included, returns null;
     * a method with a primitive return type would throw when null is unboxed, so it only serves
     * for calls returning objects or never made.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** An instance of a class this job never calls (made without running its constructor). */
    private inline fun <reified T> unused(): T {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance gives a T whose fields all hold their JVM defaults (null, zero, false),
        // with no constructor or initializer run.
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    fun viewModel(locationGranted: Boolean = false): BikeHomeViewModel {
        val app = RuntimeEnvironment.getApplication()
        // Cleared again before initialize, so that a WorkManager left by an earlier build does not
        // make initialize throw.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        val client = memberApiClient(server)
        // The weather service is the stand-in's, through the setting that names its address.
        runBlocking {
            // runBlocking lets the stored configuration, with the server's GraphQL and
            // hourly-forecast addresses, be written before any dependency below is created.
            ConfigurationStorage(app, testLogger).updateFromApi(
                MobileConfiguration(memberApiUrl = server.graphqlUrl(), weatherApiUrl = server.baseUrl() + "/data/2.5/forecast/hourly"),
            )
        }
        // The same listener goes in as both error listener and tracker, and drops every event.
        val tracker = object : ErrorListener {
            override fun track(event: AnalyticsEvent) {}
        }
        // The bike stand-in: paired data missing, so it is not connected and reports no lock state.
        val bike = object : VehicleLockProvider {
            // Each call returns a new flow holding a fixed value, so no state here ever changes
            // during the test.
            override fun connectionState() = MutableStateFlow<LockStateResult<co.velratix.rider.usecase.lock.ReportedLockState>>(LockStateResult.Unavailable.NotAvailable)
            override fun vehicleState() = MutableStateFlow<ConnectionState>(ConnectionState.NotConnected.MissingVehicleConnectionData)
            override fun lockCommandResult() = MutableStateFlow<LockStateResult<app.lock2.LockControls?>>(LockStateResult.Unavailable.NotAvailable)
            override fun reportedLockState() = LockStateResult.Unavailable.NotAvailable
            override fun lockErrors() = MutableStateFlow<Any>(Unit)
            // Reads the value of a fresh vehicleState flow, so it is always
            // MissingVehicleConnectionData.
            override fun connectionStateFlow() = vehicleState().value
        }
        // Answers per permission: true only for ACCESS_FINE_LOCATION and only when locationGranted
        // is set; with the default false every permission reads as denied.
        val noPermissions = AuthService { flowOf(locationGranted && it == Manifest.permission.ACCESS_FINE_LOCATION) }
        val bikeStore = PelleBexRepository(app, Clock.systemUTC(), bike)
        val features = VehicleFeaturesUseCase(VehicleUseCase(client))
        // NoneConfig plus factories that only return null, so any strategy the holder would build
        // is never usable.
        val strategies = PelleBexStrategies(
            object : LockConnectionConfig {
                override fun observeConnectionConfig() = flowOf(LockConnectionConfig.ConnectionConfig.NoneConfig)
            },
            none<LockPelleBexStrategy.Factory>(), none<HmiBleConnector.Factory>(),
        )
        // Arguments are positional, so their order must follow the constructor's; tracker is
        // passed twice.
        return BikeHomeViewModel(
            app,
            ApolloGetLatestRidesUseCase(client),
            CanDataUseChecker(app, RideStorage(app), none<Source>()),
            bike,
            bikeStore,
            HourlyWeatherApi(OkHttpClient(), app.resources, testLogger, HourlyWeatherSelector(testLogger), Dispatchers.IO, ConfigurationStorage(app, testLogger)),
            CurrentPositionUseCase(noPermissions, app, testLogger),
            ApolloAccountDataUseCase(client),
            PreferencesRepository(bikeStore),
            tracker,
            testLogger,
            RideWorkScheduler(WorkManager.getInstance(app), Clock.systemUTC()),
            ApolloActiveRepairUseCase(client),
            ApolloCurrentVehicleExchangeUseCase(DeliveryDetailsUseCase(client)),
            ApolloRepairStatusUseCase(client, testLogger),
            none<CompanionDeviceManagerState>(),
            unused<CommonStartEmailVerificationUseCase>(),
            object : DanceGalbeNixRepairBookingUseCase {
                // No repair ids ever arrive, so no repair booking reaches the home.
                override fun observeRepairIds() = emptyFlow<String>()
            },
            RideRepository(DeliveryFeedbackMapper(app)),
            object : BikeLocationRepository {},
            RideRepository(RepairStatusStore(app)),
            AppSettingsStore(app),
            permissions.DancePermissionsProvider(
                object : AppFlow {
                    // A fixed SDK level for the permissions provider, whatever level Robolectric
                    // runs.
                    override fun sdkVersion() = 35
                },
                object : PermissionResources {
                    override val context = app
                },
                features, VehicleStrategyHolder(strategies), permissions.RequiredPermissionEmitter(noPermissions),
            ),
            features,
            unused<AuthProviderResolver>(),
            tracker,
            GetAnnouncementUseCase(client),
            ApolloGetTheftStatusUseCase(client),
            CancelTheftReportUseCase(client, testLogger),
            CoreStateUseCase(client, testLogger, DeliveryFeedbackMapper(app), RepairStatusStore(app), AuthStateSource { flowOf(AuthStateSource.AuthState.Authorized) }, none<CompanionDeviceManagerState>()),
            ApolloHomeWidgetUseCase(client),
        )
    }

    /** Job 38: "I found my bike" on the home's theft card cancels the report on the member API, and the theft banner goes. */
    @Test
    fun foundMyBikeCancelsTheTheftReport() {
        // The seeded report's form URL is what the Theft state is expected to carry.
        server.store.map("theftReport").putAll(mapOf("theftFormUrl" to "https://form.example/theft/1", "stolenAccessories" to emptyList<Any>()))
        val model = viewModel()
        // Up to ten seconds of idling the main looper every 20 ms; on timeout the assertEquals
        // below shows the last availability.
        var end = System.currentTimeMillis() + 10_000
        while (model.state.bikeAvailability !is BikeHomeViewModel.BikeAvailability.Theft && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Equality on Theft also checks that the form URL was carried over from the report.
        assertEquals(BikeHomeViewModel.BikeAvailability.Theft("https://form.example/theft/1"), model.state.bikeAvailability)
        model.onReportIssue()
        // A new ten-second window, since the first one may already be used up.
        end = System.currentTimeMillis() + 10_000
        while (model.state.bikeAvailability is BikeHomeViewModel.BikeAvailability.Theft && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The server's store no longer holds a theftReport entry after the cancellation.
        assertEquals(null, server.store.data["theftReport"])
        // Only checks that it is no longer Theft, since the state that follows is not pinned down.
        assertEquals(false, model.state.bikeAvailability is BikeHomeViewModel.BikeAvailability.Theft)
    }
}
