/*
 * Picks the screen for the current stage by its CancellationStep type and feeds it the view
 * model's single State. Each screen gets that state mapped into its own submit type, so one
 * submission in flight looks like its own on one stage and like "other" on the rest. The survey's
 * chosen option and comment are kept by the caller, which passes them in and gets changes back
 * through the two change callbacks. Taking an offer or confirming a pause calls the view model
 * directly (acceptRetentionOffer, pauseDateSelected), while turning either down calls onContinue.
 */
package co.velratix.rider.more.subscription.cancellation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.cancellation.offer.CancellationSurveyScreen
import app.cancellation.offer.OfferSubmitState
import app.cancellation.offer.OffersScreen
import app.cancellation.offer.PauseCancellationContent
import app.cancellation.offer.PauseSubmitState
import app.graphql2.CancellationFlowQuery.Data.CancellationFlow
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import kotlinx.collections.immutable.toImmutableList

/**
 * One stage of [CancellationFlow] (the composable): the survey, the retention offers or the pause.
 * A submission in flight disables the other stages' actions; declining an offer or the pause goes
 * on with [onContinue], the top bar goes back one stage ([onBack]) or, from the survey, closes.
 */
@Composable
internal fun CancellationContent(
    stage: CancellationStep,
    experienceType: ExperienceType,
    cancellationState: CancellationFlow,
    uiState: CancellationFlowViewModel.State,
    viewModel: CancellationFlowViewModel,
    snackbarHostState: SnackbarHostState,
    selectedIndex: Int?,
    selectedTitle: String,
    onSelectedIndexChange: (Int) -> Unit,
    onSelectedTitleChange: (String) -> Unit,
    onContinue: () -> Unit,
    onBack: (CancellationStep.ContentStep) -> () -> Unit,
    onClose: () -> Unit,
) {
    // onBack(stage) is called while composing and returns the handler for that stage, so the back
    // target depends on the stage passed in. The survey has no back stage and closes with onClose
    // instead. Its isSubmitting is true only for SubmittingCancellation, so an offer or pause
    // submission does not mark the survey busy.
    when (stage) {
        is CancellationStep.SurveyStep -> CancellationSurveyScreen(
            onNavigateUp = onClose,
            surveyOptions = cancellationState.surveyOptions.toImmutableList(),
            isSubmitting = uiState == CancellationFlowViewModel.State.SubmittingCancellation,
            snackbarHostState = snackbarHostState,
            selectedIndex = selectedIndex,
            currentComment = selectedTitle,
            onItemSelected = onSelectedIndexChange,
            onCommentUpdated = onSelectedTitleChange,
            onContinue = onContinue,
        )

        is CancellationStep.ContentStep.OffersStep -> OffersScreen(
            onNavigateUp = onBack(stage),
            offers = stage.offers,
            submissionType = when (uiState) {
                // Idle means nothing is being submitted, so the offers screen shows no progress.
                CancellationFlowViewModel.State.Idle -> OfferSubmitState.None
                // Only an offer acceptance counts as this screen's own submission; accepting an
                // offer puts the view model in this state until the request ends.
                CancellationFlowViewModel.State.SubmittingOfferAcceptance -> OfferSubmitState.SubmittingOfferAcceptance
                // A cancellation or a pause submission both become SubmittingOther here, since the
                // offers screen does not tell them apart.
                CancellationFlowViewModel.State.SubmittingCancellation,
                CancellationFlowViewModel.State.SubmittingPauseAcceptance -> OfferSubmitState.SubmittingOther
            },
            snackbarHostState = snackbarHostState,
            onRejectOffers = onContinue,
            onAcceptOffer = { viewModel.acceptRetentionOffer(it) },
        )

        is CancellationStep.ContentStep.PauseStep -> PauseCancellationContent(
            experienceType = experienceType,
            onNavigateUp = onBack(stage),
            minWeeksOfCancellation = stage.allowedRangeStartInMonths,
            maxWeeksOfCancellation = stage.allowedRangeEndInMonths,
            pauseBenefits = stage.benefits,
            submissionType = when (uiState) {
                // Idle means nothing is being submitted, so the pause screen shows no progress.
                CancellationFlowViewModel.State.Idle -> PauseSubmitState.None
                // pauseDateSelected sets this state before pauseSubscription and sets Idle after
                // it, so it lasts for the whole request, whether it succeeds or fails.
                CancellationFlowViewModel.State.SubmittingPauseAcceptance -> PauseSubmitState.SubmittingPauseAcceptance
                // A cancellation or an offer acceptance both become SubmittingOther, since the
                // pause screen does not tell them apart.
                CancellationFlowViewModel.State.SubmittingCancellation,
                CancellationFlowViewModel.State.SubmittingOfferAcceptance -> PauseSubmitState.SubmittingOther
            },
            snackbarHostState = snackbarHostState,
            onRejectPause = onContinue,
            onAcceptPause = { viewModel.pauseDateSelected(it) },
        )
    }
}
