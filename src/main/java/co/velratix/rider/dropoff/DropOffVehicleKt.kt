/*
 * Builds the drop-off screen from the view model's state flow. It picks one of four content
 * layouts from the experience type and whether a drop-off station is set, then adds a dry-run
 * toggle and a confirm button. The view model's one-off events are collected for the life of the
 * composition, showing snackbars or finishing the drop-off. Local flags open an info panel and a
 * combination-lock sheet. While showLockOverlay is set, a fading overlay and a progress card are
 * stacked above everything, and back or dismiss resets the state.
 */
package co.velratix.rider.dropoff

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import kotlinx.coroutines.launch
import appevents.OpenAppInfoEvent
import appevents.OpenSettingsEvent
import appevents.Screens
import designsystem.AppSnackbarHost
import app.ui.ButtonState
import designsystem.EntryBottomSheet
import designsystem.FadingOverlay
import designsystem.PrimaryButton
import designsystem.ScaffoldWithTopBar
import app.dropoff.DropOffChecklist
import app.dropoff.DropOffScreen
import app.dropoff.DropOffSteps
import dropoffui.DropOffUiState
import app.dropoff.DropoffCompleteResult
import dropoffui.PlaceholderScreen
import app.dropoff.ResetStateReducer
import dropoffwidgets.DropOffInfoPanel
import dropoffwidgets.InfoContent
import dropoffwidgets.dryRunToggle
import ebikeui.DropOffBikeContent
import listeners.rememberErrorListener
import listeners.report
import app.resources2.StringResources
import uikit.BackPressHandler
import uikit.DesignTokens
import uikit.slideOverlay

/**
 * onCloseDropOffOverlay is wired to the top bar's close action, and onCompleteDropoff runs when a
 * Completed event is collected.
 */
