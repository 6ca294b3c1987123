/*
 * Builds the rider application's object graph by hand and injects it into the application, the
 * pending-intent scan receiver and the locale receiver. Long-lived objects sit behind provider
 * fields, each wrapping a SwitchingProvider with one numeric id. SwitchingProvider.get switches on
 * that id to construct the object, and the DoubleCheck or SingleCheck wrapper keeps the first
 * result so later get calls return it. The create methods and companion functions build a new
 * object on every call and take their shared parts from those cached providers, so many
 * short-lived use cases share one Apollo client, one logger and one vehicle state holder. Nothing
 * behind a provider is built until its first get.
 */
package app.graphql2

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.companion.CompanionDeviceManager
import android.content.Context
import android.os.Build
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory as WorkerFactoryModule
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import apollo.ApolloLogger
import apollo.LazyApolloClient
import app.analytics.events.DeepLinkActivityCallbacks
import app.apollo.rides.ApolloGetRideByUploadIdUseCase
import app.apollo.rides.ApolloRideUploadUseCase
import app.apollo.rides.OkHttpCanDataUploadUseCase
import app.apollo.rides.RideUploadRepository
import app.apollo.usecase.ApolloAccountDataUseCase as AccountDataUseCase
import app.apollo.usecase.AddressLookupUseCase
import app.apollo.usecase.ApolloStatusUseCase
import app.apollo.usecase.CoreStateUseCase
import app.apollo.usecase.DeliveryDetailsUseCase
import app.apollo.usecase.DropoffSelectionUseCase
import app.apollo.usecase.FetchServiceAvailabilityUseCase
import app.apollo.usecase.GetCombinationLockCodeUseCase
import app.apollo.usecase.OkHttpImageUploader
import app.apollo.usecase.OkHttpRefreshMobileConfigurationUseCase
import app.apollo.usecase.SendLocaleUseCase
import app.apollo.usecase.SendPushTokenUseCase
import app.apollo.usecase.VehicleUseCase
import app.auth.AuthCoroutineLauncher
import app.auth.CleanUpAccountUseCase
import app.auth.SessionManager as DanceSessionManager
import app.auth.GetAmplifyConfigurationUseCase
import app.auth.LogOutUseCase
import app.auth.config.Auth0AudienceProvider
import app.auth.config.AuthSettingsProvider
import app.auth.config.TriggerDiagnosticsUseCase
import app.auth2.AuthZeroAuthorizationInterceptor as ApolloAuthenticatorEnums
import app.auth2.AuthZeroCredentialsRepository
import app.auth2.AuthZeroFactory
import app.auth2.AuthZeroHasInternalFeatureAccessUseCase
import app.auth2.AuthZeroHasValidCredentialsUseCase
import app.auth2.AuthZeroRefreshTokenWithinTtl
import app.auth2.AuthZeroRetrieveAndStoreCredentialsUseCase
import app.auth2.AuthZeroRetrieveAndStoreCredentialsViaEmailUseCase
import app.auth2.AuthZeroStartEmailVerificationUseCase
import app.auth2.CredentialsManagerWrapper
import app.auth3.CognitoAuthInterceptor
import app.auth3.CognitoAuthorisationStateObservable
import app.auth3.CognitoConfirmCodeUseCase
import app.auth3.CognitoHasInternalFeatureAccessUseCase
import app.auth3.CognitoHasValidCredentialsUseCase
import app.auth3.CognitoSignOutUseCase as CognitoSessionRepository
import app.auth3.CognitoStartEmailVerificationUseCase
import app.auth3.CognitoUsernameAndPasswordUseCase
import app.banners.OverlayState
import app.bluetooth.scan.ScanResultFlow
import app.bridge.VehicleStateHolder
import development.ApolloClearCacheUseCase
import app.pellebex.hmi.HmiBleConnector
import app.pellebex.hmi.HmiBleManager
import app.pellebex.hmi.StateValueMapper
import app.context.AppContextProvider
import app.auth.ContextHolder
import app.dropoff.DefaultFetchDropOffInfoUseCase as DanceFetchDropOffInfoUseCase
import app.feedback.DeliveryFeedbackMapper
import app.feedback.RepairStatusStore
import app.flow.AppCoroutineDispatchers
import app.headers.ApplicationHeaderInterceptor
import app.headers.LocaleHeaderInterceptor
import app.inject.providers.BluetoothScanResultConsumer
import app.inject.providers.CompanionModule
import app.inject.providers.NoOpScanListener
import app.inject.providers.PermissionStateProvider
import app.inject.providers.SdkVersionProvider as ResourcesProvider
import app.inject.providers.SystemModule
import app.lock.LockPelleBexStrategy
import lock.peripheral.PelleBexHolder
import lock.peripheral.LockDependencies
import lockanalytics.LockAnalyticsCollector
import app.apollo.usecase.ApolloLockBusinessEventUseCase
import j2.ClientDetailsProvider
import app.lock.peripheral.LockEventsListener
import lock.peripheral.LockPeripheral
import app.log.Logger2
import app.modules.AppModule
import app.navigation.NavGraphs
import app.notification.NotificationHelper
import app.pages.CurrentPositionUseCase
import app.pairing.CompanionDeviceScanner
import app.pairing.PairingAnalytics
import app.pairing.ReceiverContext
import app.pairing.ScanPendingIntentFactory
import app.bluetooth.scan.ScanResultListener
import app.pairing.PeripheralScanner as ScannerService
import app.pairing.ui.ApplicationModule
import app.companion.CompanionDeviceManagerState as PairingState
import app.permission.PermissionChecker
import permissions.DancePermissionsProvider
import permissions.RequiredPermissionEmitter
import app.auth5.AuthService as PermissionStateSource
import app.push.PushTokenFetcher
import app.repair.ApolloActiveRepairUseCase
import app.repair.ApolloRepairStatusUseCase
import app.requestheaders.HeaderEncoder
import app.ride.CanDataUseChecker
import app.ride.RideManager
import app.ride.RideStorage
import app.session.AuthProviderResolver
import app.session.CommonAuthorisationStateObservable as AuthorisationStateFlow
import app.session.CommonClearCredentialsUseCase as ClearCredentialsUseCase
import app.session.CommonHasInternalFeatureAccessUseCase as HasInternalFeatureAccessUseCase
import app.session.CommonHasValidCredentialsUseCase as HasValidCredentialsUseCase
import app.session.CommonStartEmailVerificationUseCase as StartEmailVerificationUseCase
import app.settings.AppSettingsStore
import app.subscription.ApolloSubscriptionDataUseCase
import app.subscription.BillingPortalLinkUseCase
import app.subscription.BuyCreditsLinkUseCase
import app.subscription.CancellationFlowUseCase
import app.subscription.ChangePaymentMethodUseCase
import app.sync.WorkManagerPeriodicInitializer as AuthSyncManager
import app.ui.state.CompanionDeviceManagerStateImpl as CompanionDeviceManagerState
import app.ui.state.ConfigurationStorage
import app.ui.state.CrashReportFiles
import app.ui.state.FlagSourceImpl
import app.useragent.UserAgentInterceptor
import app.vehicle.CanDataBridge
import app.vehicle.PelleBexStrategies
import app.vehicle.VehicleFeaturesUseCase
import app.vehicle.VehicleLockStatusProvider
import app.vehicle.VehicleStateAggregator
import app.vehicle.VehicleStrategyHolder
import app.vehicle.PelleBexRepository as VehicleTimeProvider
import app.permissions.LockConnectionConfig.ConnectionConfig.PeripheralConfig.HmiConfig
import app.permissions.LockConnectionConfig.ConnectionConfig.PeripheralConfig.ILockItConfig
import co.velratix.rider.LocaleChangedReceiver
import co.velratix.rider.RiderApplication
import co.velratix.rider.bluetooth.scanner.LegacyBluetoothScanner
import co.velratix.rider.bluetooth.scanner.ModernBluetoothScanner
import co.velratix.rider.bluetooth.scanner.PendingIntentScanResultReceiver
import co.velratix.rider.bluetooth.scanner.ScannerFactories
import co.velratix.rider.rides.RideUploadWork
import co.velratix.rider.tasks.BackgroundLockConnectionWorker
import co.velratix.rider.tasks.MemberApiSyncWorker
import co.velratix.rider.tasks.MobileConfigurationWorker
import co.velratix.rider.tasks.RefreshTokenWorker
import com.amazonaws.mobile.client.AWSMobileClient
import app.auth3.CognitoStandInPlugin as AWSCognitoAuthPlugin
import com.amplifyframework.kotlin.auth.Auth
import com.amplifyframework.kotlin.core.Amplify
import com.braze.Braze
import app.coroutines.AuthZeroAuthClient
import kotlinx.coroutines.SupervisorJob
import com.google.common.collect.ImmutableMap
import com.segment.analytics.Analytics
import dagger.internal.DoubleCheck
import dagger.internal.SingleCheck
import dorrivik.DorriVikUseCase as DanceFakeRideUseCase
import featureflags2.FirebaseFeatureFlagProvider
import featureflags2.FlagRepository
import featureflags2.InternalFeatureFlagProvider
import java.time.Clock
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Most builders read only appModule, which supplies the context and the application object;
 * systemModule feeds the Firebase analytics provider and the permission state provider.
 */
