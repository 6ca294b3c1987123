/*
 * Builds a callback that moves the flow back one stage and marks the change as a pop.
 */
package co.velratix.rider.more.subscription.cancellation

import androidx.compose.runtime.MutableState
import app.cancellation.offer.CurrentFlowStageAndDirection
import app.graphql2.CancellationFlowQuery

internal typealias FindInitialScrollIndex = () -> Unit
/**
 * selectedIndex must be non-null and inside surveyOptions when the callback runs, or the callback
 * throws.
 */
internal fun FindInitialScrollIndex(
    cancellationState: CancellationFlowQuery.Data.CancellationFlow,
    selectedIndex: Int?,
    selectedOption: CancellationStep.ContentStep,
    stateHolder: MutableState<CurrentFlowStageAndDirection?>,
): FindInitialScrollIndex = {
    val surveyOption = cancellationState.surveyOptions[selectedIndex!!].destinations

    // Go back to the destination before the current step, or to the survey if there is none
    val filteredOffers = surveyOption.filterAvailableOptions()
    val selectedIndex = filteredOffers.indexOfFirst(
        predicate = when (selectedOption) {
            is CancellationStep.ContentStep.OffersStep -> IsSelectableOfferRow
            is CancellationStep.ContentStep.PauseStep -> IsBenefitRow
        }
    )

    val newStage = if (selectedIndex > 0) {
        // Example: for filtered destinations [X, StayAndSaveV2, Pause] and a current PauseStep,
        // index 2 matches, so the stage is built from the StayAndSaveV2 entry at index 1.
        // toRetentionStage must not return null here.
        filteredOffers[selectedIndex - 1].toRetentionStage(cancellationState)!!
    } else {
        // Also reached when no destination matches and indexOfFirst gives -1.
        CancellationStep.SurveyStep
    }
    stateHolder.value = CurrentFlowStageAndDirection(
        newStage,
        wasPop = true,
    )
}
