/*
 * Fetches the combination from the view model's repository, maps each ApiResponse case to a
 * CombinationLockState and publishes the result through setState.
 */
package co.velratix.rider.more.lock

import app.flow.ApiResponse
import app.nav.ErrorKind

/**
 * Loads and maps combination lock data for [CombinationLockViewModel].
 */
suspend fun CombinationLockViewModel.loadCombinationLock() {
    val response = repository.getCombinationLockCode()
    logger.info("Response ${response::class.simpleName}")

    val newState = when (response) {
        is ApiResponse.ApiResponseWithData -> {
            val combinationLock = response.data.combinationLock
            // A successful response without a combination lock becomes Empty, not Failed.
            if (combinationLock != null) {
                CombinationLockState.Success(
                    combinationLockCode = combinationLock.combination,
                    updatedAt = combinationLock.updated,
                )
            } else {
                CombinationLockState.Empty
            }
        }
        is ApiResponse.ErrorResponse.ServerErrorResponse,
        is ApiResponse.ErrorResponse.ApplicationErrorResponse,
        ApiResponse.ErrorResponse.UnknownErrorResponse -> {
            CombinationLockState.Failed(reason = ErrorKind.ServerError)
        }
        ApiResponse.ErrorResponse.NetworkErrorResponse -> {
            CombinationLockState.Failed(reason = ErrorKind.NetworkError)
        }
    }

    // The new state replaces the previous one without reading it.
    setState { newState }
}
