/*
 * Drives a multi-stage repair booking flow in Compose, keyed on the stage held in the view model's
 * state. repairScreen collects that state and logs one screen-view event per stage. It picks a
 * stage navigator by experience type and turns forward and back moves into LoadingOffState or
 * LoadingOnState updates on the view model. Forward moves also come from GoNext events on the view
 * model's effect flow. stageScreens declares a slot for every stage, each gated on whether it
 * matches the current stage, and adds a combination lock prompt while a code is present. navGraph
 * wires view-model action objects into a form screen.
 */
package co.velratix.rider.repair.request

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.repair.request.RepairViewState.RepairViewStage
import app.help.BackHandler
import common.stageTransitionSpec
import app.ui.AlertDialog
import components.CombinationLockPrompt
import app.analytics.events.CombinationLockCodeEnteredEvent
import app.analytics.events.CombinationLockMismatchScreenViewedEvent
import app.analytics.events.RepairBookingScreenViewedEvent
import app.analytics.events.ScreenDestination
import app.analytics.events.ScreenDestination.RepairBookingSubScreen
import forms.RepairFormScreen
import items.ItemList
import app.repair.ui.AnimatedPanel
import app.repair.ui.CommentSubmitAction
import app.repair.ui.OpenAppSettingsAction
import app.repair.ui.OkButtonContent
import app.repair.ui.RepairNotice
import app.repair.ui.SymptomSelectAction
import resources.localizedString
import app.analytics3.ErrorListener
import app.analytics3.LocalRideStore
import transitions.NavGraphs.enterTransition
import transitions.NavGraphs.exitTransition
import translations.R
import repair.tutorial.RepairIxdaNorTutorial
import repair.tutorial.RepairBikeInFieldTutorial
import repair.tutorial.showInFieldTutorial
import repair.tutorial.showMopedExchangeTutorial

@Composable
fun showCombinationLockPrompt(
  viewModel: RepairViewModel,
  analytics: ErrorListener,
  stage: RepairViewStage,
  booking: RepairBooking?,
  shouldLockBeforeBooking: Boolean?,
  code: String
) {
  // The first argument is true only in ConfirmBooking, when the booking has no lock combination
  // and shouldLockBeforeBooking is exactly false; a null flag gives false, because null == false
  // is false. Each entered code is handed to the view model as LockCodeEnteredState.
  CombinationLockPrompt(
    stage == RepairViewStage.ConfirmBooking && booking?.lockCombination == null && shouldLockBeforeBooking == false,
    localizedString(R.string.repair_combinationLockPrompt_title),
    localizedString(R.string.repair_combinationLockPrompt_message),
    code,
    { enteredCode ->
      viewModel.launchSetState(viewModel.viewModelScope, LockCodeEnteredState(enteredCode))
    },
    {
      // Both analytics callbacks tag the CombinationLock sub-screen of RepairBooking and differ
      // only in the event type.
      analytics.track(CombinationLockCodeEnteredEvent(ScreenDestination.RepairBooking(RepairBookingSubScreen.CombinationLock)))
    },
    {
      analytics.track(CombinationLockMismatchScreenViewedEvent(ScreenDestination.RepairBooking(RepairBookingSubScreen.CombinationLock)))
    }
  )
}

@Composable
fun stageVisibility(
  visible: Boolean,
  wasBackNavigation: Boolean,
  content: @Composable () -> Unit
) {
  // A stage that appears through forward navigation is shown at once; everything else animates.
  if (visible && !wasBackNavigation) {
    content()
  } else {
    // Reached when the stage is hidden, or when it becomes visible through back navigation; it
    // uses the nav graph's enter and exit transitions.
    AnimatedVisibility(
      visible = visible,
      enter = enterTransition(),
      exit = exitTransition()
    ) {
      content()
    }
  }
}

