package app.dropoff

import androidx.compose.runtime.Composable
import app.cancellation.dropoff.CheckmarkIcons
import app.resources2.StringResources

/**
 * Renders the checkmark for the publicly accessible step based on whether the user
 * has confirmed accessibility.
 */
@Composable
fun PubliclyAccessibleStepContent(
    uiState: DropOffUIState,
) {
    // The checkmark shows only once PUBLICLY_ACCESSIBLE is in validatedSteps; the content
    // description switches along with it.
    CheckmarkIcons.showCheckmark(
        isChecked = uiState.validatedSteps.contains(DropOffRequirement.PUBLICLY_ACCESSIBLE),
        cdDone = StringResources.cancellation_dropOff_moped_step_accessible_cd_done,
        cdNotDone = StringResources.cancellation_dropOff_moped_step_accessible_cd_not_done,
    )
}
