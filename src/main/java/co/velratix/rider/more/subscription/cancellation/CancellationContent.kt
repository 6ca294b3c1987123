/*
 * Renders one cancellation-flow stage inside animated content, choosing the survey, offers or
 * pause screen from the stage it is given. Survey answers live in MutableState holders passed in
 * by the caller, so a selection outlives the screen that made it. Each screen's busy indicator
 * comes from the single view-model State, which separates a submission of this screen's own action
 * from another submission in flight. Offer choices go to acceptRetentionOffer and pause dates go
 * to pauseDateSelected. The continue callbacks come from stateMapper for the current step.
 */
package co.velratix.rider.more.subscription.cancellation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.w5_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.cancellation.offer.CancellationSurveyScreen
import app.cancellation.offer.CurrentFlowStageAndDirection
import app.cancellation.offer.OfferSubmitState
import app.cancellation.offer.OffersScreen
import app.cancellation.offer.PauseCancellationContent
import app.cancellation.offer.PauseSubmitState
import app.graphql2.CancellationFlowQuery
import co.velratix.rider.CustomerSession
import kotlinx.collections.immutable.toImmutableList

/**
 * Implements the composable content-lambda type, so an instance can be passed where
 * AnimatedContent expects its per-target content.
 */
internal class CancellationContent(
    private val cancellationState: CancellationFlowQuery.Data.CancellationFlow,
    private val selectedIndex: MutableState<Int?>,
    private val selectedTitle: MutableState<String?>,
    private val onBack: () -> Unit,
    private val topBarColors: w5_2,
    private val onClose: () -> Unit,
    private val stateMapper: (CancellationStep.ContentStep) -> () -> Unit,
    private val pauseSettings: CustomerSession.ExperienceType,
    private val viewState: State<CancellationFlowViewModel.State>,
    private val viewModel: CancellationFlowViewModel,
) : @Composable AnimatedContentScope.(CurrentFlowStageAndDirection) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        state: CurrentFlowStageAndDirection,
    ) {
        // Reading the State value during composition makes this content recompose whenever the
        // view model's state changes.
        val currentState = viewState.value
        when (val step = state.cancellationFlowStage) {
            is CancellationStep.Survey -> {
                // The survey shows loading only while a cancellation is being submitted. Picking
                // an option writes both the index and its label back to the shared holders.
                CancellationSurveyScreen(
                    onBack = onBack,
                    surveyOptions = cancellationState.surveyOptions.toImmutableList(),
                    isLoading = currentState == CancellationFlowViewModel.State.SubmittingCancellation,
                    topBarColors = topBarColors,
                    value = selectedIndex.value,
                    valueLabel = selectedTitle.value,
                    onSelectionChanged = { selectedIndex.value = it },
                    onValueLabelChanged = { selectedTitle.value = it },
                    onExit = { onClose() },
                )
            }
            is CancellationStep.ContentStep.Offers -> {
                // stateMapper is called here during composition for the current step, and it
                // returns the callback that the continue action runs.
                OffersScreen(
                    onContinue = stateMapper(step),
                    offers = step.offers,
                    isSubmittingAcceptance = when (currentState) {
                        // For example, SubmittingPauseAcceptance maps to SubmittingOther, so the
                        // offers screen learns that another submission is in flight without
                        // treating it as its own acceptance.
                        CancellationFlowViewModel.State.Idle -> OfferSubmitState.None
                        CancellationFlowViewModel.State.SubmittingPauseAcceptance,
                        CancellationFlowViewModel.State.SubmittingCancellation ->
                            OfferSubmitState.SubmittingOther
                        CancellationFlowViewModel.State.SubmittingOfferAcceptance ->
                            OfferSubmitState.SubmittingOfferAcceptance
                    },
                    topBarColors = topBarColors,
                    onExit = { onClose() },
                    onItemSelected = viewModel::acceptRetentionOffer,
                )
            }
            is CancellationStep.ContentStep.Pause -> {
                // Pause mirrors the offers mapping with the roles swapped: only
                // SubmittingPauseAcceptance counts as this screen's own submission.
                PauseCancellationContent(
                    experienceType = pauseSettings,
                    onContinue = stateMapper(step),
                    rangeStartInMonths = step.allowedRangeStartInMonths,
                    rangeEndInMonths = step.allowedRangeEndInMonths,
                    benefits = step.benefits,
                    isSubmittingPauseAcceptance = when (currentState) {
                        CancellationFlowViewModel.State.Idle -> PauseSubmitState.None
                        CancellationFlowViewModel.State.SubmittingCancellation,
                        CancellationFlowViewModel.State.SubmittingOfferAcceptance ->
                            PauseSubmitState.SubmittingOther
                        CancellationFlowViewModel.State.SubmittingPauseAcceptance ->
                            PauseSubmitState.SubmittingPauseAcceptance
                    },
                    topBarColors = topBarColors,
                    onExit = { onClose() },
                    onItemSelected = {
                        viewModel.pauseDateSelected(it)
                    }
                )
            }
        }
    }
}