@Composable
fun repairScreen(
  experienceType: ExperienceType,
  onCloseBookingOverlay: () -> Unit,
  onSuccessfulBooking: () -> Unit,
  onRepairSelfFixed: () -> Unit,
  viewModel: RepairViewModel = viewModel(),
  onExitAndContactUs: () -> Unit
) {
  // collectAsState recomposes the screen on every new state, so stage, booking and the lambdas
  // below are rebuilt from the latest value.
  val state by viewModel.getStateFlow().collectAsState()
  // The tracker comes from the LocalRideStore composition local and is used as an ErrorListener.
  val analytics: ErrorListener = LocalRideStore.current

  val stage = state.repairViewStage
  val booking = state.repairBooking
  
  // When non-null, this drives the alert dialog at the end of the screen.
  var notice by remember { mutableStateOf<RepairNotice?>(null) }

  // Keyed on stage, so the effect reruns on first composition and on each stage change. A stage
  // entered again after leaving is logged again. Stages not listed fall to the else branch and
  // send no event.
  LaunchedEffect(stage) {
    when (stage) {
      RepairViewStage.SymptomSelection -> 
        analytics.track(RepairBookingScreenViewedEvent(ScreenDestination.RepairBooking(RepairBookingSubScreen.Symptoms)))
      RepairViewStage.SubsymptomSelection -> 
        analytics.track(RepairBookingScreenViewedEvent(ScreenDestination.RepairBooking(RepairBookingSubScreen.Details)))
      RepairViewStage.HowInFieldRepairsWork -> 
        analytics.track(RepairBookingScreenViewedEvent(ScreenDestination.RepairBooking(RepairBookingSubScreen.HowInFieldRepairsWork)))
      RepairViewStage.HowExchangesWork -> 
        analytics.track(RepairBookingScreenViewedEvent(ScreenDestination.RepairBooking(RepairBookingSubScreen.HowExchangesWork)))
      RepairViewStage.ScheduleExchange -> 
        analytics.track(RepairBookingScreenViewedEvent(ScreenDestination.RepairBooking(RepairBookingSubScreen.ScheduleExchange)))
      RepairViewStage.InFieldRepairLocation -> 
        analytics.track(RepairBookingScreenViewedEvent(ScreenDestination.RepairBooking(RepairBookingSubScreen.PickLocation)))
      RepairViewStage.ConfirmBooking -> 
        analytics.track(RepairBookingScreenViewedEvent(ScreenDestination.RepairBooking(RepairBookingSubScreen.Confirmation)))
      RepairViewStage.ZenriVia -> 
        analytics.track(RepairBookingScreenViewedEvent(ScreenDestination.RepairBooking(RepairBookingSubScreen.Checklist)))
      RepairViewStage.TakePhoto -> 
        analytics.track(RepairBookingScreenViewedEvent(ScreenDestination.RepairBooking(RepairBookingSubScreen.TakePhoto)))
      RepairViewStage.Comment -> 
        analytics.track(RepairBookingScreenViewedEvent(ScreenDestination.RepairBooking(RepairBookingSubScreen.Comment)))
      else -> {}
    }
  }

  // The when covers both experience types: Emoped uses InFieldStageNavigator and EbikeV2 uses
  // ExchangeStageNavigator. Forward and back moves both go through this choice.
  val navigator = when (experienceType) {
    ExperienceType.Emoped -> InFieldStageNavigator
    ExperienceType.EbikeV2 -> ExchangeStageNavigator
  }

  // The navigator's reduce takes the stage and booking captured in this composition. Its result is
  // pushed as LoadingOffState, whereas back moves use LoadingOnState.
  val onNext: () -> Unit = {
    val nextStage = navigator.reduce(stage, booking)
    viewModel.launchSetState(viewModel.viewModelScope, LoadingOffState(nextStage))
  }

  // On SymptomSelection, back closes the overlay instead of moving. The listed stages ask the
  // navigator for the previous stage. Any other stage ignores the back press.
  val onBack: () -> Unit = {
    when (stage) {
      RepairViewStage.SymptomSelection -> onCloseBookingOverlay()
      RepairViewStage.SubsymptomSelection,
      RepairViewStage.InFieldRepairLocation,
      RepairViewStage.ZenriVia,
      RepairViewStage.ConfirmBooking,
      RepairViewStage.HowInFieldRepairsWork,
      RepairViewStage.HowExchangesWork,
      RepairViewStage.TakePhoto,
      RepairViewStage.Comment,
      RepairViewStage.ScheduleExchange -> {
        val backStage = navigator.transition(stage, booking)
        viewModel.launchSetState(viewModel.viewModelScope, LoadingOnState(backStage))
      }
      else -> {}
    }
  }

  // Keyed on Unit, so the effect flow is collected once for as long as the screen stays composed
  // and is not restarted on recomposition.
  // onNext reads the stage of its composition, so the collector started once calls the latest one.
  val currentOnNext by rememberUpdatedState(onNext)
  LaunchedEffect(Unit) {
    // Only GoNext reaches the callback, because CompletionCollector drops every other effect
    // value.
    viewModel.effectFlow.collect(CompletionCollector { currentOnNext() })
  }

  // Routes the system back gesture into the same onBack used by the stage screens.
  BackHandler { onBack() }

  Surface {
    // Transitions are keyed on state.screen, not on the stage. The content lambda ignores its
    // target value and reads state directly.
    AnimatedContent(
      targetState = state.screen,
      transitionSpec = stageTransitionSpec,
      label = "Repair"
    ) {
      stageScreens(
        state,
        viewModel,
        experienceType,
        analytics,
        onCloseBookingOverlay,
        onSuccessfulBooking,
        onRepairSelfFixed,
        onExitAndContactUs,
        onBack,
        onNext
      )
    }
  }

  // The dialog stays up while notice is non-null. Both dismissing it and the OK button clear it.
  notice?.let { currentNotice ->
    AlertDialog(
      onDismissRequest = { notice = null },
      confirmButton = {
        TextButton(onClick = { notice = null }) {
          OkButtonContent()
        }
      },
      title = { Text(text = currentNotice.title) },
      text = { Text(text = currentNotice.message) }
    )
  }
}

