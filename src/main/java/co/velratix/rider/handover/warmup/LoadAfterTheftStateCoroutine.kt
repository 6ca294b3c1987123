package co.velratix.rider.handover.warmup

import app.apollo.usecase.ApolloGetTheftStatusUseCase
import app.flow.ApiResponse.ApiResponseWithData
import app.flow.ApiResponse.ErrorResponse
import app.flow.FetchPolicy
import app.analytics3.TheftState

private suspend fun BookDeliveryAfterTheftViewModel.loadAfterTheftState() {
    val theftStatus = (stationsService as ApolloGetTheftStatusUseCase)
        .getTheftStatus(FetchPolicy.CacheFirst)
    collectAndSetState(theftStatus) {
        // Any failure or a missing theft leaves the list empty
        val stolenItems = when (it) {
            is ApiResponseWithData -> when (val status = it.data) {
                TheftState.None -> emptyList()
                is TheftState.Stolen -> status.items
            }
            is ErrorResponse -> emptyList()
        }
        copy(stolenItems = stolenItems)
    }
}
