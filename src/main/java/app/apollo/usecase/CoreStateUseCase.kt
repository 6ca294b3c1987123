/*
 * Serves the member's core state as a flow that follows the auth state. flatMapLatest cancels the
 * previous inner flow on each new auth state. An authorised state starts a watched CoreStateQuery
 * with the given policy. Any other state emits one value, built by ShortCircuitLogger from this
 * instance, the reason and the state. Responses with data update the delivery and repair feedback
 * stores. On Android O and later they also prune companion-device associations down to the bike's
 * MAC address.
 */
package app.apollo.usecase

import android.os.Build
import apollo.LazyApolloClient
import apollo.watchFlow
import app.analytics3.CoreStateRepository
import app.auth5.AuthStateSource
import app.companion.CompanionDeviceManagerState
import app.feedback.DeliveryFeedbackMapper
import app.feedback.RepairStatusStore
import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.flow.mapResponse
import app.graphql2.CoreStateQuery
import app.log.Logger2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

class CoreStateUseCase(
    private val lazyApolloClient: LazyApolloClient,
    val logger: Logger2,
    private val deliveryFeedbackStore: DeliveryFeedbackMapper,
    private val repairFeedbackStore: RepairStatusStore,
    private val authorisationState: AuthStateSource,
    private val companionDeviceManagerState: CompanionDeviceManagerState,
) : CoreStateRepository {

    /**
     * Queries the core state while the user is authorised; otherwise answers a server error
     * without a request. Each response with data updates the delivery and repair feedback tasks
     * and drops a companion device association of another bike.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeVehicleState(reason: String, fetchPolicy: FetchPolicy): Flow<ApiResponse<CoreStateQuery.Data>> =
        authorisationState.getState().flatMapLatest { authState ->
            if (AuthorizedStateMapper(authState)) {
                // Here the reason only labels the log line; it does not change the query.
                logger.verbose("Fetching CoreState", reason)
                // The client is fetched again for each authorised state, so that state starts a
                // new watch.
                lazyApolloClient.fetch()
                    .query(CoreStateQuery())
                    .watchFlow(fetchPolicy)
                    .mapResponse()
                    .onEach { response ->
                        if (response is ApiResponse.ApiResponseWithData) {
                            // Only responses that carry data feed the stores; error responses pass
                            // through unchanged.
                            val data = response.data
                            deliveryFeedbackStore.updateState(data.vehicleDelivery)
                            repairFeedbackStore.updateState(data.currentRepairBooking)
                            // Only a bike vehicle has connectivity, so another vehicle type or a
                            // missing MAC address skips the pruning.
                            val macAddress = (data.vehicle as? CoreStateQuery.Data.BikeVehicle)?.bikeConnectivity?.macAddress
                            // The version check keeps the companion-device call off devices below
                            // Android O.
                            if (macAddress != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                companionDeviceManagerState.removeAssociationsNotMatching(macAddress)
                            }
                        }
                    }
            } else {
                // A state that is not authorised emits this one value and completes without a
                // network request.
                flowOf(ShortCircuitLogger(this, reason)(authState))
            }
        }
}
