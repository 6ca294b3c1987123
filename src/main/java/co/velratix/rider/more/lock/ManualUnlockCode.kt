/*
 * Shows the manual unlock colour code screen, which moves between loading, failure, read-only
 * viewing and editing, all driven by ManualUnlockCodeViewModel's state flow. ManualUnlockCode is
 * the stateful entry point: it collects the view model's state and turns each user action into a
 * coroutine, launched in the view model's scope, that calls the matching view model method.
 * ManualUnlockCodeContent holds no state of its own: it picks a scaffold for each state and shows
 * each CodeChangeFailedEvent from the effects flow as a snackbar. ColorCodeRow draws the code as a
 * row of circles that can be tapped only while editing, and ContactUsSection places the screen's
 * main action above a contact-us button.
 */
package co.velratix.rider.more.lock

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.help.BackHandler as BackPressHandler
import app.help.SpacingM as ScreenHorizontalPadding
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingS
import app.help.SpacingXL as SpacingXl
import app.help.riderColors
import app.ui.ScaffoldWithTopBarAndColumn as CollapsingLargeTopBar
import app.ui.ScaffoldWithTopBarAndColumn
import app.ui.snackbarHost
import app.ui.styledTextButton
import errorhandling.LocalErrorListener
import errorhandling.rememberErrorListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import loading.LoadingFailedMessage as ErrorMessage
import lock.peripheral.Color as PeripheralColor
import app.analytics.events.ScreenDestination as Screen
import strings.R

@Composable
fun ManualUnlockCode(
    onShowContactUs: () -> Unit,
    onSupportCenterColorCode: () -> Unit,
    model: ManualUnlockCodeViewModel = viewModel(),
    onNavigateUp: () -> Unit
) {

    // Recomposes on each emitted state, but the callbacks below read model.state directly, so they
    // act on the view model's state at the moment of the click rather than the value captured in
    // this composition.
    val state by model.stateFlow.collectAsState()

    ManualUnlockCodeContent(
        state = state,
        effects = model.effectFlow,
        onNavigateUp = onNavigateUp,
        onEditCode = {
            (model.state as? ManualUnlockCodeViewModel.UiState.CodeEntryState)?.run {
                // Launched in the view model's scope, so goToEditMode keeps running if this
                // composable leaves composition. this@run passes the CodeEntryState matched by the
                // safe cast. If the state is still Initial or Failed, the block is skipped and
                // error throws an IllegalStateException instead.
                model.viewModelScope.launch {
                    model.goToEditMode(this@run)
                }
            } ?: error("Cannot edit code that has not been loaded")
        },
        onConfirmEditedCode = {
            (model.state as? ManualUnlockCodeViewModel.UiState.CodeEntryState)?.run {
                model.viewModelScope.launch {
                    // Saving uses the same guard as editing, so either a Viewing or an Editing
                    // state passes the cast.
                    model.saveEditedCode(this@run)
                }
            } ?: error("Cannot edit code that has not been loaded")
        },
        onCancelEditCode = {
            model.viewModelScope.launch {
                // Cancelling has no state guard. In Editing it is reached both from the toolbar's
                // up action and from a back press.
                model.setCurrentCode()
            }
        },
        onCodeIndexClicked = { index ->
            val state =
                (model.state as? ManualUnlockCodeViewModel.UiState.CodeEntryState.Editing)
                    ?: error("Cannot change color when not in editing mode")
            model.viewModelScope.launch {
                // Only the Editing subtype is accepted, so a tap that arrives after the state has
                // left editing throws instead of changing a colour. The index is the circle's
                // position in ColorCodeRow.
                model.changeColorAtIndex(state, index)
            }
        },
        onSupportCenterColorCode = onSupportCenterColorCode,
        onOpenContactUs = onShowContactUs

    )

}

