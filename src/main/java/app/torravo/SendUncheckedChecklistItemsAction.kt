/*
 * Sends the delivery's checklist with each item marked checked or unchecked, based on the user's
 * current selection.
 */
package app.torravo

import app.apollo.usecase.DeliveryChecklistUseCase
import app.claim.vehicle.TelriMexStep
import app.domain.DeliveryDetails
import app.flow.ApiResponseWithData
import app.onboarding.deliveryId
import co.velratix.rider.handover.telrimex.TelriMexViewModel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

class SendUncheckedChecklistItemsAction(
    val viewModel: TelriMexViewModel,
) {
    suspend fun send() {
        // Only the first step with checklist content counts, and without one, send returns early.
        val checklistItems = viewModel.stepsState.value.stepsList.firstNotNullOfOrNull {
            it.mainSection as? TelriMexStep.MainSection.ChecklistContent
        }?.items ?: return
        val checkedItems = viewModel.selectedItems.value.toSet()
        // For example, keys a, b and c with only b selected give {a=false, b=true, c=false}.
        val checklistResults = checklistItems.map { it.key }.associateWith { it in checkedItems }
        // Suspends until the first response that carries data and skips other emissions. A payload
        // that is not DeliveryDetails throws ClassCastException.
        val deliveryDetails = viewModel.claimRepository.fetchCacheFirst().filterIsInstance<ApiResponseWithData<*>>().first().data as DeliveryDetails

        val acceptDelivery = viewModel.vehicleLookup as DeliveryChecklistUseCase
        acceptDelivery.fetchDeliveryChecklist(deliveryDetails.deliveryId, checklistResults)
    }
}
