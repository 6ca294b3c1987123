/*
 * Builds a handover step screen: a top bar with the title, a background behind the content, a
 * subtitle, the step's main section, an optional info message and an action area below. The screen
 * keeps one piece of local state, the code the user types. The main section edits that code and
 * the action area submits it through onCodeScanned, so scanned and typed codes reach the caller by
 * one path. The subtitle's measured width flows through WidthDpUpdater into a state that the
 * background reads, so the background redraws after the first layout. Every other event is passed
 * straight up to the caller's callbacks.
 */
package app.connectionerror

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.checklist.TelriMexMainSection
import app.claim.vehicle.TelriMexStep
import app.content.BiometricsResult
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingS
import app.theme.AppTheme
import app.ui.ScaffoldWithTopBar
import app.ui.SnackbarHostWithInsets
import co.velratix.rider.handover.telrimex.TelriMexState
import co.velratix.rider.handover.telrimex.TelriMexActions

@Composable
internal fun TelriMexScreen(
    title: String,
    subtitle: String,
    infoMessage: String?,
    background: TelriMexState.Background,
    mainSection: TelriMexState.MainSection,
    actions: TelriMexState.Actions,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    onNavigateUp: () -> Unit,
    onNextStep: () -> Unit,
    onNextStepConfirmation: (TelriMexStep.ConfirmationDialogData) -> Unit,
    onOpenUrl: (String) -> Unit,
    onContactUs: () -> Unit,
    onCodeScanned: (String) -> Unit,
    onStartLoading: () -> Unit,
    onChecklistItemChanged: (String, Boolean) -> Unit,
    onContinueFromChecklist: () -> Unit,
    onConnectBluetooth: () -> Unit,
    onClearCache: (Uri) -> Unit,
    onStartCountDown: (Long, String) -> Unit,
    onOpenGate: () -> Unit,
    onExitBranch: () -> Unit,
) {
    // System back goes to the same onNavigateUp as the top-bar arrow, so both ways out take one
    // path.
    BackHandler { onNavigateUp() }
    ScaffoldWithTopBar(
        title = {
            Text(
                text = title,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.headline,
            )
        },
        onNavigateUp = onNavigateUp,
        containerColor = AppTheme.colors.background,
        snackbarHost = {
            SnackbarHostWithInsets(snackbarHostState)
        },
    ) { paddingValues ->
        val horizontalPadding = 20.dp
        // Held with remember, not rememberSaveable, so the typed code survives recomposition but
        // is empty again once the screen leaves composition.
        var enteredCode by remember { mutableStateOf("") }
        Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // Width of the subtitle, used to size the background
            val width = remember { mutableStateOf(0.dp) }
            // Drawn first in the Box so the columns lie on top of it; width is 0.dp on the first
            // frame and takes the subtitle's width only after the subtitle is laid out.
            BiometricsResult(background = background, width = width.value)
            Column(verticalArrangement = Arrangement.SpaceBetween) {
                // weight(1f) gives this column the height left after the actions, which keeps the
                // actions at the bottom; the caller's modifier is applied here, not to the Box.
                Column(modifier = modifier.weight(1f)) {
                    val density = LocalDensity.current
                    Subtitle(
                        text = subtitle,
                        modifier = Modifier
                            .onGloballyPositioned(remember(density, width) { WidthDpUpdater(density, width) })
                            .padding(horizontal = horizontalPadding),
                    )
                    Spacer(Modifier.height(SpacingL))
                    TelriMexMainSection(
                        mainSection = mainSection,
                        code = enteredCode,
                        onCodeScanned = onCodeScanned,
                        onCodeEntered = { enteredCode = it },
                        onStartLoading = onStartLoading,
                        onChecklistItemChanged = onChecklistItemChanged,
                        onClearCache = { it?.let(onClearCache) },
                        padding = horizontalPadding,
                        onStartCountDown = { time, url -> onStartCountDown(time, url.orEmpty()) },
                    )
                    Spacer(Modifier.height(SpacingM))
                    showInfoMessage(
                        message = infoMessage,
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                    )
                }
                Spacer(Modifier.height(SpacingM))
                TelriMexActions(
                    actions = actions,
                    onNextStep = onNextStep,
                    onNextStepConfirmation = onNextStepConfirmation,
                    onContinueFromChecklist = onContinueFromChecklist,
                    onOpenUrl = onOpenUrl,
                    onSubmitCode = { onCodeScanned(enteredCode) },
                    onContactUs = onContactUs,
                    onConnectBluetooth = onConnectBluetooth,
                    onOpenGate = onOpenGate,
                    onExitBranch = onExitBranch,
                    modifier = Modifier.padding(horizontal = horizontalPadding),
                )
                Spacer(Modifier.height(SpacingS))
            }
        }
    }
}

/**
 * Its modifier carries TelriMexScreen's width measurement and padding.
 */
@Composable
internal fun Subtitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = AppTheme.colors.textSecondary,
        style = AppTheme.typography.body,
    )
}
