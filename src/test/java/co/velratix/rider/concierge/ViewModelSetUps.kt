/*
 * Factory functions that build the view models shared by the tests with their real constructors,
 * on memberApiClient or a StubMemberApi. Interfaces a test does not exercise are filled by
 * reflection proxies that answer one named method and return null for all others. Several
 * functions initialise Firebase only when the application has no FirebaseApp yet, so repeated
 * calls in one process leave the existing app alone. Feature flags come from FlagRepository with a
 * boolean source that returns false.
 */
package co.velratix.rider.concierge

import android.Manifest
import kotlinx.coroutines.flow.flowOf
import co.velratix.rider.handover.warmup.RebookDeliveryViewModel
import app.auth5.AuthService
import app.analytics3.AnalyticsEvent
import app.apollo.usecase.ApolloRescheduleStationDeliveryUseCase
import app.apollo.usecase.ApolloRescheduleDeliveryUseCase
import app.apollo.usecase.PickupTypeUseCase
import app.apollo.usecase.DeliveryDetailsUseCase
import app.log.Logger2
import apollo.LazyApolloClient
import app.analytics3.CombinationLockCodeSource
import app.analytics3.ErrorListener
import app.analytics3.SuspendingBooleanSource
import app.api.AppVersion
import app.api.Platform
import app.apollo.usecase.ApolloAccountDataUseCase
import app.apollo.usecase.ApolloStatusUseCase
import app.apollo.usecase.ConfirmDropOffUseCase
import app.apollo.usecase.DropoffSelectionUseCase
import app.apollo.usecase.FetchServiceAvailabilityUseCase
import app.apollo.usecase.GetCombinationLockCodeUseCase
import app.apollo.usecase.OkHttpImageUploader
import app.apollo.usecase.VehicleUseCase
import app.dropoff.DefaultFetchDropOffInfoUseCase
import app.dropoff.DropOffDependencies
import app.dropoff2.GetDropOffAccessoryList
import app.feedback.AppContextHolder
import app.graphql2.SegmentEventTracker
import app.notification.NotificationHelper
import app.notifications.NotificationChannels
import app.permissions.ConnectionState
import app.permissions.VehicleLockProvider
import app.repair.ApolloGetRepairBookingAvailabilityUseCase
import app.settings.AppSettingsStore
import app.subscription.AbortCancelSubscriptionUseCase
import app.subscription.ApolloSubscriptionDataUseCase
import app.subscription.BillingPortalLinkUseCase
import app.subscription.BuyCreditsLinkUseCase
import app.subscription.CancellationFlowUseCase
import app.subscription.ChangePaymentMethodUseCase
import co.velratix.rider.dropoff.DropOffViewModel
import co.velratix.rider.more.StubMemberApi
import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel
import co.velratix.rider.repair.request.RepairViewModel
import com.google.firebase.FirebaseApp
import com.segment.analytics.Analytics
import featureflags2.FirebaseFeatureFlagProvider
import featureflags2.FlagRepository
import featureflags2.InternalFeatureFlagProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permissions.PermissionProvider
import permissions.PermissionRunner
import stubs.server.StubServer
import vehicle.ConnectedVehicle
import java.lang.reflect.Proxy
import java.util.UUID

/** Test wiring: the view models the job tests share, built with their real constructors against the stand-in member API. */

/** The app's photo uploader on [client]. */
fun photoUploader(client: LazyApolloClient): OkHttpImageUploader =
    OkHttpImageUploader(OkHttpClient(), client, testLogger, RuntimeEnvironment.getApplication(), Dispatchers.IO)

/** The repair flow's view model; the vehicle's lock is still connecting (Pending). */
fun repairViewModel(
    server: StubServer,
    client: LazyApolloClient = memberApiClient(server),
    uploader: OkHttpImageUploader = photoUploader(client),
): RepairViewModel {
    val app = RuntimeEnvironment.getApplication()
    // Robolectric grants no permissions by default; the upload and API calls check INTERNET.
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
    // Starts Pending and is never changed here, so the repair flow sees a lock that is still
    // connecting.
    val lockState = MutableStateFlow<VehicleLockProvider.LockStateResult<Nothing>>(VehicleLockProvider.LockStateResult.Unavailable.Pending)
    // Answers connectionState with the flow above; every other lock call returns null.
    val lock = Proxy.newProxyInstance(VehicleLockProvider::class.java.classLoader, arrayOf(VehicleLockProvider::class.java)) { _, method, _ ->
        if (method.name == "connectionState") lockState else null
    } as VehicleLockProvider
    val lockCode: CombinationLockCodeSource = GetCombinationLockCodeUseCase(client, testLogger)
    // GetCombinationLockCodeUseCase is passed twice: once as the CombinationLockCodeSource and
    // once as a second, separate instance.
    return RepairViewModel(
        testLogger, app, uploader, lock, VehicleUseCase(client), lockCode, GetCombinationLockCodeUseCase(client, testLogger),
        ApolloGetRepairBookingAvailabilityUseCase(client),
    )
}

