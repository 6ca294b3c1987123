/*
 * Shows the rider the steps to take after an accident, adjusted to the service area held in the
 * view model's state. The area decides the police number, the wording of the call-police step and
 * which accident report URL opens. Calling, taking pictures and contacting support go out through
 * callbacks, while the report URL is opened here with the platform's URI handler.
 */
package co.velratix.rider.support

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.api.DanceArea
import app.resources2.StringResources
import app.support.screens.AccidentSupportTitle
import app.ui.ScaffoldWithTopBarAndColumn

/** The police number of the rider's service area (Paris: 17, Vienna: 133, the German cities: 110). */
internal fun policeNumber(area: DanceArea?): String = when (area) {
    // Only Paris and Vienna have their own numbers. Every other area, and a null area while it is
    // unknown, gets "110".
    DanceArea.PARIS -> "17"
    DanceArea.VIENNA -> "133"
    else -> "110"
}

/**
 * What to do after an accident, step by step for the rider's service area: call the police, collect
 * the details, take pictures (camera), fill in the accident report (web form) and ask for a pick-up.
 */
@Composable
fun AccidentSupportScreen(
    onCallPhoneNumber: (String) -> Unit,
    onTakePictures: () -> Unit,
    onContactUs: () -> Unit,
    onNavigateUp: () -> Unit,
    viewModel: AccidentSupportViewModel = hiltViewModel(),
) {
    val state by viewModel.stateFlow.collectAsState()
    // Only PARIS counts as France here, so Vienna gets the German report URL and the general
    // call-police title.
    val france = state.danceArea == DanceArea.PARIS
    val uriHandler = LocalUriHandler.current
    // The URL is resolved during composition because stringResource is composable and cannot be
    // called inside the click lambda.
    val reportUrl = stringResource(if (france) StringResources.accident_report_url_france else StringResources.accident_report_url_germany)
    ScaffoldWithTopBarAndColumn(title = { AccidentSupportTitle() }, onNavigateUp = onNavigateUp, horizontalAlignment = Alignment.Start) {
        val step = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        Text(stringResource(StringResources.accident_support_message), step)
        Text(stringResource(StringResources.accident_support_steps_title), step, style = MaterialTheme.typography.titleMedium)
        Text(stringResource(StringResources.accident_support_step_medical_emergencies_title), step)
        Text(stringResource(if (france) StringResources.accident_support_step_call_police_title_France else StringResources.accident_support_step_call_police_title), step)
        // The number is worked out at click time from the current state, so it follows any later
        // change of area.
        OutlinedButton(onClick = { onCallPhoneNumber(policeNumber(state.danceArea)) }, step) {
            Text(stringResource(StringResources.accident_support_step_call_police_action))
        }
        Text(stringResource(StringResources.accident_support_step_collect_contact_information_title), step)
        Text(stringResource(StringResources.accident_support_step_collect_vehicle_information_title), step)
        Text(stringResource(StringResources.accident_support_step_take_pictures_title), step)
        OutlinedButton(onClick = onTakePictures, step) {
            Text(stringResource(StringResources.accident_support_step_take_pictures_action))
        }
        // The report opens outside the app through LocalUriHandler rather than through a callback.
        TextButton(onClick = { uriHandler.openUri(reportUrl) }, step) {
            Text(stringResource(StringResources.accident_support_step_accident_report_title))
        }
        Text(stringResource(StringResources.accident_support_step_contact_vehicle_pick_up_title), step)
        OutlinedButton(onClick = onContactUs, step) {
            Text(stringResource(StringResources.accident_support_step_contact_vehicle_pick_up_action))
        }
        Spacer(Modifier.height(16.dp))
    }
}