@Composable
fun ManualUnlockCodeContent(
    state: ManualUnlockCodeViewModel.UiState,
    effects: Flow<ManualUnlockCodeViewModel.CodeChangeFailedEvent>,
    onNavigateUp: () -> Unit,
    onEditCode: () -> Unit,
    onConfirmEditedCode: () -> Unit,
    onCancelEditCode: () -> Unit,
    onCodeIndexClicked: (Int) -> Unit,
    onSupportCenterColorCode: () -> Unit,
    onOpenContactUs: () -> Unit
) {
    // Remembered so the snackbar queue survives recomposition, and the same host is given to every
    // state's scaffold below.
    val snackbarHostState = remember {
        SnackbarHostState()
    }
    val resources = LocalContext.current.resources
    // Tags errors with the ColorCode screen. In this composable, only the support-centre action in
    // the Viewing branch goes through this listener.
    val errorListener = rememberErrorListener {
        it.setScreen(Screen.ColorCode())
    }

    // Keyed on Unit, so collection starts once and does not restart if a different effects flow is
    // passed later. showSnackbar suspends until the snackbar is dismissed, so events are shown one
    // after another.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            val message = resources.getString(effect.errorResourceId)
            snackbarHostState.showSnackbar(message)
        }
    }


    // Initial and Failed use the same scaffold as the code states, reached through the
    // CollapsingLargeTopBar alias. Any UiState not matched here renders nothing.
    when (state) {
        ManualUnlockCodeViewModel.UiState.Initial -> CollapsingLargeTopBar(
            title = {
                Text(stringResource(R.string.settings_manualUnlock_title))
            },
            onNavigateUp = onNavigateUp,
            containerColor = MaterialTheme.colorScheme.background,
            snackbarHost = {
                snackbarHost(hostState = snackbarHostState)
            },
            content = {
                CircularProgressIndicator(Modifier.padding(it))
            }
        )

        is ManualUnlockCodeViewModel.UiState.Failed -> CollapsingLargeTopBar(
            title = {
                Text(stringResource(R.string.settings_manualUnlock_title))
            },
            onNavigateUp = onNavigateUp,
            containerColor = MaterialTheme.colorScheme.background,
            snackbarHost = {
                snackbarHost(hostState = snackbarHostState)

            },
            content = {
                ErrorMessage(errorKind = state.reason, modifier = Modifier.fillMaxSize())
            }
        )

        is ManualUnlockCodeViewModel.UiState.CodeEntryState.Viewing -> {
            // In read-only mode the title comes from the state, ColorCodeRow gets a null callback
            // so the circles are not clickable, and the bottom bar offers the switch to edit mode.
            ScaffoldWithTopBarAndColumn(
                snackbarHost = {
                    snackbarHost(hostState = snackbarHostState)
                },
                title = {
                    Text(stringResource(state.titleResId))
                },
                onNavigateUp = onNavigateUp,
                horizontalAlignment = Alignment.Start,
                containerColor = MaterialTheme.colorScheme.background,
                bottomBar = {
                    ContactUsSection(onContactUs = onOpenContactUs) {
                        styledTextButton(
                            text = stringResource(R.string.manual_unlock_edit_code),
                            onClick = onEditCode
                        )
                    }
                },
                content = {
                    ColorCodeRow(state, null)
                    Spacer(Modifier.height(SpacingL))
                    Text(
                        text = stringResource(R.string.settings_manualUnlock_message),
                        modifier = Modifier.padding(horizontal = ScreenHorizontalPadding),
                        color = riderColors().muted
                    )
                    Spacer(Modifier.height(SpacingL))
                    Text(
                        text = stringResource(R.string.settings_manualUnlock_faqMessage),
                        modifier = Modifier.padding(horizontal = ScreenHorizontalPadding),
                        color = riderColors().muted
                    )
                    Spacer(Modifier.height(SpacingL))
                    styledTextButton(
                        text = stringResource(R.string.settings_manual_unlock_visitSupportCenter),
                        modifier = Modifier.padding(horizontal = SpacingM)
                    ) {
                        // Passed to errorListener.handle rather than called directly, so the
                        // listener set up above decides how the action runs.
                        errorListener.handle(onSupportCenterColorCode)
                    }
                },
            )

        }

        is ManualUnlockCodeViewModel.UiState.CodeEntryState.Editing -> {
            // In editing mode the toolbar's up action calls onCancelEditCode rather than
            // onNavigateUp, so it leaves editing instead of the screen. The confirm button in the
            // bottom bar saves.
            ScaffoldWithTopBarAndColumn(
                snackbarHost = {
                    snackbarHost(hostState = snackbarHostState)
                },
                title = {
                    Text(stringResource(R.string.manual_unlock_edit_title))
                },
                onNavigateUp = onCancelEditCode,
                horizontalAlignment = Alignment.CenterHorizontally,
                containerColor = MaterialTheme.colorScheme.background,
                bottomBar = {
                    ContactUsSection(onContactUs = onOpenContactUs) {
                        styledTextButton(
                            text = stringResource(R.string.manual_unlock_confirm_code),
                            onClick = onConfirmEditedCode
                        )
                    }
                },
                content = {
                    // Back press cancels editing instead of leaving the screen
                    BackPressHandler {
                        onCancelEditCode()
                    }
                    ColorCodeRow(state, onCodeIndexClicked)
                    Spacer(Modifier.height(SpacingL))
                    Text(
                        text = stringResource(R.string.manual_unlock_edit_instructions),
                        modifier = Modifier.padding(horizontal = ScreenHorizontalPadding)
                    )
                    Spacer(Modifier.height(SpacingXl))
                },
            )

        }

        else -> {}
    }
}