/** The drop-off's view model; the phone is not connected to the lock, so locking the vehicle is taken on the rider's word. */
fun dropOffViewModel(server: StubServer): DropOffViewModel {
    val app = RuntimeEnvironment.getApplication()
    if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    // Only reportedLockState is answered, always with Unknown.
    val lockOutOfReach = Proxy.newProxyInstance(VehicleLockProvider::class.java.classLoader, arrayOf(VehicleLockProvider::class.java)) { _, method, _ ->
        if (method.name == "reportedLockState") VehicleLockProvider.LockStateResult.Unavailable.Unknown else null
    } as VehicleLockProvider
    // Every NotificationChannels call returns null.
    val channels = Proxy.newProxyInstance(NotificationChannels::class.java.classLoader, arrayOf(NotificationChannels::class.java)) { _, _, _ -> null } as NotificationChannels
    val client = memberApiClient(server)
    val flags = FlagRepository(InternalFeatureFlagProvider(app), FirebaseFeatureFlagProvider(), object : SuspendingBooleanSource {
        override suspend fun isEnabled() = false
    })
    val status = ApolloStatusUseCase(client, testLogger)
    // status is passed twice, filling two constructor parameters with one ApolloStatusUseCase.
    return DropOffViewModel(
        testLogger, DropoffSelectionUseCase(client, testLogger, flags, AppSettingsStore(app)),
        GetCombinationLockCodeUseCase(client, testLogger), photoUploader(client),
        ConnectedVehicle(lockOutOfReach), PermissionRunner(app), PermissionProvider { emptyList() },
        ConfirmDropOffUseCase(testLogger, client, AppSettingsStore(app)), VehicleUseCase(client),
        DropOffDependencies(testLogger, app, channels), status, lazy { AppContextHolder(app) },
        status, object : ErrorListener {
            // Tracked errors are dropped.
            override fun track(event: app.analytics3.AnalyticsEvent) {}
        }, AppVersion(platform = Platform.ANDROID, build = "1"), GetDropOffAccessoryList(client, testLogger),
    )
}

/** Your Subscription's view model on [api]. */
fun yourSubscriptionViewModel(api: StubMemberApi): YourSubscriptionViewModel {
    if (FirebaseApp.getApps(api.app).isEmpty()) FirebaseApp.initializeApp(api.app)
    // Uses the StubMemberApi's own client and application, not memberApiClient.
    val client = api.lazyClient
    val flags = FlagRepository(InternalFeatureFlagProvider(api.app), FirebaseFeatureFlagProvider(), StubMemberApi.proxy { false })
    val status = ApolloStatusUseCase(client, StubMemberApi.proxy())
    val subscription = ApolloSubscriptionDataUseCase(client)
    // The drop-off info combines status, subscription, drop-off selection, availability and
    // account data, all on the same client.
    val dropOff = DefaultFetchDropOffInfoUseCase(status, subscription,
        DropoffSelectionUseCase(client, StubMemberApi.proxy(), flags, AppSettingsStore(api.app)),
        FetchServiceAvailabilityUseCase(client), ApolloAccountDataUseCase(client))
    return YourSubscriptionViewModel(flags, subscription, status, AbortCancelSubscriptionUseCase(client, api.logger),
        BillingPortalLinkUseCase(client), BuyCreditsLinkUseCase(client), ChangePaymentMethodUseCase(client), api.logger,
        CancellationFlowUseCase(client), dropOff)
}

/** The app's event tracker (Segment) with no bike connected; grants the network permission the member API client needs. */
fun segmentTracker(): SegmentEventTracker {
    val app = RuntimeEnvironment.getApplication()
    // Granted here as well, since the tracker can be built without any client factory having run.
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
    // Only connectionStateFlow is answered, always NotConnected.Init.
    val bike = Proxy.newProxyInstance(VehicleLockProvider::class.java.classLoader, arrayOf(VehicleLockProvider::class.java)) { _, method, _ ->
        if (method.name == "connectionStateFlow") ConnectionState.NotConnected.Init else null
    } as VehicleLockProvider
    // Segment's Analytics refuses a second client with the same tag in one process, so a random
    // tag lets each call build a new tracker.
    return SegmentEventTracker(Analytics.Builder(app, "stand-in").tag(UUID.randomUUID().toString()).build(), bike,
        NotificationHelper(app, testLogger), app)
}

/** The rebooking's view model; fine location is not granted, so the station list comes without distances. */
fun rebookDeliveryViewModel(server: StubServer): RebookDeliveryViewModel {
    val app = RuntimeEnvironment.getApplication()
    if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    // A separate logger proxy that, like testLogger, returns null from every call.
    val logger = Proxy.newProxyInstance(Logger2::class.java.classLoader, arrayOf(Logger2::class.java)) { _, _, _ -> null } as Logger2
    val client = memberApiClient(server)
    val flags = FlagRepository(InternalFeatureFlagProvider(app), FirebaseFeatureFlagProvider(), object : SuspendingBooleanSource {
        override suspend fun isEnabled() = false
    })
    return RebookDeliveryViewModel(
        DeliveryDetailsUseCase(client), PickupTypeUseCase(client),
        ApolloRescheduleDeliveryUseCase(client), ApolloRescheduleStationDeliveryUseCase(client),
        DropoffSelectionUseCase(client, logger, flags, AppSettingsStore(app)),
        object : ErrorListener {
            override fun track(event: AnalyticsEvent) {}
        },
        object : AuthService {
            // Login always emits false.
            override fun login(str: String) = flowOf(false)
        },
        logger,
    )
}
