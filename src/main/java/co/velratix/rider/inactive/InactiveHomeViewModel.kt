/*
 * Holds the inactive home screen's UiState and events in a redux-style view model, seeded with an
 * all-null state. Construction launches four independent coroutines in viewModelScope: initial
 * status, account and settings data, the profile, the latest rides, and the location. Each
 * coroutine is handed this view model and its dependency; they run concurrently in no set order
 * and are cancelled with the scope. A restart tap launches a resubscribe-link fetch, and one
 * boolean flow is exposed under several names.
 */
package co.velratix.rider.inactive

import android.content.Context as e0_2
import androidx.lifecycle.viewModelScope
import app.apollo.rides.ApolloGetLatestRidesUseCase
import app.apollo.usecase.AccountDataUseCase
import app.apollo.usecase.ApolloStatusUseCase
import app.coroutines.AuthZeroAuthClient
import app.ui.state.ConfigurationStorage
import app.flow.ReduxViewModel
import app.log.Logger2
import app.pages.PositionAndZoom
import app.ui.state.ConfigurationStorage as PreferencesStore
import app.settings.AppSettingsStore
import subscription.ResubscribeLink as ResubscribeLinkUseCase
import app.ui.state.ConfigurationStorage as UiConfigurationStorage
import app.vehicle.LocationProvider
import co.velratix.rider.fragment.RideFragment
import collections.FrozenList
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InactiveHomeViewModel(
    context: e0_2,
    getLatestRidesUseCase: ApolloGetLatestRidesUseCase,
    locationProvider: LocationProvider,
    accountDataUseCase: AccountDataUseCase,
    apolloStatusUseCase: ApolloStatusUseCase,
    appSettingsStore: AppSettingsStore,
    feedbackStore: AuthZeroAuthClient,
    configurationStorage: ConfigurationStorage,
    logger: Logger2,
    preferences: ResubscribeLinkUseCase,
) : ReduxViewModel<InactiveHomeViewModel.UiState, InactiveHomeViewModel.InactiveHomeEvent>(
    initialState = InactiveHomeViewModel.UiState()
) {

    private val feedbackStore: AuthZeroAuthClient = feedbackStore
    /**
     * Exposes the constructor argument named preferences, a ResubscribeLinkUseCase.
     */
    val resubscribeLinks: ResubscribeLinkUseCase = preferences
    val analytics: Logger2 = logger
    /**
     * Holds the configurationStorage argument; PreferencesStore is an import alias of the same
     * ConfigurationStorage type.
     */
    val preferences: PreferencesStore = configurationStorage

    /**
     * Different states of being "inactive", used to render the matching UI on the home screen
     */
    sealed class InactiveState(open val firstName: String) {

        data class DroppedOffPreviously(override val firstName: String) :
            InactiveState(firstName)

        /**
         * User is "inactive" until [pausedUntil]
         */
        data class Paused(val pausedUntil: ZonedDateTime, override val firstName: String) :
            InactiveState(firstName)

        /**
         * Of the three states, only this one's firstName appears in the title built by
         * getStateTitle.
         */
        data class JustDroppedOff(override val firstName: String) : InactiveState(firstName)
    }

    /**
     * Every field defaults to null, which is the state the view model starts from.
     */
    data class UiState(
        val pendingDropOffStationFeedbackId: String? = null,
        val latestRides: FrozenList<RideFragment>? = null,
        val positionAndZoom: PositionAndZoom? = null,
        val inactiveState: InactiveState? = null
    )

    sealed class InactiveHomeEvent {

        sealed class SimpleEvent : InactiveHomeEvent() {
            object ResubscribeDismissed : SimpleEvent()
            object ResubscribeCancelled : SimpleEvent()
        }

        data class ResubscribeLinkFetched(val link: String) : InactiveHomeEvent()

        /** Errors met while fetching the resubscribe link. */
        sealed class ResubscribeFetchError : InactiveHomeEvent() {
            object NetworkError : ResubscribeFetchError()
            object GeneralError : ResubscribeFetchError()
        }
    }

    init {
        viewModelScope.launch {
            InitialLoadCoroutine(
                this@InactiveHomeViewModel,
                apolloStatusUseCase,
                accountDataUseCase,
                appSettingsStore
            ).run()
        }

        viewModelScope.launch {
            ProfileLoadCoroutine(
                this@InactiveHomeViewModel,
                context
            ).run()
        }

        // The loader receives the launched coroutine's scope, so work it starts there is cancelled
        // with this job.
        viewModelScope.launch {
            InitialDataLoader(
                this@InactiveHomeViewModel,
                getLatestRidesUseCase
            ).load(this)
        }

        viewModelScope.launch {
            LocationLoader(
                this@InactiveHomeViewModel,
                locationProvider
            ).load(this)
        }
    }

    /**
     * Starts false; Kotlin initializes it after the init block above, since initializers and init
     * blocks run in declaration order.
     */
    private val pausedState = MutableStateFlow(false)
    /**
     * Read-only view of pausedState; isResubscribeLinkLoading and isResubscribing return this same
     * flow and its source, so all three change together.
     */
    val uiStateFlow: StateFlow<Boolean> = pausedState.asStateFlow()

    /** True while the resubscribe link is being fetched. */
    val isResubscribeLinkLoading: MutableStateFlow<Boolean> get() = pausedState

    /** Read-only view of [isResubscribeLinkLoading]. */
    val isResubscribing: StateFlow<Boolean> get() = uiStateFlow

    /** Restart tapped: fetches the resubscribe link, which is then posted as an effect. */
    fun checkForLocations() {
        // Each call launches a separate fetcher in its own coroutine, passing that coroutine's
        // scope.
        viewModelScope.launch { ResubscribeLinkFetcher(this@InactiveHomeViewModel).fetch(this) }
    }
}