/**
 * Each stage gets its own slot. Since repairViewStage holds a single value, at most one slot's
 * condition is true at a time.
 */
@Composable
fun stageScreens(
  state: RepairViewState,
  viewModel: RepairViewModel,
  experienceType: ExperienceType,
  analytics: ErrorListener,
  onClose: () -> Unit,
  onSuccess: () -> Unit,
  onSelfFixed: () -> Unit,
  onExit: () -> Unit,
  onBack: () -> Unit,
  onNext: () -> Unit
) {
  // This stage alone goes through stageVisibility, not stageContent, and also passes its
  // visibility flag into the screen.
  stageVisibility(state.repairViewStage == RepairViewStage.SymptomSelection, state.wasBackNavigation) {
    SymptomSelectionScreen(viewModel, onExit, onSelfFixed, state.repairViewStage == RepairViewStage.SymptomSelection)
  }

  stageContent(state, RepairViewStage.SubsymptomSelection) {
    SubsymptomSelectionScreen(state, viewModel, onBack, onClose, onSuccess, onSelfFixed, onExit)
  }

  stageContent(state, RepairViewStage.HowInFieldRepairsWork) {
    // Passed by position into (onBack, onNext, onDone): onSelfFixed fills experienceActions'
    // onNext parameter, and onNext fills its onDone parameter.
    experienceActions(experienceType, onBack, onSelfFixed, onNext)
  }

  stageContent(state, RepairViewStage.ZenriVia) {
    ZenriViaScreen(experienceType, state, viewModel, onBack, onSelfFixed, onExit)
  }

  stageContent(state, RepairViewStage.HowExchangesWork) {
    // Passed by position into (onBack, onDone, onNext), so onSelfFixed becomes onDone here.
    experienceContent(experienceType, onBack, onSelfFixed, onNext)
  }

  stageContent(state, RepairViewStage.ScheduleExchange) {
    ScheduleExchangeScreen(state, experienceType, viewModel, onSelfFixed, onExit)
  }

  stageContent(state, RepairViewStage.InFieldRepairLocation) {
    InFieldLocationScreen(experienceType, viewModel, onBack, onExit, onSelfFixed)
  }

  stageContent(state, RepairViewStage.Comment) {
    CommentScreen(viewModel, onSelfFixed, onExit)
  }

  stageContent(state, RepairViewStage.TakePhoto) {
    PhotoScreen(experienceType, viewModel, onSelfFixed, onExit)
  }

  stageContent(state, RepairViewStage.ConfirmBooking) {
    ConfirmBookingScreen(state, experienceType, onClose, onBack, onSuccess)
  }

  // The prompt is composed only while a code is present. Whether it asks for input still depends
  // on the condition inside showCombinationLockPrompt.
  state.currentCombinationLockCode?.let { code ->
    showCombinationLockPrompt(
      viewModel,
      analytics,
      state.repairViewStage,
      state.repairBooking,
      state.shouldLockBeforeBooking,
      code
    )
  }
}

