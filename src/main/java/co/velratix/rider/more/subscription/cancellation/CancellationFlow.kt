/*
 * Drives a multi-step cancellation screen: the user picks a survey reason, steps through the
 * retention stages (offers, pause) built from that reason's destinations, and finally reaches an
 * exit confirmation dialog. The current stage and a back/forward flag live in remembered Compose
 * state. onContinue moves forward, while backFromRetentionStage and the back handler move
 * backward, and AnimatedContent animates each change with CancellationTransition. Destinations are
 * cleaned by filterAvailableOptions and turned into stages by toRetentionStage, which yields null
 * for destinations with nothing to show. View-model effects (errors, accepted offers, started
 * pauses) are collected once and turned into snackbars and caller callbacks.
 */
package co.velratix.rider.more.subscription.cancellation

import androidx.compose.animation.AnimatedContent
import androidx.compose.material.Surface
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import co.velratix.rider.AuthRepository.CustomerSession
import dialog.CancellationConfirmationDialog
import app.graphql2.CancellationFlowQuery.Data.CancellationFlow
import java.time.LocalDate
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import navigation.BackPressHandler
import app.cancellation.offer.CurrentFlowStageAndDirection

@Composable
fun CancellationFlow(
    experienceType: CustomerSession.ExperienceType,
    cancellationFlow: CancellationFlow,
    onAbortCancellationFlow: () -> Unit,
    onContinueCancellation: (Boolean) -> Unit,
    onNewOfferAccepted: (String?) -> Unit,
    viewModel: CancellationFlowViewModel = viewModel(),
    onPauseStarted: (LocalDate) -> Unit
) {
    // Collected as State so each new view-model state recomposes this function and reaches the
    // content below.
    val uiState = viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    val resources = context.resources
    // Index into cancellationFlow.surveyOptions of the chosen reason; it is null until the user
    // picks one, and the forward and back actions require it to be set.
    val selectedIndex = remember { mutableStateOf<Int?>(null) }
    // Title of the selected reason, stored with the option id when the exit dialog is opened.
    val selectedTitle = remember { mutableStateOf("") }
    // Starts at the survey with wasPop false; forward steps write false and back steps write true,
    // so the transition can choose push or pop.
    val currentStage =
        remember { mutableStateOf(CurrentFlowStageAndDirection(CancellationStep.SurveyStep, false)) }
    // Read into locals so the lambdas below capture this composition's values; any state change
    // recomposes and rebuilds them.
    val currentIndex = selectedIndex.value
    val currentTitle = selectedTitle.value
    val currentStageAndDirection = currentStage.value
    // Keyed on Unit, so collection starts once and lasts while this composable stays in
    // composition; the collector keeps the resources and callbacks of the first composition.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collect(
            CancellationFlowCollector(
                resources = resources,
                snackbarState = snackbarHostState,
                onNewOfferAccepted = onNewOfferAccepted,
                onPauseStarted = onPauseStarted
            )
        )
    }
    // Non-null while the exit confirmation dialog is shown; onContinue sets it when no further
    // retention stage exists.
    val showRetentionExitFlow =
        remember { mutableStateOf<CancellationFlowViewModel.PerformCancellationInput?>(null) }
    val input = showRetentionExitFlow.value
    if (input != null) {
        val dismissExitDialog = { showRetentionExitFlow.value = null }
        val confirmation = cancellationFlow.exitConfirmation
        // The positive click hides the dialog before reporting true to onContinueCancellation; the
        // negative click only hides it and leaves the current stage unchanged.
        CancellationConfirmationDialog(
            title = confirmation.title,
            options = confirmation.options.toPersistentList(),
            message = confirmation.message,
            positiveText = confirmation.positiveText,
            onPositiveClick = {
                showRetentionExitFlow.value = null
                onContinueCancellation(true)
            },
            onNegativeClick = dismissExitDialog
        )
    }
    // Builds the action that leaves the given retention stage and returns to the previous one.
    val backFromRetentionStage: (CancellationStep.ContentStep) -> () -> Unit = { retentionStage ->
        {
            // Walks back through the same filtered destination list that onContinue walks forward,
            // so both agree on the order of stages.
            val destinations =
                filterAvailableOptions(cancellationFlow.surveyOptions[currentIndex!!].destinations)
            // Finds the stage being left by comparing mapped stages with ==; if none matches,
            // position is -1 and is clamped to 0 below.
            val position = destinations.indexOfFirst { toRetentionStage(it, cancellationFlow) == retentionStage }
            // The previous stage is the last earlier destination that maps to a stage;
            // destinations that map to null are skipped. Example: filtered [StayAndSave with no
            // matching offers, Pause], leaving Pause: position 1, and take(1) maps to nothing, so
            // the flow returns to the survey.
            val previousStage = destinations.take(position.coerceAtLeast(0))
                .mapNotNull { toRetentionStage(it, cancellationFlow) }
                .lastOrNull()
            // true marks this as a back move so the pop animation is used.
            currentStage.value = CurrentFlowStageAndDirection(previousStage ?: CancellationStep.SurveyStep, true)
        }
    }
    if (input != null) {
        // Back presses are consumed while the exit dialog is shown.
        BackPressHandler { showRetentionExitFlow.value }
    } else {
        // At the survey a back press leaves the whole flow; on a retention stage it steps back one
        // stage.
        BackPressHandler {
            when (val stage = currentStageAndDirection.cancellationFlowStage) {
                is CancellationStep.SurveyStep -> onAbortCancellationFlow()
                is CancellationStep.ContentStep -> backFromRetentionStage(stage)()
            }
        }
    }
    // Chooses the next destination for the selected reason: from the survey, the first available
    // one; otherwise, the one after the first destination of the current stage's type.
    val onContinue = {
        val surveyOption = cancellationFlow.surveyOptions[currentIndex!!]
        val destination = when (currentStageAndDirection.cancellationFlowStage) {
            CancellationStep.SurveyStep -> filterAvailableOptions(surveyOption.destinations).firstOrNull()
            is CancellationStep.ContentStep.OffersStep -> findNextOption(surveyOption.destinations) {
                it is CancellationFlow.SurveyOption.StayAndSaveV2Destination
            }
            is CancellationStep.ContentStep.PauseStep -> findNextOption(surveyOption.destinations) {
                it is CancellationFlow.SurveyOption.PauseDestination
            }
        }
        val nextStage = toRetentionStage(destination, cancellationFlow)
        if (nextStage != null) {
            currentStage.value = CurrentFlowStageAndDirection(nextStage, false)
        } else {
            // Reached when the next destination maps to null, for example offers with no matching
            // keys or no destination left; destinations after it are not tried.
            showRetentionExitFlow.value =
                CancellationFlowViewModel.PerformCancellationInput(surveyOption.id, currentTitle)
        }
    }
    Surface {
        // targetState holds both the stage and the direction, so the transition spec can read
        // wasPop; the content lambda renders whichever state it is given, including the outgoing
        // one during the animation.
        AnimatedContent(
            targetState = currentStageAndDirection,
            modifier = Modifier,
            transitionSpec = CancellationTransition,
            label = "CancellationFlowAnimation"
        ) { stageAndDirection ->
            CancellationContent(
                stage = stageAndDirection.cancellationFlowStage,
                experienceType = experienceType,
                cancellationState = cancellationFlow,
                uiState = uiState.value,
                viewModel = viewModel,
                snackbarHostState = snackbarHostState,
                selectedIndex = selectedIndex.value,
                selectedTitle = selectedTitle.value,
                onSelectedIndexChange = IntStateSetter(selectedIndex),
                onSelectedTitleChange = StringStateSetter(selectedTitle),
                onContinue = ActionInvoker(onContinue),
                onBack = backFromRetentionStage,
                onClose = ActionForwarder(onAbortCancellationFlow)
            )
        }
    }
}

