/*
 * Fetches drop-off accessories cache-first and stores the returned data in viewModel.accessories.
 * An error response is logged with a single preallocated exception instance.
 */
package app.dropoff

import app.dropoff2.PreallocatedException
import app.flow.ApiResponseWithData
import app.flow.ErrorResponse
import cache.FetchPolicy
import co.velratix.rider.dropoff.DropOffViewModel

internal class FetchAccessoriesCoroutine(private val viewModel: DropOffViewModel) {
    suspend fun run() {
        // Any other response type reaches else and leaves accessories as they were.
        when (val response = viewModel.getDropOffAccessories(FetchPolicy.CacheFirst)) {
            is app.flow.ApiResponse.ApiResponseWithData -> viewModel.accessories.value = response.data
            is ErrorResponse -> viewModel.logError(PreallocatedException.INSTANCE)
            else -> Unit
        }
    }
}