@Composable
fun stageContent(
  state: RepairViewState,
  stage: RepairViewStage,
  content: @Composable () -> Unit
) {
  // A slot is visible only while the state's stage equals the stage it was declared for. The
  // back-navigation flag goes to AnimatedPanel alongside it.
  val isVisible = (state.repairViewStage == stage)
  val isBack = state.wasBackNavigation
  AnimatedPanel(isVisible, isBack, content)
}

@Composable
fun experienceContent(
  experienceType: ExperienceType,
  onBack: () -> Unit,
  onDone: () -> Unit,
  onNext: () -> Unit
) {
  // Used for the HowExchangesWork stage. Both tutorials receive the callbacks in the order next,
  // done, back.
  when (experienceType) {
    ExperienceType.Emoped -> showMopedExchangeTutorial(onNext, onDone, onBack)
    ExperienceType.EbikeV2 -> RepairIxdaNorTutorial(onNext, onDone, onBack)
  }
}

@Composable
fun experienceActions(
  experienceType: ExperienceType,
  onBack: () -> Unit,
  onNext: () -> Unit,
  onDone: () -> Unit
) {
  // Used for the HowInFieldRepairsWork stage. The Emoped branch passes only back and done, so its
  // onNext parameter goes unused. The EbikeV2 branch hands back in as onCloseBookingOverlay.
  when (experienceType) {
    ExperienceType.EbikeV2 -> RepairBikeInFieldTutorial(experienceType, onDone, onNext, onCloseBookingOverlay = onBack)
    ExperienceType.Emoped -> showInFieldTutorial(onBack, onDone)
  }
}


@Composable
fun navGraph(
    viewModel: RepairViewModel,
    onClose: () -> Unit,
    onSuccess: () -> Unit,
    onSelfFixed: () -> Unit,
    items: ItemList,
    onBack: () -> Unit,
    onNext: () -> Unit
) {
    // The context is needed only by the settings action below.
    val context = LocalContext.current
    
    // One action object per form callback is built from the view model on each composition. They
    // are passed to RepairFormScreen by position, so the argument order must match its parameter
    // order.
    val onSymptomSelected = SymptomSelectAction(viewModel)
    val onCommentSubmitted = CommentSubmitAction(viewModel)
    val onLoading = OnLoadingAction(viewModel)
    val onPhotosSelected = OnPhotosSelected(viewModel)
    val onPhotoAdded = OnPhotoAdded(viewModel)
    val onUriSelected = OnUriSelected(viewModel)
    val onOpenSettings = OpenAppSettingsAction(viewModel, context)

    RepairFormScreen(
        items,
        onSymptomSelected,
        onCommentSubmitted,
        onLoading,
        onPhotosSelected,
        onPhotoAdded,
        onUriSelected,
        onBack,
        onClose,
        onNext,
        onSuccess,
        onSelfFixed,
        onOpenSettings
    )
}