// Returns the first available destination after the one matching the predicate.
fun findNextOption(
    list: List<CancellationFlow.SurveyOption.Destination?>,
    predicate: (CancellationFlow.SurveyOption.Destination) -> Boolean
): CancellationFlow.SurveyOption.Destination? {
    // Nulls and OtherDestination entries are removed first, so the index refers to the filtered
    // list.
    val filteredList = filterAvailableOptions(list)
    val index = filteredList.indexOfFirst(predicate)
    // When the predicate matches nothing, index is -1 and drop(0) returns the first available
    // destination.
    return filteredList.drop(index + 1).firstOrNull()
}

fun toRetentionStage(
    destination: CancellationFlow.SurveyOption.Destination?,
    cancellationFlow: CancellationFlow
): CancellationStep.ContentStep? {
    // Only offers and pause destinations produce a stage; other destinations and null give null,
    // which onContinue turns into the exit dialog and backFromRetentionStage skips.
    return when (destination) {
        is CancellationFlow.SurveyOption.StayAndSaveV2Destination -> {
            // Offers are kept in offerKeys order; a key with no matching offer is skipped, and a
            // repeated key adds the same offer again.
            val offers = ArrayList<CancellationFlow.Offer>()
            for (key in destination.offerKeys) {
                val offer = cancellationFlow.offers.firstOrNull { it.key == key }
                if (offer != null) {
                    offers.add(offer)
                }
            }
            // Example: keys [a, x] with only offer a present give an offers stage with one offer;
            // with no matches the result is null, so the destination has nothing to show.
            if (offers.isNotEmpty()) {
                CancellationStep.ContentStep.OffersStep(offers.toImmutableList())
            } else {
                null
            }
        }

        is CancellationFlow.SurveyOption.PauseDestination -> CancellationStep.ContentStep.PauseStep(
            destination.allowedRangeStartInMonths,
            destination.allowedRangeEndInMonths,
            cancellationFlow.pauseBenefits.toImmutableList()
        )

        is CancellationFlow.SurveyOption.OtherDestination -> null
        null -> null
    }
}

/**
 * Copies the non-null, non-Other destinations into a new list in their original order; an empty or
 * all-null input gives an empty list.
 */
fun filterAvailableOptions(list: List<CancellationFlow.SurveyOption.Destination?>): ArrayList<CancellationFlow.SurveyOption.Destination> {
    val filteredList = ArrayList<CancellationFlow.SurveyOption.Destination>()
    for (item in list.filterNotNull()) {
        if (item !is CancellationFlow.SurveyOption.OtherDestination) {
            filteredList.add(item)
        }
    }
    return filteredList
}
