/*
 * Shows a banner at the bottom of the screen for the in-app update state. The Box fills the screen
 * and pins its content to the bottom centre. The overlay slides in for any non-idle state. A
 * `when` on the state then fills one row: progress while downloading, a prompt whose button calls
 * `onCompleteUpdate`, or a failure notice whose OK button calls `onAcceptFailure`.
 */
package co.velratix.rider

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.help.SheetShape
import app.help.SpacingL
import app.help.SpacingM
import app.help.slideOverlayWithModifier
import app.resources2.StringResources
import app.ui.styledTextButton

/**
 * The in-app update banner that AppContent shows (the readable form of the decompiled
 * InAppUpdateDialog and UpdateStateContent, which stay out): hidden while idle, download progress,
 * the ready prompt that completes the update, or the failure notice.
 */
@Composable
fun InAppUpdateDialog(
    inAppUpdateState: BaseUpdateCheckActivity.InstallState,
    onCompleteUpdate: () -> Unit,
    onAcceptFailure: () -> Unit,
) = Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
    // Visibility is only "not IdleState", so every other state shows the sheet, including states
    // the `when` below leaves empty.
    slideOverlayWithModifier(Modifier.fillMaxWidth().wrapContentHeight(), inAppUpdateState != BaseUpdateCheckActivity.InstallState.IdleState) {
        Surface(Modifier.padding(SpacingL), shape = SheetShape, shadowElevation = 4.dp) {
            Row(Modifier.fillMaxWidth().padding(SpacingM), verticalAlignment = Alignment.CenterVertically) {
                when (inAppUpdateState) {
                    is BaseUpdateCheckActivity.InstallState.Downloading -> Column(Modifier.fillMaxWidth()) {
                        Row {
                            // The weight takes the free width, so the percentage sits at the row's
                            // end.
                            Text(stringResource(StringResources.in_app_update_downloading), Modifier.weight(1f))
                            // The progress is a 0..1 fraction and `toInt` truncates. For example,
                            // 0.456 becomes 45.6, which shows as "45%".
                            Text("${(inAppUpdateState.progress * 100).toInt()}%")
                        }
                        // The progress is passed as a lambda, so the bar reads the current value
                        // when it draws.
                        LinearProgressIndicator(progress = { inAppUpdateState.progress }, modifier = Modifier.fillMaxWidth())
                    }
                    BaseUpdateCheckActivity.InstallState.PendingState -> {
                        // The weighted message fills the row and leaves the button at its end.
                        Text(stringResource(StringResources.in_app_update_ready_message), Modifier.weight(1f))
                        styledTextButton(stringResource(StringResources.in_app_update_ready_button), onClick = onCompleteUpdate)
                    }
                    BaseUpdateCheckActivity.InstallState.FailedState -> {
                        Text(stringResource(StringResources.in_app_update_failed_message), Modifier.weight(1f))
                        // The failure callback goes through `OkButtonAction`, not straight to
                        // `onClick`.
                        styledTextButton(stringResource(StringResources.general_ok), onClick = OkButtonAction(onAcceptFailure))
                    }
                    else -> Unit
                }
            }
        }
    }
}
