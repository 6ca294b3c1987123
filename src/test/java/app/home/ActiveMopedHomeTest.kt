package app.home

import android.Manifest
import app.auth.ContextHolder
import app.auth.config.Auth0AudienceProvider
import app.auth2.AuthZeroFactory
import app.auth2.CredentialsManagerWrapper
import app.auth3.CognitoAuthorisationStateObservable
import app.auth3.CognitoStandInPlugin
import app.config.MobileConfiguration
import app.coroutines.AuthZeroAuthClient
import app.ui.state.ConfigurationStorage
import com.amplifyframework.kotlin.auth.Auth
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.analytics3.SuspendingBooleanSource
import app.apollo.usecase.ApolloAccountDataUseCase
import app.apollo.usecase.ApolloEmailVerificationUseCase
import app.apollo.usecase.ApolloHomeWidgetUseCase
import app.apollo.usecase.DeliveryDetailsUseCase
import app.apollo.usecase.VehicleUseCase
import app.banners.OverlayState
import app.domain.FetchDropOffInfoUseCase
import app.feedback.DeliveryFeedbackMapper
import app.feedback.RepairStatusStore
import app.galbenix.DanceGalbeNixRepairBookingUseCase
import co.velratix.rider.concierge.segmentTracker
import app.home.banner.PendingRemoteInAppMessages
import app.notification.NotificationHelper
import app.permissions.ConnectionState
import app.permissions.VehicleLockProvider
import app.permissions.VehicleLockProvider.LockStateResult
import app.repair.ApolloActiveRepairUseCase
import app.repair.ApolloCurrentVehicleExchangeUseCase
import app.repair.ApolloRepairStatusUseCase
import app.rides.RideRepository
import app.session.AuthProviderResolver
import app.session.CommonStartEmailVerificationUseCase
import app.settings.AppSettingsStore
import app.subscription.AbortCancelSubscriptionUseCase
import co.velratix.rider.R
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.testLogger
import co.velratix.rider.home.HomeActiveViewModel
import co.velratix.rider.home.messages.HomeBannerViewModel
import co.velratix.rider.usecase.lock.ReportedLockState
import featureflags2.FirebaseFeatureFlagProvider
import featureflags2.FlagRepository
import featureflags2.InternalFeatureFlagProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.edit
import settings.getLocalSettings
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import subscription.DropOffModels

/**
 * Job 22, the active e-moped home: the member's moped from the member API stand-in shows with its
 * licence plate and the insurance row, under the home's task widget.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveMopedHomeTest {
    @get:Rule
    val compose = createComposeRule()
    private val server = StubServer(0)
    private val store = ViewModelStore()

    @After
    fun close() {
        store.clear()
        server.close()
        // The banner marks the member's delivery as seen in the process-wide local settings: forget it.
        runBlocking { getLocalSettings(RuntimeEnvironment.getApplication()).edit { it.clear() } }
    }

    private fun owner(): ViewModelStoreOwner {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val client = memberApiClient(server)
        // Signed in with neither provider: the home's analytics name none.
        val settings = ConfigurationStorage(app, testLogger).also {
            runBlocking { it.updateFromApi(MobileConfiguration(memberApiUrl = server.graphqlUrl(), auth0Domain = "auth0.stub", auth0ClientId = "stub-client")) }
        }
        val cognito = CognitoAuthorisationStateObservable(Auth(CognitoStandInPlugin().apply { configure(null, app) }), testLogger)
        val auth0 = CredentialsManagerWrapper(CredentialsManagerWrapper.AuthZeroCredentialsManagerWrapperParams(
            AuthZeroFactory(Auth0AudienceProvider(settings), AuthZeroAuthClient(app)) { ContextHolder(app) }, Dispatchers.IO))
        val bike = object : VehicleLockProvider {
            override fun connectionState() = MutableStateFlow<LockStateResult<ReportedLockState>>(LockStateResult.Unavailable.NotAvailable)
            override fun vehicleState() = MutableStateFlow<ConnectionState>(ConnectionState.NotConnected.Init)
            override fun lockCommandResult() = MutableStateFlow<LockStateResult<app.lock2.LockControls?>>(LockStateResult.Unavailable.NotAvailable)
            override fun reportedLockState() = LockStateResult.Unavailable.NotAvailable
            override fun lockErrors() = MutableStateFlow<Any>(Unit)
            override fun connectionStateFlow() = vehicleState().value
        }
        val tracker = segmentTracker()
        val flags = FlagRepository(InternalFeatureFlagProvider(app), FirebaseFeatureFlagProvider(), object : SuspendingBooleanSource {
            override suspend fun isEnabled() = false
        })
        val noDropOff = object : FetchDropOffInfoUseCase {
            override suspend fun invoke() = flowOf<DropOffModels.DropOffInfo?>(null)
        }
        return object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = store
            override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>) = when (modelClass) {
                    HomeBannerViewModel::class.java -> HomeBannerViewModel(
                        testLogger, DeliveryDetailsUseCase(client), ApolloEmailVerificationUseCase(client),
                        PendingRemoteInAppMessages(app, testLogger), NotificationHelper(app, testLogger),
                        AbortCancelSubscriptionUseCase(client, testLogger), OverlayState(), noDropOff, AppSettingsStore(app),
                    )
                    else -> HomeActiveViewModel(
                        app, bike, ApolloAccountDataUseCase(client), ApolloCurrentVehicleExchangeUseCase(DeliveryDetailsUseCase(client)),
                        ApolloActiveRepairUseCase(client), RideRepository(RepairStatusStore(app)), RideRepository(DeliveryFeedbackMapper(app)),
                        unused<CommonStartEmailVerificationUseCase>(), VehicleUseCase(client), flags, ApolloRepairStatusUseCase(client, testLogger),
                        object : DanceGalbeNixRepairBookingUseCase {
                            override fun observeRepairIds() = emptyFlow<String>()
                        },
                        RideRepository(RepairStatusStore(app)), AuthProviderResolver(cognito, auth0),
                        tracker, ApolloHomeWidgetUseCase(client),
                    )
                } as T
            }
        }
    }

    /** An instance of a class this job never calls (made without running its constructor). */
    private inline fun <reified T> unused(): T {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    @Test
    fun showsTheMembersMopedWithItsPlate() {
        server.store.data["vehicle"] = mutableMapOf<String, Any?>("__typename" to "Emoped", "keeper" to "Lena Berg", "modelName" to "Dance Moped",
            "vin" to "WDANCE0000000042", "license" to mutableMapOf("insuranceCompany" to "Allianz", "plate" to "B-DM 4217", "validUntil" to "2027-03-31T00:00:00Z"))
        val owner = owner()
        val model = ViewModelProvider(owner)[HomeActiveViewModel::class.java]
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                ActiveMopedHome({}, {}, {}, {}, {}, {}, {}, {}, model, {}, {}, {})
            }
        }

        val app = RuntimeEnvironment.getApplication()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("B-DM 4217")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(app.getString(R.string.start_moped_insurance_information))).assertExists()
        // The task widget of the member API, above the moped's card.
        compose.onNode(hasText("Your repair is done")).assertExists()
    }
}
