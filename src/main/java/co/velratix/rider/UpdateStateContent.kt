package co.velratix.rider

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.help.SpacingM
import app.resources2.StringResources
import app.ui.styledTextButton

/** Content row of the in-app update banner: download progress, ready prompt or failure notice. */
class UpdateStateContent(
    private val updateState: BaseUpdateCheckActivity.InstallState,
    private val onCompleteUpdate: () -> Unit,
    private val onAcceptFailure: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(SpacingM),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Read once so the type test and every later branch see the same value.
            val state = updateState
            // DownloadingState is matched by type because it carries progress. The other states
            // are compared by equality below.
            if (state is BaseUpdateCheckActivity.InstallState.Downloading) {
                Column(Modifier.fillMaxWidth()) {
                    Row {
                        Text(stringResource(StringResources.in_app_update_downloading), Modifier.weight(1f, true))
                        // toInt truncates rather than rounds. A progress of 0.456 shows "45%", and 0.999
                        // shows "99%", not "100%".
                        Text(StringBuilder().append((state.progress * 100).toInt()).append('%').toString(), style = MaterialTheme.typography.bodyMedium)
                    }
                    // The same raw progress value feeds the bar, so the bar and the percentage text
                    // always agree.
                    LinearProgressIndicator(progress = { state.progress }, modifier = Modifier.fillMaxWidth())
                }
            } else if (state == BaseUpdateCheckActivity.InstallState.PendingState) {
                Text(stringResource(StringResources.in_app_update_ready_message), Modifier.weight(1f, true))
                styledTextButton(stringResource(StringResources.in_app_update_ready_button), onClick = onCompleteUpdate)
            } else if (state == BaseUpdateCheckActivity.InstallState.FailedState) {
                Text(stringResource(StringResources.in_app_update_failed_message), Modifier.weight(1f, true))
                // OkButtonAction only forwards to onAcceptFailure.
                styledTextButton(stringResource(StringResources.general_ok), onClick = OkButtonAction(onAcceptFailure))
            }
        }
    }
}
