package co.velratix.rider.home

import account.AuthProviders
import account.EmailVerificationUseCase
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.apollo.usecase.AccountDataUseCase
import app.apollo.usecase.ApolloHomeWidgetUseCase
import app.apollo.usecase.VehicleUseCase
import app.galbenix.GalbeNixRepairBookingUseCase
import app.apollo.usecase.AccountDataUseCase as CacheFirstSource
import domain.EventTracker
import domain.HomeWidgetUseCase
import domain.VehicleSource
import featureflags2.FlagRepository
import app.flags2.FeatureFlags
import app.flow.ReduxViewModel
import app.graphql2.SegmentEventTracker
import app.home.ActiveDataLoader
import app.home.FeedbackAfterLockingFlatMap
import app.home.FeedbackEffect
import app.home.HomeActiveInitAction
import app.home.HomeActiveUiState
import app.home.HomeTaskWidgetCollector
import app.home.LockingStateFlow
import app.home.ResultCollector
import app.home.StatusLoader
import app.home.SubtitleUpdater
import app.home.TitleUpdater
import app.home.CancelVehicleExchangeCoroutine
import app.home.TrackHomeScreenCoroutine
import app.home.VerifyEmailCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.permissions.VehicleLockProvider
import app.repair.ApolloActiveRepairUseCase
import app.repair.ApolloCurrentVehicleExchangeUseCase
import app.repair.ApolloRepairStatusUseCase
import servicing.CurrentVehicleExchangeUseCase
import servicing.RepairBookingUseCase
import servicing.RepairStatusUseCase
import app.session.AuthProviderResolver
import app.session.StartEmailVerificationUseCase
import signature.SignatureStore
import store.Store

/**
 * Redux-style view model that starts from HomeActiveUiState.EMPTY. Each launched helper receives
 * this instance and reads the properties below.
 */
class HomeActiveViewModel(
    val context: Context,
    val pelleBex: VehicleLockProvider,
    vehicleSource: AccountDataUseCase,
    viewOnlySource: ApolloCurrentVehicleExchangeUseCase,
    activeRepairUseCase: ApolloActiveRepairUseCase,
    val ordersRepository: Store,
    val prefs: SignatureStore,
    rideRepository: StartEmailVerificationUseCase,
    lockRepository: VehicleUseCase,
    bikeRepository: FlagRepository,
    tripRepository: ApolloRepairStatusUseCase,
    alertSource: GalbeNixRepairBookingUseCase,
    val sessionStore: Store,
    stateHolder: AuthProviderResolver,
    scanSource: SegmentEventTracker,
    userSource: ApolloHomeWidgetUseCase,
) : ReduxViewModel<HomeActiveUiState, FeedbackEffect>(HomeActiveUiState.EMPTY) {

    /**
     * Each constructor argument is re-exposed under the same name with an interface type. This
     * compiles only while the concrete class implements that interface, so helpers see only the
     * interface.
     */
    val vehicleSource: CacheFirstSource = vehicleSource
    val viewOnlySource: CurrentVehicleExchangeUseCase = viewOnlySource
    val rideRepository: EmailVerificationUseCase = rideRepository
    val lockRepository: VehicleSource = lockRepository
    val bikeRepository: FeatureFlags = bikeRepository
    val tripRepository: RepairStatusUseCase = tripRepository
    val alertSource: RepairBookingUseCase = alertSource
    val stateHolder: AuthProviders = stateHolder
    val scanSource: EventTracker = scanSource
    val userSource: HomeWidgetUseCase = userSource

    /**
     * Starts empty, so flowForVehicles emits the list as is until a non-empty list is set.
     */
    val listState = MutableStateFlow(emptyList<String>())

    /** The feature flags, as HomeActiveInitAction collects them. */
    val stateFlow3 = MutableStateFlow<Map<*, *>>(emptyMap<Any, Any>())

    /**
     * Each helper runs in its own coroutine, so one suspending forever does not hold back the
     * others. All are cancelled when viewModelScope ends.
     */
    init {
        viewModelScope.launch {
            HomeActiveInitAction(this@HomeActiveViewModel).invoke()
        }
        viewModelScope.launch {
            ActiveDataLoader(this@HomeActiveViewModel)()
        }
        viewModelScope.launch {
            ResultCollector(this@HomeActiveViewModel)()
        }
        viewModelScope.launch {
            TitleUpdater(this@HomeActiveViewModel)()
        }
        viewModelScope.launch {
            SubtitleUpdater(this@HomeActiveViewModel)()
        }
        viewModelScope.launch {
            StatusLoader(this@HomeActiveViewModel)()
        }
        viewModelScope.launch {
            HomeTaskWidgetCollector(this@HomeActiveViewModel)()
        }
    }

    // What the moped home and its helpers read and call, under the names they use.

    /** One-off effects for the screen: e-mail verification, GalbeNix, error messages. */
    val effects get() = effectFlow

    /** The current vehicle exchange, as StatusLoader reads it. */
    val settingsSource: Any get() = viewOnlySource

    /** The repair tasks that wait for feedback; a due GalbeNix notice is taken off here. */
    val sessionStore2: Store get() = sessionStore

    @JvmName("collectAndReduceFrom")
    suspend fun <T> collectAndReduce(flow: Flow<T>, reducer: (HomeActiveUiState, T) -> HomeActiveUiState) =
        collectAndSetState(flow, reducer)

    fun flowForVehicles(list: List<String>) = flowForVehicles(this, list)

    /** The home was shown: tracked with the map theme and whether the location may be used. */
    fun launchSetState(isDark: Boolean, hasLocationPermission: Boolean) {
        viewModelScope.launch { TrackHomeScreenCoroutine(this@HomeActiveViewModel, isDark, hasLocationPermission).run() }
    }

    /** Cancels the running vehicle exchange; the outcome comes back as an effect. */
    fun cancelExchange() {
        viewModelScope.launch { CancelVehicleExchangeCoroutine(this@HomeActiveViewModel).run() }
    }

    /** Starts the e-mail verification the banner asks for; the outcome comes back as an effect. */
    fun verifyEmail() {
        viewModelScope.launch { VerifyEmailCoroutine(this@HomeActiveViewModel).run() }
    }

    companion object {
        // An empty list is emitted as is; otherwise the result follows the connected vehicle's lock state.
        @JvmStatic
        fun flowForVehicles(model: HomeActiveViewModel, list: List<String>): Flow<List<String>> {
            return if (list.isEmpty()) {
                flowOf(list)
            } else {
                // flatMapLatest cancels the previous feedback flow whenever a new locking state
                // arrives. Only the latest state drives the result.
                LockingStateFlow(model.pelleBex.connectionState(), model)
                    .transformLatest { FeedbackAfterLockingFlatMap(model, list)(this, it) }
            }
        }
    }
}
