package co.velratix.rider.more.subscription.cancellation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.graphql2.CancellationFlowQuery.Data.CancellationFlow
import app.help.SpacingM
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import resources.R

/**
 * The cancellation sheet of the your-subscription screen: the survey (why the rider cancels),
 * then the server's cancel dialog: its primary action goes on to return the vehicle (cancelling
 * ends with the drop-off), its secondary one keeps the subscription. Closing leaves it as it is.
 * The retention stages of the decompiled [CancellationFlow] composable (offers, pause) stay out of
 * the build; [onCancelled] and [onFlowChanged] are for them.
 */
@Composable
fun CancellationFlowScreen(
    experienceType: ExperienceType,
    flow: CancellationFlow,
    onDismiss: () -> Unit,
    onStartDropOff: (Boolean) -> Unit,
    onCancelled: () -> Unit,
    onFlowChanged: (CancellationFlow?) -> Unit,
) {
    var selectedKey by remember(flow) { mutableStateOf<String?>(null) }
    var surveyDone by remember(flow) { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(SpacingM)) {
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.more_cancellation_close)) }
        if (!surveyDone) {
            Text(stringResource(R.string.more_cancellation_survey_title))
            Text(stringResource(R.string.more_cancellation_survey_subtitle))
            flow.surveyOptions.forEach { option ->
                Row(
                    Modifier.fillMaxWidth().selectable(selected = option.key == selectedKey, onClick = { selectedKey = option.key }),
                ) {
                    RadioButton(selected = option.key == selectedKey, onClick = { selectedKey = option.key })
                    Text(option.label)
                }
            }
            Button(onClick = { surveyDone = true }, enabled = selectedKey != null, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.more_cancellation_survey_cta))
            }
        } else {
            val dialog = flow.cancelDialog
            Text(dialog.title)
            dialog.message.forEach { Text(it) }
            Button(onClick = { onStartDropOff(true) }, modifier = Modifier.fillMaxWidth()) { Text(dialog.primaryCta) }
            OutlinedButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text(dialog.secondaryCta) }
        }
    }
}