class AppComponent(
  val systemModule: SystemModule,
  val appModule: AppModule,
  val companionModule: CompanionModule,
  val navGraphs: NavGraphs,
) : BaseApplicationComponent() {
  /**
   * Returns a new FragmentBuilder on each call, holding this component.
   */
  override fun retainedComponentBuilder(): FragmentBuilder {
    return FragmentBuilder(this)
  }

  /**
   * Returns a new SubcomponentBuilder on each call, holding this component.
   */
  override fun serviceComponentBuilder(): SubcomponentBuilder {
    return SubcomponentBuilder(this)
  }

  val self: AppComponent = this

  /**
   * Shared Logger2 used by nearly every builder; case 2 builds it as CrashReportFiles over the app
   * context. DoubleCheck builds it under a lock on the first get and returns that same object on
   * every later get.
   */
  var preferencesProvider: Provider<Logger2> = DoubleCheck.provider(SwitchingProvider<Logger2>(this, 2))

  /**
   * SingleCheck keeps the case 35 factory without DoubleCheck's lock. Under a race it may be built
   * twice, but only one result is kept. The factory keeps nothing but its reference to this
   * component, so an extra copy changes nothing.
   */
  var scanFactoryProvider: Provider<LegacyBluetoothScanner.LegacyScannerFactory> = SingleCheck.provider(SwitchingProvider<LegacyBluetoothScanner.LegacyScannerFactory>(this, 35))

  /**
   * The one ScanResultFlow (case 29), shared by every ScannerService and
   * BluetoothScanResultConsumer.
   */
  var notificationStoreProvider: Provider<ScanResultFlow> = DoubleCheck.provider(SwitchingProvider<ScanResultFlow>(this, 29))

  /**
   * Case 32 object, built from the shared CanDataBridge and the app-wide coroutine scope.
   */
  var liveEventsProvider: Provider<DanceFakeRideUseCase> = DoubleCheck.provider(SwitchingProvider<DanceFakeRideUseCase>(this, 32))

  /**
   * Factory for ModernBluetoothScanner (case 36); each create call builds a new scanner with the
   * caller's filter, listener and pending-intent factory.
   */
  var scanFilterFactoryProvider: Provider<ModernBluetoothScanner.ScannerFactory> = SingleCheck.provider(SwitchingProvider<ModernBluetoothScanner.ScannerFactory>(this, 36))

  /**
   * The single FlagSourceImpl (case 27), handed to both PermissionStateProvider and every
   * ScannerService, so they observe the same object.
   */
  var resumeObserverProvider: Provider<FlagSourceImpl> = DoubleCheck.provider(SwitchingProvider<FlagSourceImpl>(this, 27))

  /**
   * Factory for LockPeripheral (case 23); the BLE address and both passwords come from the caller.
   */
  var profileFactoryProvider: Provider<LockPeripheral.Factory> = SingleCheck.provider(SwitchingProvider<LockPeripheral.Factory>(this, 23))

  /**
   * The single FirebaseFeatureFlagProvider (case 20). Every FlagRepository from
   * createDeviceManager shares it, even though each repository is new.
   */
  var sessionStoreProvider: Provider<FirebaseFeatureFlagProvider> = DoubleCheck.provider(SwitchingProvider<FirebaseFeatureFlagProvider>(this, 20))

  /**
   * The one VehicleStateHolder (case 8). The ride manager, lock dependencies, lock events
   * listener, analytics trackers, clock and background lock worker all read and write this
   * instance.
   */
  var eventBusProvider: Provider<VehicleStateHolder> = DoubleCheck.provider(SwitchingProvider<VehicleStateHolder>(this, 8))

  /**
   * The single CanDataBridge (case 19), shared by RideManager, every LockPeripheral, every
   * HmiBleConnector and the case 32 object.
   */
  var cardsRepositoryProvider: Provider<CanDataBridge> = DoubleCheck.provider(SwitchingProvider<CanDataBridge>(this, 19))

  /**
   * Factory for HmiBleManager (case 25); the payment flag and the StateValueMapper come from the
   * caller.
   */
  var bleFactoryProvider: Provider<HmiBleManager.Factory> = SingleCheck.provider(SwitchingProvider<HmiBleManager.Factory>(this, 25))

  /**
   * Not cached: each get runs case 34 and builds a new ScannerService. It is passed on as a
   * provider, so every CompanionDeviceScanner created by the case 33 factory gets a scanner
   * service of its own.
   */
  var scannerServiceProvider: SwitchingProvider<ScannerService> = SwitchingProvider(this, 34)

  /**
   * Base OkHttpClient from case 6, shared by the Apollo client, the image uploader, the CAN data
   * upload and the mobile configuration refresh.
   */
  var httpClientProvider: Provider<OkHttpClient> = DoubleCheck.provider(SwitchingProvider<OkHttpClient>(this, 6))

  /**
   * The shared LazyApolloClient (case 0) that almost every use case in this component takes.
   */
  var sessionManagerProvider: Provider<LazyApolloClient> = DoubleCheck.provider(SwitchingProvider<LazyApolloClient>(this, 0))

  /**
   * Cognito authorisation state (case 4). Its first get also triggers authProvider, and with it
   * the Amplify plugin registration.
   */
  var authStoreProvider: Provider<CognitoAuthorisationStateObservable> = DoubleCheck.provider(SwitchingProvider<CognitoAuthorisationStateObservable>(this, 4))

  /**
   * Case 11 CompanionDeviceManagerState. Here it is read only by case 10, and only on Android O
   * and later.
   */
  var scannerProvider: Provider<CompanionDeviceManagerState> = DoubleCheck.provider(SwitchingProvider<CompanionDeviceManagerState>(this, 11))

  /**
   * Not cached, and each get throws below Android O. Case 11 wraps it in DoubleCheck.lazy, so the
   * system service is fetched at most once per state object, and only when that object first reads
   * it.
   */
  var companionDeviceManagerProvider: SwitchingProvider<CompanionDeviceManager> = SwitchingProvider(this, 12)

  /**
   * Amplify's Auth category from case 5. This is the only provider with id 5, so DoubleCheck keeps
   * the plugin registration to one call.
   */
  var authProvider: Provider<Auth> = DoubleCheck.provider(SwitchingProvider<Auth>(this, 5))

  /**
   * The single RideManager (case 18), also exposed as rideStateProvider and assigned to the
   * application.
   */
  var deviceStateProvider: Provider<RideManager> = DoubleCheck.provider(SwitchingProvider<RideManager>(this, 18))

  /**
   * One RideUploadRepository (case 16) shared by every RideUploadWork instance, so successive
   * upload workers see the same repository.
   */
  var rideUploadRepositoryProvider: Provider<RideUploadRepository> = DoubleCheck.provider(SwitchingProvider<RideUploadRepository>(this, 16))

  /**
   * Factory for LockPelleBexStrategy (case 22); each strategy gets the lock configuration passed
   * to create.
   */
  var sessionFactoryProvider: Provider<LockPelleBexStrategy.Factory> = SingleCheck.provider(SwitchingProvider<LockPelleBexStrategy.Factory>(this, 22))

  /**
   * Factory for CompanionDeviceScanner (case 33).
   */
  var scanResultsFactoryProvider: Provider<CompanionDeviceScanner.CompanionDeviceScannerFactory> = SingleCheck.provider(SwitchingProvider<CompanionDeviceScanner.CompanionDeviceScannerFactory>(this, 33))

  /**
   * The process's WorkManager (case 28), handed to the periodic initializer in injectApplication.
   */
  var analyticsProvider: Provider<WorkManager> = DoubleCheck.provider(SwitchingProvider<WorkManager>(this, 28))

  /**
   * The single AuthZeroFactory (case 1), shared by the Auth0 interceptor, credentials wrapper,
   * refresh-token worker and Auth0 use cases.
   */
  var authZeroFactoryProvider: Provider<AuthZeroFactory> = DoubleCheck.provider(SwitchingProvider<AuthZeroFactory>(this, 1))

  /**
   * Permission state from case 26 (PermissionStateProvider). The same provider is returned by
   * deliveryStateProvider.
   */
  var lifecycleProvider: Provider<PermissionStateSource> = DoubleCheck.provider(SwitchingProvider<PermissionStateSource>(this, 26))

  /**
   * Pairing state from case 10. On Android O and later it is the shared
   * CompanionDeviceManagerState; below O it is a NoOpScanListener. The choice is made on the first
   * get and then cached.
   */
  var companionDeviceProvider: Provider<PairingState> = DoubleCheck.provider(SwitchingProvider<PairingState>(this, 10))

  /**
   * App-wide CoroutineScope from case 17. It is assigned to the application as externalScope and
   * given to lock dependencies, RideManager, LockPeripheral and the case 32 object.
   */
  var retrofitProvider: Provider<CoroutineScope> = DoubleCheck.provider(SwitchingProvider<CoroutineScope>(this, 17))

  /**
   * The five worker factories below are cached with SingleCheck, but each create call on them
   * builds a new worker with new use cases. This one (case 15) builds RideUploadWork.
   */
  var rideUploadWorkerFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> = SingleCheck.provider(SwitchingProvider<WorkerAssistedFactory<out ListenableWorker>>(this, 15))

  /**
   * The single DanceSessionManager (case 30), which pulls in most of the authentication graph on
   * its first get.
   */
  var presenterProvider: Provider<DanceSessionManager> = DoubleCheck.provider(SwitchingProvider<DanceSessionManager>(this, 30))

  /**
   * Not cached: each get builds a new ContextHolder (case 3). Case 1 reads it through
   * DoubleCheck.lazy.
   */
  var contextProvider: SwitchingProvider<ContextHolder> = SwitchingProvider(this, 3)

  /**
   * Case 9 factory for MemberApiSyncWorker.
   */
  var memberSyncWorkerFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> = SingleCheck.provider(SwitchingProvider<WorkerAssistedFactory<out ListenableWorker>>(this, 9))

  /**
   * Case 7 factory for BackgroundLockConnectionWorker.
   */
  var backgroundLockWorkerFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> = SingleCheck.provider(SwitchingProvider<WorkerAssistedFactory<out ListenableWorker>>(this, 7))

  /**
   * Case 13 factory for MobileConfigurationWorker.
   */
  var mobileConfigWorkerFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> = SingleCheck.provider(SwitchingProvider<WorkerAssistedFactory<out ListenableWorker>>(this, 13))

  /**
   * Factory for HmiBleConnector (case 24); the HMI configuration comes from the caller.
   */
  var connectionFactoryProvider: Provider<HmiBleConnector.Factory> = SingleCheck.provider(SwitchingProvider<HmiBleConnector.Factory>(this, 24))

  /**
   * Case 14 factory for RefreshTokenWorker.
   */
  var refreshTokenWorkerFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> = SingleCheck.provider(SwitchingProvider<WorkerAssistedFactory<out ListenableWorker>>(this, 14))

  /**
   * The single OverlayState (case 31).
   */
  var settingsStoreProvider: Provider<OverlayState> = DoubleCheck.provider(SwitchingProvider<OverlayState>(this, 31))

  /**
   * Fills the application's fields. Each get here either builds its singleton, with all of that
   * singleton's dependencies, or returns the one already built. Use cases built inline are new
   * objects owned by the application.
   */
  override fun injectApplication(app: RiderApplication) {
    // Keys are worker class names. The Hilt worker factory looks up the class name WorkManager
    // asks to create, so renaming a worker class means changing its key here too. The map holds
    // providers, so a factory object is fetched only when a worker of that class is first created.
    app.workerFactory = WorkerFactoryModule.provideFactory(ImmutableMap.of("co.velratix.rider.tasks.BackgroundLockConnectionWorker", backgroundLockWorkerFactory, "co.velratix.rider.tasks.MemberApiSyncWorker", memberSyncWorkerFactory, "co.velratix.rider.tasks.MobileConfigurationWorker", mobileConfigWorkerFactory, "co.velratix.rider.tasks.RefreshTokenWorker", refreshTokenWorkerFactory, "co.velratix.rider.rides.RideUploadWork", rideUploadWorkerFactory))
    // The lock dependencies share the component scope and vehicle state holder, but get their own
    // analytics tracker; the lock's events also go to the member API, with the phone's position.
    app.lockAnalyticsListener = LockAnalyticsCollector(
      LockDependencies(retrofitProvider.get(), PelleBexHolder(eventBusProvider.get()), createAnalyticsTracker()),
      createAuthRepository(this),
      ApolloLockBusinessEventUseCase(sessionManagerProvider.get(), ClientDetailsProvider(appModule.context)),
    )
    // The first get here forces RideManager's whole chain: scope, CanDataBridge, vehicle state,
    // its own tracker, clock and lock status provider.
    app.rideManager = deviceStateProvider.get()
    app.logger = preferencesProvider.get()
    // Analytics.with returns Segment's shared client for the context, so this callback and every
    // SegmentEventTracker report through one client.
    app.deeplinkTracker = DeepLinkActivityCallbacks(segmentAnalytics, preferencesProvider.get())
    app.firebaseAnalytics = ApplicationModule.provideFirebaseAnalytics(systemModule)
    // Built from a new credential state flow, the shared WorkManager, a new FlagRepository and the
    // logger.
    app.workManagerPeriodicInitializer = AuthSyncManager(createCredentialStore(), analyticsProvider.get(), createDeviceManager(), preferencesProvider.get())
    app.appResumedObserver = resumeObserverProvider.get()
    // The same scope instance that LockDependencies received above.
    app.externalScope = retrofitProvider.get()
    createAppSettings()
    createLocationProvider()
    // Built from a new ConfigurationStorage and a new AuthZeroAuthClient.
    app.appSettingsLoader = GetAmplifyConfigurationUseCase(createLocationProvider(), createAppSettings())
    // The field receives the Cognito authorisation state observable from case 4.
    app.authSyncManager = authStoreProvider.get()
  }

  /**
   * Each injection gives the receiver a new BluetoothScanResultConsumer. The shared ScanResultFlow
   * inside it is reached through a lazy wrapper.
   */
  override fun onScanResult(scanResult: PendingIntentScanResultReceiver) {
    scanResult.logger = preferencesProvider.get()
    scanResult.bluetoothScanResultConsumer = createBluetoothScanner()
  }

  override fun injectLocaleReceiver(localeChangedReceiver: LocaleChangedReceiver) {
    // Each receiver gets its own SendLocaleUseCase over the shared Apollo client and logger.
    localeChangedReceiver.sendLocaToServerUseCase = SendLocaleUseCase(sessionManagerProvider.get(), preferencesProvider.get())
  }

  /**
   * Each read builds a new AppCoroutineDispatchers from IO, Default and Main and returns its
   * default member. This dispatcher backs the app-wide scope (case 17) and the Auth0, upload and
   * configuration use cases.
   */
  val retrofitClient: CoroutineDispatcher
    get() {
      return AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main).default
    }

  /**
   * A new HeaderEncoder on each read, over the application object. It is used by the user-agent
   * and application-header interceptors and by HmiBleConnector.
   */
  val httpInterceptor: HeaderEncoder
    get() {
      return HeaderEncoder(ApplicationModule.provideApplication(appModule))
    }

  /**
   * Re-reads Segment's shared client on every access rather than storing it.
   */
  val segmentAnalytics: Analytics
    get() {
      return Analytics.with(appModule.context)
    }

  /**
   * A new tracker on every call, each with its own NotificationHelper. Trackers built for
   * RideManager, DanceSessionManager and lock analytics still share Segment and the
   * VehicleStateHolder.
   */
  fun createAnalyticsTracker(): SegmentEventTracker {
    return SegmentEventTracker(segmentAnalytics, eventBusProvider.get(), createPairingRepository(), appModule.context)
  }

  /**
   * A vehicle use case over the shared Apollo client; both createAuthSessionManager and
   * createSubscriptionManager build one.
   */
  fun createProfileCache(): VehicleUseCase {
    return VehicleUseCase(sessionManagerProvider.get())
  }

  /**
   * Built from the Apollo client, the logger, a new FlagRepository and a new AppSettingsStore.
   */
  fun createScheduleRepository(): DropoffSelectionUseCase {
    return DropoffSelectionUseCase(sessionManagerProvider.get(), preferencesProvider.get(), createDeviceManager(), createLocalStorage())
  }

  /**
   * Combines a new Auth0 feature-access check, the cached Cognito check (case 21), the Cognito
   * state and the shared Auth0 credentials wrapper. createDeviceManager calls this, so every
   * FlagRepository carries its own combined check.
   */
  fun createAuthFlow(): HasInternalFeatureAccessUseCase {
    return HasInternalFeatureAccessUseCase(
            AuthZeroHasInternalFeatureAccessUseCase(authZeroFactoryProvider.get(), preferencesProvider.get()),
            mobileClientProvider.get(),
            authStoreProvider.get(),
            createAuthZeroClient()
    )
  }

  /**
   * A new AuthZeroAuthClient over the application object on each call. LazyApolloClient,
   * AuthZeroFactory, the lock strategies and the Auth0 retrieval use cases each get their own.
   */
  fun createAppSettings(): AuthZeroAuthClient {
    return AuthZeroAuthClient(ApplicationModule.provideApplication(appModule))
  }

  /**
   * Although it is declared among the methods, this initialiser still runs during construction,
   * like the fields above. The Cognito feature-access object itself is built only on the first
   * get, in case 21.
   */
  var mobileClientProvider: Provider<CognitoHasInternalFeatureAccessUseCase> = DoubleCheck.provider(SwitchingProvider<CognitoHasInternalFeatureAccessUseCase>(this, 21))

  fun createCredentialStore(): AuthorisationStateFlow {
    // Pairs the Cognito state singleton with the shared Auth0 credentials wrapper. A new flow
    // object is built on each call.
    return AuthorisationStateFlow(authStoreProvider.get(), createAuthZeroClient())
  }

  fun createSessionStore(): DeliveryDetailsUseCase {
    // Built fresh per call over the shared Apollo client.
    return DeliveryDetailsUseCase(sessionManagerProvider.get())
  }

  fun createClock(): VehicleTimeProvider {
    // Uses a UTC clock and the shared vehicle state. RideManager receives one of these.
    return VehicleTimeProvider(appModule.context, Clock.systemUTC(), eventBusProvider.get())
  }

  fun createBluetoothScanner(): BluetoothScanResultConsumer {
    // The lazy wrapper over notificationStoreProvider defers fetching ScanResultFlow until the
    // consumer first reads it. Every consumer gets the same flow.
    return BluetoothScanResultConsumer(appModule.context, createDeviceManager(), DoubleCheck.lazy(notificationStoreProvider))
  }

  fun createPairingRepository(): NotificationHelper {
    // A new NotificationHelper over the application object and logger on each call.
    return NotificationHelper(ApplicationModule.provideApplication(appModule), preferencesProvider.get())
  }

  fun createDeviceStore(): RepairStatusStore {
    // A new RepairStatusStore over the app context on each call.
    return RepairStatusStore(appModule.context)
  }

  /** The repair feedback store under the name ViewModelComponentImpl uses. */
  fun createFeedbackDataStore(): RepairStatusStore = createDeviceStore()

  fun createRefreshCoordinator(): AuthProviderResolver {
    // Resolves between the Cognito state and the Auth0 wrapper. Case 0 calls this twice, so the
    // two authorisation interceptors each hold a separate resolver.
    return AuthProviderResolver(authStoreProvider.get(), createAuthZeroClient())
  }

  fun createTokenCache(): ApolloClearCacheUseCase {
    // Built fresh per call. Both CleanUpAccountUseCase instances in case 30 get their own.
    return ApolloClearCacheUseCase(sessionManagerProvider.get(), preferencesProvider.get())
  }

  fun createLocalStorage(): AppSettingsStore {
    // A new AppSettingsStore over the app context on each call.
    return AppSettingsStore(appModule.context)
  }

  fun createAuthSessionManager(): VehicleStateAggregator {
    // Assembles four new use cases on each call. cardRepository calls this on every read, so each
    // PelleBexStrategies has its own aggregator.
    return VehicleStateAggregator(createProfileCache(), createCredentialStore(), createMemberStore(), createDeviceManager())
  }

  fun createMemberStore(): ApolloStatusUseCase {
    // Built fresh per call over the Apollo client and the logger.
    return ApolloStatusUseCase(sessionManagerProvider.get(), preferencesProvider.get())
  }

  // Returns the shared wrapper, creating it on first use.
  fun createAuthZeroClient(): CredentialsManagerWrapper {
    // The factory and dispatcher are fetched, and the params are built, on every call, even when
    // the wrapper already exists. Only the params of the call that creates the wrapper ever reach
    // the initializer.
    val authZeroFactory = authZeroFactoryProvider.get()
    val dispatcher = retrofitClient
    val holder = CredentialsManagerWrapper
    val dependencies = CredentialsManagerWrapper.AuthZeroCredentialsManagerWrapperParams(authZeroFactory, dispatcher)
    // Fast path without the lock: once value is set, every caller returns it directly.
    var instance = holder.value
    if (instance == null) {
      // Locks on the holder, so that two threads which both saw null cannot both run the
      // initializer.
      synchronized(holder) {
        // Re-read under the lock, because another thread may have created the wrapper between the
        // first read and this point.
        instance = holder.value
        if (instance == null) {
          // The non-null assertion relies on the invariant below: value stays null only while
          // initializer is still set.
          val creator = holder.initializer!!
          instance = creator.invoke(dependencies)
          holder.value = instance
          // Dropping the initializer after its single use releases what it captured. Later calls
          // stop at the value check and never need it.
          holder.initializer = null
        }
      }
    }
    return instance as CredentialsManagerWrapper
  }

  val cardRepository: PelleBexStrategies
    get() {
      // Each read builds new strategies: a new VehicleStateAggregator plus the two cached lock and
      // HMI factories. RideManager, each VehicleConnectionManager and each
      // DancePermissionsProvider therefore hold separate strategies.
      return PelleBexStrategies(createAuthSessionManager(), sessionFactoryProvider.get(), connectionFactoryProvider.get())
    }

  fun createLocationProvider(): ConfigurationStorage {
    // A new ConfigurationStorage on each call. It feeds the Auth0 audience provider, the Apollo
    // auth settings, AuthZeroFactory and the mobile configuration refresh.
    return ConfigurationStorage(appModule.context, preferencesProvider.get())
  }

  fun createDeviceManager(): FlagRepository {
    // Combines a new internal flag provider over the context, the shared Firebase flags and a new
    // feature-access check.
    return FlagRepository(InternalFeatureFlagProvider(appModule.context), sessionStoreProvider.get(), createAuthFlow())
  }

  fun createAccountStore(): AccountDataUseCase {
    // Built fresh per call over the Apollo client.
    return AccountDataUseCase(sessionManagerProvider.get())
  }

  fun createAuthSession(): CognitoSessionRepository {
    val authStore = authStoreProvider.get()
    val auth = authProvider.get()
    val logger = preferencesProvider.get()
    // Assembled from the Cognito state, Amplify Auth and the logger. A new object is built on each
    // call, including the two built for case 0 and the ones built for case 30.
    return CognitoSessionRepository(authStore, auth, logger)
  }

  /** The bindings below are the ones ViewModelComponentImpl names, pointed at the bindings above. */
  fun createPermissionStore(): FlagRepository = createDeviceManager()

  /**
   * Each call creates a new PushTokenFetcher. Case 30 builds the same combination inline for
   * AuthCoroutineLauncher.
   */
  fun createLogoutUseCase(): LogOutUseCase = LogOutUseCase(sessionManagerProvider.get(), PushTokenFetcher(), preferencesProvider.get())

  /**
   * Unlike retrofitClient, which returns the default member, this returns the main member of a new
   * dispatcher set.
   */
  fun createRetrofitClient(): CoroutineDispatcher = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main).main

  /**
   * Inside SwitchingProvider and the companion, createMembershipRepository(self) resolves to the
   * companion overload returning CoreStateUseCase, not to this tracker alias. Likewise,
   * createPermissionStore(component) in the companion is a different function from the member that
   * returns FlagRepository.
   */
  fun createMembershipRepository(): SegmentEventTracker = createAnalyticsTracker()

  /**
   * Each of these aliases calls through to its target, so every call still builds a new object.
   */
  fun createFeatureFlagStore(): ApolloClearCacheUseCase = createTokenCache()

  fun createAppHelper(): AuthZeroAuthClient = createAppSettings()

  fun createUserRepository(): ApolloStatusUseCase = createMemberStore()

  fun createStationRepository(): DropoffSelectionUseCase = createScheduleRepository()

  /**
   * Returns the provider object itself, so callers get the same permission state singleton as
   * lifecycleProvider.
   */
  val deliveryStateProvider: Provider<PermissionStateSource>
    get() = lifecycleProvider

  /**
   * The same cached pairing state as companionDeviceProvider.
   */
  val pairingStateProvider: Provider<PairingState>
    get() = companionDeviceProvider

  /**
   * The same cached RideManager as deviceStateProvider.
   */
  val rideStateProvider: Provider<RideManager>
    get() = deviceStateProvider

  fun createLockEventsListener(): LockEventsListener {
    // A new listener on each call, over the shared vehicle state and the application object.
    return LockEventsListener(eventBusProvider.get(), ApplicationModule.provideApplication(appModule))
  }

  /** Connects to the paired vehicle with the strategies of its lock; built per consumer (the bike service and two view models). */
  fun createVehicleConnectionManager(): app.vehicle.VehicleConnectionManager {
    // cardRepository supplies a new PelleBexStrategies, and createScannerProvider a new
    // ScannerProvider, so no two managers share strategies or scanner providers.
    return app.vehicle.VehicleConnectionManager(cardRepository, preferencesProvider.get(), ReceiverContext(appModule.context), createScannerProvider())
  }

  /** The scanner for each discovery mode: companion-device association (with or without a scan after it) or the peripheral scan. */
  fun createScannerProvider(): app.pairing.ScannerProviderInterface =
    app.pairing.ScannerProvider(scanResultsFactoryProvider.get(), scannerServiceProvider)

  /** This app as the member API names it: Android, with the installed version code as the build. */
  fun createAppVersion(): app.api.AppVersion {
    val context = appModule.context
    // Flags 0 requests no extra package data; only the version code is read.
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    // getLongVersionCode folds in the major version on Android P and later. For example, a version
    // code of 1234 with no major part gives build "1234".
    return app.api.AppVersion(platform = app.api.Platform.ANDROID, build = androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(info).toString())
  }

  /**
   * The permissions confirming a drop-off needs. The confirmation sends the address and position
   * the rider already chose on the map, so it needs none of its own.
   */
  fun createDropOffPermissions(): permissions.PermissionProvider = permissions.PermissionProvider { emptyList() }

  /** The bike's location store BikeHomeViewModel takes; the interface has no members yet. */
  fun createBikeLocationRepository(): app.signature.BikeLocationRepository = object : app.signature.BikeLocationRepository {}

  /** The theft-report cancel BikeHomeViewModel takes ("I found my bike"): app.battery.CancelTheftReportUseCase. */
  fun createBatteryLevelProvider(): app.battery.BatteryLevelProvider =
    app.battery.CancelTheftReportUseCase(sessionManagerProvider.get(), preferencesProvider.get())

  /** The repairs whose "bike not found" notice is due: app.galbenix.GalbeNixStore. */
  fun createGalbeNixRepairBookingUseCase(): app.galbenix.DanceGalbeNixRepairBookingUseCase =
    app.galbenix.GalbeNixStore(appModule.context, sessionManagerProvider.get())

  // Creates the binding selected by id.
  class SwitchingProvider<T>(val self: AppComponent, val id: Int) : Provider<T> {
    // The when result is cast to T without a runtime check. A provider whose type parameter does
    // not match its id's binding fails only where the caller uses the value.
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
      val result = id
      // The id alone selects what is built. An id with no branch throws AssertionError carrying
      // that id.
      return when (result) {
        2 -> {
          // The Logger2 binding is this crash-report file logger.
          CrashReportFiles(self.appModule.context)
        }
        6 -> {
          // ApolloLogger adapts the shared Logger2 to OkHttp's logging interface.
          val logger = ApolloLogger(self.preferencesProvider.get())
          val userAgentInterceptor = UserAgentInterceptor(self.httpInterceptor)
          val loggingInterceptor = HttpLoggingInterceptor(logger)
          // At level NONE the logging interceptor writes nothing.
          loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
          // If the level is raised, redactHeader masks the Authorization value in the log output.
          loggingInterceptor.redactHeader("Authorization")
          // Application interceptors run in the order they are added. The logging interceptor
          // therefore sees each request before the user-agent interceptor changes it.
          OkHttpClient.Builder()
              .addInterceptor(loggingInterceptor)
              .addInterceptor(userAgentInterceptor)
              .build()
        }
        5 -> {
          // Registers the Cognito plugin and then returns Amplify's Auth category. authProvider's
          // DoubleCheck makes this branch run once.
          Amplify.addPlugin(AWSCognitoAuthPlugin())
          Amplify.Auth
        }
        4 -> {
          // Builds on Auth, so the first get of this state object also causes the plugin
          // registration in case 5.
          CognitoAuthorisationStateObservable(self.authProvider.get(), self.preferencesProvider.get())
        }
        0 -> {
          // The Apollo client receives both an Auth0 and a Cognito authorisation interceptor, each
          // with its own resolver from createRefreshCoordinator. It also gets the locale and
          // application header interceptors, the shared OkHttp client, auth settings over a new
          // ConfigurationStorage, and a fresh dispatcher set.
          LazyApolloClient(
              ApolloAuthenticatorEnums(self.authZeroFactoryProvider.get(), self.preferencesProvider.get(), AuthZeroCredentialsRepository(self.createAuthZeroClient(), self.retrofitClient), self.createRefreshCoordinator()),
              CognitoAuthInterceptor(self.preferencesProvider.get(), self.authProvider.get(), self.createAuthSession(), self.createRefreshCoordinator()),
              LocaleHeaderInterceptor(),
              ApplicationHeaderInterceptor(self.httpInterceptor),
              self.httpClientProvider.get(),
              ApplicationModule.provideApplication(self.appModule),
              self.preferencesProvider.get(),
              AuthSettingsProvider(self.createLocationProvider()),
              AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main),
              self.createAppSettings(),
          )
        }
        8 -> {
          // Built with no arguments; its single instance is shared through eventBusProvider.
          VehicleStateHolder()
        }
        18 -> {
          // RideManager gets a RideStorage of its own and the CanDataUseChecker from
          // createDeviceService, which holds a second RideStorage. It also gets its own tracker
          // and clock, a lock status provider over new strategies, and the phone-position use case
          // from createAuthRepository.
          RideManager(self.retrofitProvider.get(), self.appModule.context, self.cardsRepositoryProvider.get(), self.eventBusProvider.get(), self.preferencesProvider.get(), RideStorage(self.appModule.context), createDeviceService(self), Clock.systemUTC(), self.createAnalyticsTracker(), self.createClock(), VehicleLockStatusProvider(self.cardRepository), createAuthRepository(self))
        }
        30 -> {
          // Two CleanUpAccountUseCase instances are built: one inside AuthCoroutineLauncher and
          // one passed directly. The two Auth0 retrieval use cases are constructed alike, with
          // separate audience providers. The unqualified createMembershipRepository(self) and
          // createProfileRepository(self) calls are the companion functions.
          DanceSessionManager(self.preferencesProvider.get(), CognitoConfirmCodeUseCase(self.authStoreProvider.get(), self.preferencesProvider.get(), self.authProvider.get()),
          AuthZeroRetrieveAndStoreCredentialsUseCase(self.authZeroFactoryProvider.get(), self.createAuthZeroClient(), Auth0AudienceProvider(self.createLocationProvider()), self.createAppSettings(), self.preferencesProvider.get(), self.retrofitClient),
          AuthZeroRetrieveAndStoreCredentialsViaEmailUseCase(self.authZeroFactoryProvider.get(), self.createAuthZeroClient(), Auth0AudienceProvider(self.createLocationProvider()), self.createAppSettings(), self.preferencesProvider.get(), self.retrofitClient),
          CognitoUsernameAndPasswordUseCase(self.authProvider.get(), self.authStoreProvider.get()),
          createMembershipRepository(self),
          createProfileRepository(self),
          SendLocaleUseCase(self.sessionManagerProvider.get(), self.preferencesProvider.get()),
          AuthCoroutineLauncher(ClearCredentialsUseCase(self.createAuthZeroClient(), self.createAuthSession()), CleanUpAccountUseCase(self.preferencesProvider.get(), self.createTokenCache(), self.companionDeviceProvider.get()), (LogOutUseCase(self.sessionManagerProvider.get(), PushTokenFetcher(), self.preferencesProvider.get()))),
          self.createCredentialStore(),
          self.segmentAnalytics,
          self.createAnalyticsTracker(),
          ApplicationModule.provideFirebaseAnalytics(self.systemModule),
          self.createAuthFlow(),
          CleanUpAccountUseCase(self.preferencesProvider.get(), self.createTokenCache(), self.companionDeviceProvider.get()),
          self.createAuthSessionManager(),
          self.createLocalStorage(),
          Braze.getInstance(self.appModule.context),
          self.createDeviceManager(),
          )
        }
        31 -> {
          // Built with no arguments; shared through settingsStoreProvider.
          OverlayState()
        }
        11 -> {
          // The companion device manager is wrapped in a lazy, so the system service, and the
          // pre-O exception from case 12, are reached only when this state object first reads it.
          CompanionDeviceManagerState(DoubleCheck.lazy(self.companionDeviceManagerProvider), createBluetoothManager(self), self.preferencesProvider.get())
        }
        15 -> {
          // Each worker gets new upload use cases and its own NotificationHelper. The OkHttp
          // client, Apollo client and RideUploadRepository are the shared singletons.
          object : WorkerAssistedFactory<ListenableWorker> {
              override fun create(context: Context, params: WorkerParameters): ListenableWorker {
                return RideUploadWork(context, params, self.preferencesProvider.get(), ApolloRideUploadUseCase(self.sessionManagerProvider.get(), self.preferencesProvider.get()), self.createPairingRepository(), OkHttpCanDataUploadUseCase(self.httpClientProvider.get(), self.preferencesProvider.get()), ApolloGetRideByUploadIdUseCase(self.sessionManagerProvider.get()), self.rideUploadRepositoryProvider.get())
              }
            }
        }
        17 -> {
          // With SupervisorJob, one failing child coroutine cancels neither the scope nor its
          // siblings. Children run on the dispatcher from retrofitClient unless they choose
          // another.
          CoroutineScope(SupervisorJob() + self.retrofitClient)
        }
        16 -> {
          // Built with no arguments; one instance is shared across all upload workers.
          RideUploadRepository()
        }
        22 -> {
          object : LockPelleBexStrategy.Factory {
              /**
               * Each strategy gets the cached LockPeripheral factory, a new AuthZeroAuthClient,
               * the logger and the caller's lock configuration.
               */
              override fun create(config: ILockItConfig): LockPelleBexStrategy {
                return LockPelleBexStrategy(self.profileFactoryProvider.get(), self.createAppSettings(), self.preferencesProvider.get(), config)
              }
            }
        }
        23 -> {
          object : LockPeripheral.Factory {
              /**
               * The per-lock values come from the caller. The application, logger, CAN bridge and
               * scope are shared by every peripheral.
               */
              override fun create(bleAddress: String, enginePassword: String, nativePassword: String): LockPeripheral {
                return LockPeripheral(ApplicationModule.provideApplication(self.appModule), self.preferencesProvider.get(), self.cardsRepositoryProvider.get(), self.retrofitProvider.get(), bleAddress, enginePassword, nativePassword)
              }
            }
        }
        24 -> {
          object : HmiBleConnector.Factory {
              override fun create(config: HmiConfig): HmiBleConnector {
                // Each connector gets the cached HmiBleManager factory, a new HeaderEncoder, the
                // shared CAN bridge, the caller's configuration and a new FlagRepository.
                return HmiBleConnector(self.bleFactoryProvider.get(), self.httpInterceptor, self.cardsRepositoryProvider.get(), config, self.createDeviceManager())
              }
            }
        }
        25 -> {
          object : HmiBleManager.Factory {
              override fun create(requiresPaymentOnBle: Boolean, scanResultListener: StateValueMapper): HmiBleManager {
                // Each manager takes the app context and logger plus the two values passed to
                // create.
                return HmiBleManager(self.appModule.context, self.preferencesProvider.get(), requiresPaymentOnBle, scanResultListener)
              }
            }
        }
        26 -> {
          // Combines the application, the shared FlagSourceImpl, systemModule and the default
          // dispatcher.
          PermissionStateProvider(ApplicationModule.provideApplication(self.appModule), self.resumeObserverProvider.get(), self.systemModule, self.retrofitClient)
        }
        27 -> {
          FlagSourceImpl()
        }
        28 -> {
          // The process-wide WorkManager for the app context.
          WorkManager.getInstance(self.appModule.context)
        }
        35 -> {
          object : LegacyBluetoothScanner.LegacyScannerFactory {
              override fun createScanner(filter: ScanFilter, scanResultListener: app.pairing.BluetoothScanResultConsumer): LegacyBluetoothScanner {
                // Each legacy scanner gets the Bluetooth system service and the caller's filter
                // and listener.
                return LegacyBluetoothScanner(self.preferencesProvider.get(), createBluetoothManager(self), filter, scanResultListener)
              }
            }
        }
        36 -> {
          object : ModernBluetoothScanner.ScannerFactory {
              override fun create(filter: ScanFilter, scanResultListener: app.pairing.BluetoothScanResultConsumer, pendingIntentFactory: ScanPendingIntentFactory): ModernBluetoothScanner {
                // Like case 35, but with the caller's pending-intent factory added.
                return ModernBluetoothScanner(self.preferencesProvider.get(), createBluetoothManager(self), filter, scanResultListener, pendingIntentFactory)
              }
            }
        }
        12 -> {
          (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            self.appModule.context.getSystemService(CompanionDeviceManager::class.java) as CompanionDeviceManager
          } else {
            throw IllegalStateException("Cannot provide companion device manager before Android O")
          })
        }
        10 -> {
          (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The lazy is created and read at once, so this returns the same cached
            // CompanionDeviceManagerState as scannerProvider.get().
            DoubleCheck.lazy(self.scannerProvider).get()
          } else {
            // Below Android O the pairing state is a NoOpScanListener. Because
            // companionDeviceProvider caches it, the process keeps it from then on.
            NoOpScanListener()
          })
        }
        9 -> {
          object : WorkerAssistedFactory<ListenableWorker> {
              override fun create(context: Context, params: WorkerParameters): ListenableWorker {
                // The unqualified createMembershipRepository(self) is the companion function
                // returning CoreStateUseCase, built fresh for each worker.
                return MemberApiSyncWorker(context, params, self.createCredentialStore(), createMembershipRepository(self), self.preferencesProvider.get())
              }
            }
        }
        7 -> {
          object : WorkerAssistedFactory<ListenableWorker> {
            override fun create(context: Context, params: WorkerParameters): ListenableWorker {
              // Each worker gets the shared vehicle state, the logger and the Firebase analytics
              // from systemModule.
              return BackgroundLockConnectionWorker(context, params, self.eventBusProvider.get(), self.preferencesProvider.get(), ApplicationModule.provideFirebaseAnalytics(self.systemModule))
            }
          }
        }
        20 -> {
          // Built with no arguments; its single instance backs every FlagRepository.
          FirebaseFeatureFlagProvider()
        }
        13 -> {
          object : WorkerAssistedFactory<ListenableWorker> {
              override fun create(context: Context, params: WorkerParameters): ListenableWorker {
                // Each worker gets a new refresh use case over the shared OkHttp client, a new
                // ConfigurationStorage and the default dispatcher.
                val useCase = OkHttpRefreshMobileConfigurationUseCase(self.httpClientProvider.get(), self.createLocationProvider(), self.preferencesProvider.get(), self.retrofitClient)
                return MobileConfigurationWorker(context, params, useCase, self.preferencesProvider.get(), ApplicationModule.provideFirebaseAnalytics(self.systemModule))
              }
            }
        }
        21 -> {
          // Uses AWSMobileClient's process-wide instance together with Amplify Auth.
          CognitoHasInternalFeatureAccessUseCase(AWSMobileClient.getInstance(), self.authProvider.get(), self.preferencesProvider.get())
        }
        3 -> {
          // Wraps the application's applicationContext, not an activity context.
          ApplicationModule.provideApplication(self.appModule).applicationContext.let(::ContextHolder)
        }
        29 -> {
          ScanResultFlow()
        }
        32 -> {
          // Built from the shared CAN bridge and the app-wide scope.
          DanceFakeRideUseCase(self.cardsRepositoryProvider.get(), self.retrofitProvider.get())
        }
        34 -> {
          // Both scanner factories are bundled in ScannerFactories. The flag source and
          // ScanResultFlow are shared; the FlagRepository and BluetoothScanResultConsumer are new
          // for each ScannerService.
          ScannerService(self.appModule.context, self.preferencesProvider.get(), ScannerFactories(self.scanFactoryProvider.get(), self.scanFilterFactoryProvider.get()), self.resumeObserverProvider.get(), PairingAnalytics(ApplicationModule.provideFirebaseAnalytics(self.systemModule)), self.notificationStoreProvider.get(), self.createDeviceManager(), self.createBluetoothScanner())
        }
        33 -> {
          object : CompanionDeviceScanner.CompanionDeviceScannerFactory {
              override fun create(giveUp: Boolean): CompanionDeviceScanner {
                // giveUp is passed straight through. Each create pulls a new ScannerService from
                // the uncached provider while sharing the cached pairing state.
                return CompanionDeviceScanner(self.companionDeviceProvider.get(), self.scannerServiceProvider.get(), self.preferencesProvider.get(), giveUp)
              }

            }
        }
        14 -> {
          object : WorkerAssistedFactory<ListenableWorker> {
              override fun create(context: Context, params: WorkerParameters): ListenableWorker {
                // Each worker gets a new Auth0 refresh check over the shared AuthZeroFactory.
                return RefreshTokenWorker(context, params, AuthZeroRefreshTokenWithinTtl(self.authZeroFactoryProvider.get(), self.preferencesProvider.get()), self.preferencesProvider.get(), ApplicationModule.provideFirebaseAnalytics(self.systemModule))
              }
            }
        }

        19 -> {
          // Takes only the logger; one instance is shared through cardsRepositoryProvider.
          CanDataBridge(self.preferencesProvider.get())
        }

        1 -> {
          // The ContextHolder is reached through a lazy, so case 3 runs only when AuthZeroFactory
          // first reads it.
          AuthZeroFactory(Auth0AudienceProvider(self.createLocationProvider()), self.createAppSettings(), DoubleCheck.lazy(self.contextProvider))
        }
        else -> throw AssertionError(result)
      } as T
    }
  }

  companion object {
    @JvmStatic
    fun createDeviceService(component: AppComponent): CanDataUseChecker {
      // The checker gets a RideStorage of its own over the app context, separate from the one
      // RideManager receives directly.
      return CanDataUseChecker(component.appModule.context, RideStorage(component.appModule.context), component.cardsRepositoryProvider.get())
    }

    @JvmStatic
    fun createRideRepository(component: AppComponent): DanceFetchDropOffInfoUseCase {
      // Composes five new use cases. The status and dropoff-selection parts come from the member
      // builders, so each call also builds a new FlagRepository and AppSettingsStore.
      return DanceFetchDropOffInfoUseCase(component.createMemberStore(), ApolloSubscriptionDataUseCase(component.sessionManagerProvider.get()), component.createScheduleRepository(), FetchServiceAvailabilityUseCase(component.sessionManagerProvider.get()), component.createAccountStore())
    }

    @JvmStatic
    fun createCheckInRepository(component: AppComponent): AddressLookupUseCase {
      // Built fresh per call over the shared Apollo client.
      return AddressLookupUseCase(component.sessionManagerProvider.get())
    }

    @JvmStatic
    fun createTokenStore(component: AppComponent): ApolloRepairStatusUseCase {
      // Built fresh per call over the Apollo client and the logger.
      return ApolloRepairStatusUseCase(component.sessionManagerProvider.get(), component.preferencesProvider.get())
    }

    @JvmStatic
    fun createMembershipRepository(component: AppComponent): CoreStateUseCase {
      // Built from a new feedback mapper, a new RepairStatusStore, a new credential state flow and
      // the shared pairing state.
      return CoreStateUseCase(component.sessionManagerProvider.get(), component.preferencesProvider.get(), DeliveryFeedbackMapper(component.appModule.context), component.createDeviceStore(), component.createCredentialStore(), component.companionDeviceProvider.get())
    }

    @JvmStatic
    fun createPermissionStore(component: AppComponent): ApolloSubscriptionDataUseCase {
      // Built fresh per call over the Apollo client.
      return ApolloSubscriptionDataUseCase(component.sessionManagerProvider.get())
    }

    @JvmStatic
    fun createSubscriptionManager(component: AppComponent): DancePermissionsProvider {
      // cardRepository gives each provider new PelleBexStrategies. The required-permission emitter
      // watches the shared permission state.
      return DancePermissionsProvider(ResourcesProvider(), PermissionChecker(component.appModule.context), VehicleFeaturesUseCase(component.createProfileCache()), VehicleStrategyHolder(component.cardRepository), RequiredPermissionEmitter(
      component.lifecycleProvider.get()))
    }

    @JvmStatic
    fun createBookingStore(component: AppComponent): BillingPortalLinkUseCase {
      // Built fresh per call over the Apollo client.
      return BillingPortalLinkUseCase(component.sessionManagerProvider.get())
    }

    @JvmStatic
    fun createNotificationHandler(component: AppComponent): TriggerDiagnosticsUseCase {
      // Uses the shared permission state and vehicle state, plus a new ReceiverContext over the
      // app context.
      return TriggerDiagnosticsUseCase(component.preferencesProvider.get(), ReceiverContext(component.appModule.context), component.lifecycleProvider.get(), component.eventBusProvider.get())
    }

    @JvmStatic
    fun createMemberUseCase(component: AppComponent): OkHttpImageUploader {
      // Uploads through the shared OkHttp client and runs on the default dispatcher from
      // retrofitClient.
      return OkHttpImageUploader(component.httpClientProvider.get(), component.sessionManagerProvider.get(), component.preferencesProvider.get(), ApplicationModule.provideApplication(component.appModule), component.retrofitClient)
    }

    @JvmStatic
    fun createBillingStore(component: AppComponent): ApolloActiveRepairUseCase {
      // Built fresh per call over the Apollo client.
      return ApolloActiveRepairUseCase(component.sessionManagerProvider.get())
    }

    @JvmStatic
    fun createScheduleStore(component: AppComponent): BuyCreditsLinkUseCase {
      // Built fresh per call over the Apollo client.
      return BuyCreditsLinkUseCase(component.sessionManagerProvider.get())
    }

    @JvmStatic
    fun createPaymentStore(component: AppComponent): CancellationFlowUseCase {
      // Built fresh per call over the Apollo client.
      return CancellationFlowUseCase(component.sessionManagerProvider.get())
    }

    @JvmStatic
    fun createAuthRepository(component: AppComponent): CurrentPositionUseCase {
      // The phone-position use case reads the shared permission state. RideManager and the lock
      // analytics collector each get their own.
      return CurrentPositionUseCase(component.lifecycleProvider.get(), component.appModule.context, component.preferencesProvider.get())
    }

    @JvmStatic
    fun createBookingUseCase(component: AppComponent): StartEmailVerificationUseCase {
      // Pairs an Auth0 and a Cognito email-verification use case and adds a new FlagRepository.
      return StartEmailVerificationUseCase(
          AuthZeroStartEmailVerificationUseCase(
              component.sessionManagerProvider.get(),
              component.authZeroFactoryProvider.get(),
              component.preferencesProvider.get(),
              component.retrofitClient,
          ),
          CognitoStartEmailVerificationUseCase(component.sessionManagerProvider.get(), component.preferencesProvider.get()),
          component.createDeviceManager()
      )
    }

    @JvmStatic
    fun createRideStore(component: AppComponent): ChangePaymentMethodUseCase {
      // Built fresh per call over the Apollo client.
      return ChangePaymentMethodUseCase(component.sessionManagerProvider.get())
    }

    @JvmStatic
    fun createProfileRepository(component: AppComponent): SendPushTokenUseCase {
      // The credential check it receives combines Auth0 and Cognito validity checks, both built
      // fresh for each call.
      return SendPushTokenUseCase(
          component.sessionManagerProvider.get(),
          component.preferencesProvider.get(),
          HasValidCredentialsUseCase(AuthZeroHasValidCredentialsUseCase(component.authZeroFactoryProvider.get(), component.retrofitClient), CognitoHasValidCredentialsUseCase(component.authProvider.get())),
          AppContextProvider(ApplicationModule.provideApplication(component.appModule))
      )
    }

    @JvmStatic
    fun createBluetoothManager(component: AppComponent): BluetoothManager {
      val context = component.appModule.context
      // "bluetooth" is the value of Context.BLUETOOTH_SERVICE, so this returns the system
      // BluetoothManager. The legacy and modern scanners and CompanionDeviceManagerState each
      // fetch it.
      return context.getSystemService("bluetooth") as BluetoothManager
    }

    @JvmStatic
    fun createIoDispatcher(component: AppComponent): CoroutineDispatcher {
      // The io member of a new dispatcher set; the component argument is not needed to build it.
      return AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main).io
    }

    /**
     * This alias and the ones below call through to their targets, so each call builds a new use
     * case.
     */
    @JvmStatic
    fun createCurrentRepairUseCase(component: AppComponent): ApolloActiveRepairUseCase = createBillingStore(component)

    @JvmStatic
    fun createDeliveryUseCase(component: AppComponent): DancePermissionsProvider = createSubscriptionManager(component)

    @JvmStatic
    fun createPhotoUploader(component: AppComponent): OkHttpImageUploader = createMemberUseCase(component)

    @JvmStatic
    fun createSubscriptionDetailsUseCase(component: AppComponent): ApolloSubscriptionDataUseCase = createPermissionStore(component)

    @JvmStatic
    fun createBillingPortalLinkUseCase(component: AppComponent): BillingPortalLinkUseCase = createBookingStore(component)

    @JvmStatic
    fun createBuyCreditsLinkUseCase(component: AppComponent): BuyCreditsLinkUseCase = createScheduleStore(component)

    @JvmStatic
    fun createChangePaymentMethodUseCase(component: AppComponent): ChangePaymentMethodUseCase = createRideStore(component)

    @JvmStatic
    fun createDropOffInfoStore(component: AppComponent): DanceFetchDropOffInfoUseCase = createRideRepository(component)

    @JvmStatic
    fun createCurrentExchangeUseCase(component: AppComponent): ApolloRepairStatusUseCase = createTokenStore(component)

    /**
     * Forwards to createLockCodeUseCase below; declaration order does not matter for companion
     * functions.
     */
    @JvmStatic
    fun createVehicleLockRepository(component: AppComponent): GetCombinationLockCodeUseCase = createLockCodeUseCase(component)

    @JvmStatic
    fun createLockCodeUseCase(component: AppComponent): GetCombinationLockCodeUseCase {
      // The logger and the Apollo client are fetched first and then passed in constructor order:
      // Apollo client, then logger.
      val logger = component.preferencesProvider.get()
      val sessionManager = component.sessionManagerProvider.get()
      return GetCombinationLockCodeUseCase(sessionManager, logger)
    }
  }
}
