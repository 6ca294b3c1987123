/*
 * Marks vehicle onboarding as completed in local settings: it suspends until the claim flow emits
 * its first response carrying delivery details, then saves that delivery's id.
 */
package app.torravo

import app.domain.DeliveryDetails
import app.flow.ApiResponse
import app.settings.LocalSettings
import app.settings.SetVehicleOnboardingCompletedSuspend
import app.settings.getLocalSettings
import co.velratix.rider.handover.telrimex.TelriMexViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

suspend fun TelriMexViewModel.markVehicleOnboardingAsFinished() {
    claimRepository.fetchCacheFirst()
        .successes()
        .first().data.deliveryId.also { deliveryId ->
            (networkClient as LocalSettings).context.getLocalSettings().updateData(
                SetVehicleOnboardingCompletedSuspend(deliveryId)
            )
        }
}

/**
 * Keeps only responses that carry data, so first() skips every other kind of ApiResponse.
 */
private fun Flow<*>.successes(): Flow<ApiResponse.ApiResponseWithData<DeliveryDetails>> =
    filterIsInstance()
