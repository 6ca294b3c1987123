/*
 * Loads announcements cache-first and folds each response into the home state: data replaces the
 * announcement list, and an error leaves the previous state unchanged.
 */
package co.velratix.rider.home

import app.flow.ApiResponse
import flow.FetchPolicy
import kotlinx.collections.immutable.toImmutableList

internal class AnnouncementCollector(private val viewModel: BikeHomeViewModel) {
  suspend fun collect() {
    viewModel.collectAndReduceState(viewModel.ridePhotoUseCase.getAnnouncements(FetchPolicy.CacheFirst)) {
      when (it) {
        is ApiResponse.ApiResponseWithData -> copy(announcements = it.data.toImmutableList())
        is ApiResponse.ErrorResponse -> this
      }
    }
  }
}