@Composable
fun DropOffVehicle(
    experienceType: ExperienceType,
    onCloseDropOffOverlay: () -> Unit,
    viewModel: DropOffViewModel = hiltViewModel(),
    onCompleteDropoff: (DropoffCompleteResult) -> Unit,
) {
    // Uses Initial until the flow's first value arrives. The State object itself is handed to the
    // event collector so it can read later values.
    val state = viewModel.stateFlow.collectAsState(DropOffUiState.Initial)
    // The launcher given here tracks a DropOffStartedEvent on the listener it receives.
    val errorListener = rememberErrorListener(DropOffSheetLauncher)

    // While the lock overlay is up, back runs ResetStateReducer, the same reset used when the
    // fading overlay is dismissed.
    if (state.value.showLockOverlay) {
        BackPressHandler { viewModel.setState(viewModel.viewModelScope, ResetStateReducer) }
    }

    val eventFlow = viewModel.events
    Box(contentAlignment = Alignment.BottomCenter) {
        // Panel and sheet visibility live only in this composition, not in the view model, so both
        // start closed each time the screen enters composition.
        var showInfoPanel by remember { mutableStateOf(false) }
        var showLockSheet by remember { mutableStateOf(false) }
        val snackbarHostState = remember { SnackbarHostState() }
        val resources = LocalContext.current.resources

        // Because of the else-if, only one of these handlers is registered: the info panel's when
        // both flags are set.
        if (showInfoPanel) {
            BackPressHandler { showInfoPanel = false }
        } else if (showLockSheet) {
            BackHandler { showLockSheet = false }
        }
        // Keyed on Unit, collection starts once and is not restarted on recomposition. The
        // collector keeps the first snackbar host, resources and onCompleteDropoff it was built
        // with.
        LaunchedEffect(Unit) {
            eventFlow.collect(
                DropOffEventCollector(
                    snackbarHostState = snackbarHostState,
                    resources = resources,
                    onComplete = onCompleteDropoff,
                    viewModelState = state
                )
            )
        }
        // The confirm button is enabled only once a drop-off photo exists. Its click passes the
        // state value read at click time to confirmDropOff.
        ScaffoldWithTopBar(
            title = {},
            onClose = onCloseDropOffOverlay,
            containerColor = MaterialTheme.colorScheme.surface,
            bottomBar = {
                PrimaryButton(
                    text = stringResource(StringResources.dropoff_confirm),
                    modifier = Modifier.navigationBarsPadding(),
                    state = if (state.value.dropOffPhoto != null) ButtonState.ENABLED else ButtonState.DISABLED,
                    onClick = { viewModel.confirmDropOff(state.value) }
                )
            },
            snackbarHost = { AppSnackbarHost(snackbarHostState) },
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = padding.calculateTopPadding())
                    .verticalScroll(rememberScrollState())
                    .imePadding(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // While loading, the placeholder replaces everything below, including the dry-run
                // toggle and the bottom spacer.
                if (state.value.isLoading) PlaceholderScreen()
                else {
                    // Read in composition, because the openSettings lambdas below run later,
                    // outside composition, where LocalContext cannot be read.
                    val context = LocalContext.current
                    // Any experience type other than these two shows no content, only the toggle
                    // and spacer that follow.
                    when (experienceType) {
                        // The wrapper objects passed here, such as DataLoadLauncher1, are
                        // constructed anew on every recomposition of this branch.
                        ExperienceType.EbikeV2 -> {
                            if (state.value.dropOffStation == null) {
                                DropOffBikeContent(
                                    state.value,
                                    viewModel::onLockClicked,
                                    viewModel::onPhotoTaken,
                                    viewModel::onRetakePhoto,
                                    DataLoadLauncher1(viewModel),
                                    viewModel::createPhotoCapture,
                                    KeySelectHandler1(viewModel),
                                    { showLockSheet = true },
                                    { showInfoPanel = true },
                                    { viewModel.openSettings(context) }
                                )
                            } else {
                                DropOffScreen(
                                    state.value,
                                    viewModel::createPhotoCapture,
                                    viewModel::onPhotoTaken,
                                    viewModel::onRetakePhoto,
                                    { showLockSheet = true },
                                    DropOffTrigger1(viewModel),
                                    DataLoadLauncher6(viewModel),
                                    KeySelectHandler2(viewModel),
                                    DataLoadLauncher2(viewModel),
                                    { viewModel.openSettings(context) }
                                )
                            }
                        }
                        ExperienceType.Emoped -> {
                            if (state.value.dropOffStation == null) {
                                DropOffSteps(
                                    state.value,
                                    DataLoadLauncher3(viewModel),
                                    DropOffTrigger2(viewModel),
                                    DataLoadLauncher4(viewModel),
                                    KeySelectHandler3(viewModel),
                                    viewModel::createPhotoCapture,
                                    PhotoCaptureHandler3(viewModel),
                                    DropOffPhotoHandler3(viewModel),
                                    { showInfoPanel = true },
                                    { viewModel.openSettings(context) }
                                )
                            } else {
                                DropOffChecklist(
                                    state.value,
                                    DataLoadLauncher5(viewModel),
                                    DropOffTrigger3(viewModel),
                                    DataLoadLauncher7(viewModel),
                                    KeySelectHandler4(viewModel),
                                    viewModel::createPhotoCapture,
                                    PhotoCaptureHandler4(viewModel),
                                    DropOffPhotoHandler4(viewModel),
                                    { viewModel.openSettings(context) }
                                )
                            }
                        }
                        else -> Unit
                    }

                    // The flag set here is the one the event collector later reads into
                    // DropoffCompleteResult.
                    if (state.value.canSetDryDun) {
                        dryRunToggle(
                            isDryRun = state.value.dryRunFlag,
                            onToggle = { viewModel.toggleDryRun() }
                        )
                    }
                    // The column applies only the scaffold's top padding. This spacer adds the
                    // bottom padding at the end of the scrolled content so it can scroll clear of
                    // the bottom bar.
                    Spacer(Modifier.height(padding.calculateBottomPadding()))
                }
            }
        }

        // Both mappers return the full height unchanged, so the panel enters from one full height
        // below and leaves downward by the same amount.
        AnimatedVisibility(
            visible = showInfoPanel,
            enter = slideInVertically(tween(), EnterIntMapper),
            exit = slideOutVertically(tween(), ExitIntMapper)
        ) {
            DropOffInfoPanel(
                InfoContent.DropOff,
                ItemSelectHandler(viewModel),
                { showInfoPanel = false }
            )
        }
        // The sheet is composed only while a code exists, and showSheet then decides whether it is
        // shown. The !! below relies on this check.
        if (state.value.currentCombinationLockCode != null) {
            // onSubmit hides the sheet first, then starts submitCombination in the view model's
            // scope, so the submission is not tied to this composition.
            EntryBottomSheet(
                showSheet = showLockSheet,
                title = stringResource(StringResources.cancellation_dropOff_bike_step_combinationLock_title),
                description = stringResource(StringResources.cancellation_dropOff_combination_lock_instructions),
                code = state.value.currentCombinationLockCode!!,
                onSubmit = {
                    showLockSheet = false
                    viewModel.viewModelScope.launch { viewModel.submitCombination(it) } },
                onOpenSettings = {
                    errorListener.report(
                        OpenSettingsEvent(Screens.Ride.DropOff)
                    )
                },
                onOpenAppInfo = {
                    errorListener.report(
                        OpenAppInfoEvent(Screens.Ride.DropOff)
                    )
                }
            )
        }
        // Dismissing this overlay runs the same reset as the back handler registered while the
        // lock overlay shows.
        FadingOverlay(
            show = state.value.showLockOverlay,
            onDismissRequest = { viewModel.setState(viewModel.viewModelScope, ResetStateReducer) }
        )

        // Drawn last in the Box, so the progress card sits above the fading overlay and the
        // scaffold. Both appear and disappear with showLockOverlay.
        slideOverlay(
            show = state.value.showLockOverlay,
            content = { DropOffProgressSurface() },
        )
    }
}

/**
 * Shows an indeterminate spinner on a card-styled surface inside the lock overlay.
 */
@Composable
fun DropOffProgressSurface(
) {
    Surface(
        shape = DesignTokens.cardShape,
        shadowElevation = DesignTokens.cardElevation
    ) {
        CircularProgressIndicator()
    }
}
