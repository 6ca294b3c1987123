/*
 * Produces the dropoff screen's state and saves a chosen station. The state starts as
 * LoadingState. After both the dropoff-station flow and the account-data flow have emitted, each
 * new value yields EmptyState for an empty list. A non-empty list yields Loaded, with a map
 * position derived from the account's area. An account error does not block the list; it falls
 * back to DanceArea.UNKNOWN__ for that position.
 */
package co.velratix.rider.concierge.stations

import androidx.lifecycle.viewModelScope
import app.api.DanceArea
import app.api.StationAction
import app.apollo.usecase.AccountDataUseCase
import app.apollo.usecase.DropoffSelectionUseCase
import app.concierge.stations.SelectPreferredDropoffStationCoroutine
import app.auth5.AuthService
import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.flow.ReduxViewModel
import app.graphql2.StationsQuery
import app.pages.MapUtils
import app.settings.AppSettingsStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class SelectPreferredDropoffStationViewModel @Inject constructor(
    private val stationRepository: DropoffSelectionUseCase,
    val appSettingsStore: AppSettingsStore,
    androidPermissionsState: AuthService,
    val stationDataSource: AccountDataUseCase,
) : ReduxViewModel<DropoffStationState, SelectStationEffect>(
    DropoffStationState.LoadingState
) {
    /**
     * Exposed so the screen can read the location permission flow from it.
     */
    val permissionsState: AuthService = androidPermissionsState

    init {
        viewModelScope.launch {
            // observe stations
            val stations: Flow<List<StationsQuery.Data.Station>> =
                stationRepository.observeStations(StationAction.DROPOFF)

            // The result is a flow of ApiResponse. combine waits until both flows have emitted
            // once, so the screen stays on LoadingState until then.
            val accountResponse =
                stationDataSource.fetchAccountData(FetchPolicy.CacheFirst)

            val state: Flow<DropoffStationState> =
                combine(stations, accountResponse) { s, data ->
                    if (s.isEmpty()) DropoffStationState.EmptyState
                    else {
                        // The two ApiResponse cases are handled exhaustively. Only a response with
                        // data supplies a real area.
                        val area = when (data) {
                            is ApiResponse.ApiResponseWithData -> data.data.account.danceArea
                            is ApiResponse.ErrorResponse -> DanceArea.UNKNOWN__
                        }
                        // For example, a non-empty list with an error response gives
                        // Loaded(stations, danceAreaPosition(UNKNOWN__)).
                        DropoffStationState.Loaded(s, MapUtils.danceAreaPosition(area))
                    }
                }

            // The lambda returns each combined value as is.
            state.collectAndSetState { it }
        }
    }

    /**
     * Each call launches its own coroutine in viewModelScope. Repeated taps start separate saves,
     * and any pending save is cancelled when the view model is cleared.
     */
    fun savePreferredStation(dropoffStationId: String) {
        viewModelScope.launch {
            // Stores the station in the local settings, then emits an effect. The screen reacts to
            // any effect by calling onPreferredStationChanged.
            SelectPreferredDropoffStationCoroutine(this@SelectPreferredDropoffStationViewModel, dropoffStationId).run()
        }
    }
}