@Composable
fun ColorCodeRow(
    state: ManualUnlockCodeViewModel.UiState.CodeEntryState,
    onIndexSelected: ((Int) -> Unit)?
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingM)
    ) {
        // Draws one square circle of equal width per colour in currentCode. For example, a
        // four-colour code gives four circles, each taking a quarter of the padded row width.
        state.currentCode.forEachIndexed { index, color ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1f)
                    .padding(SpacingS)
                    .clip(CircleShape)
                    .background(
                        when (color) {
                            // Only Red, Green and Blue get fixed Compose colours. Any other
                            // PeripheralColor value is drawn in the theme's muted colour.
                            PeripheralColor.Red -> Color.Red
                            PeripheralColor.Green -> Color.Green
                            PeripheralColor.Blue -> Color.Blue
                            else -> riderColors().muted
                        }
                    )
                    .clickable(enabled = onIndexSelected != null) {
                        // With a null callback the clickable is disabled, so taps in Viewing mode
                        // do nothing. The safe call also guards the lambda itself.
                        onIndexSelected?.invoke(index)
                    }
            )
        }

    }
}


@Preview
@Composable
fun ManualUnlockCodePreview(state: ManualUnlockCodeViewModel.UiState) {
    // Feeds the content an empty effects flow and no-op callbacks, so only the layout for the
    // given state appears.
    ManualUnlockCodeContent(
        state = state,
        effects = flowOf(),
        onNavigateUp = {},
        onEditCode = {},
        onConfirmEditedCode = {},
        onCancelEditCode = {},
        onCodeIndexClicked = {},
        onSupportCenterColorCode = {},
        onOpenContactUs = {}
    )
}

@Composable
fun ContactUsSection(
    onContactUs: () -> Unit, content: @Composable () -> Unit
) {
    // Read from the composition local rather than taken as a parameter, so the contact-us click
    // goes to whichever listener the enclosing composition provides.
    val errorListener = LocalErrorListener.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = ScreenHorizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The caller's main button (edit or confirm) goes first, above the contact-us button.
        content()

        Spacer(Modifier.height(SpacingL))

        styledTextButton(
            text = stringResource(R.string.general_contact_us),
            modifier = Modifier.padding(horizontal = SpacingM)
        ) {
            errorListener.handle(onContactUs)
        }
        Spacer(Modifier.height(SpacingM))

    }
}
