/*
 * Requests theft status with a cache-first policy and stores the stolen accessories in state
 * through collectAndSetState. The lambda maps the response to a copy of the current state in which
 * only stolenAccessories changes. A reported theft supplies its own accessory list.
 */
package co.velratix.rider.handover.warmup

import app.apollo.usecase.ApolloGetTheftStatusUseCase
import app.flow.ApiResponse.ApiResponseWithData
import app.flow.ApiResponse.ErrorResponse
import app.flow.FetchPolicy
import app.analytics3.TheftState

internal suspend fun BookDeliveryAfterTheftViewModel.loadAfterTheftState() {
    val theftStatus = (theftStatusUseCase as ApolloGetTheftStatusUseCase)
        .getTheftStatus(FetchPolicy.CacheFirst)
    collectAndSetState(theftStatus) { state, it ->
        // Any failure or a missing theft leaves the list empty
        val stolenItems = when (it) {
            is ApiResponseWithData -> when (val status = it.data) {
                TheftState.NoTheft -> emptyList()
                is TheftState.Theft -> status.stolenAccessories
            }
            is ErrorResponse -> emptyList()
        }
        state.copy(stolenAccessories = stolenItems)
    }
}
