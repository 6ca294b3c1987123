/*
 * Shows the moped in-field repair tutorial as a TutorialSheet with three stepper steps, each
 * pairing an image composable from MopedInFieldTutorials with an icon, plus the emoped step
 * content passed as eUnitData. The continue button calls onLetsGo and back navigation calls
 * onNavigateUp, so the caller decides where each leads.
 */
package repair.tutorial

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.drawables.DrawableResources
import app.resources2.StringResources
import app.ui.DanceStepperStep
import app.ui.textActionButton

@Composable
fun showInFieldTutorial(
    onNavigateUp: () -> Unit,
    onLetsGo: () -> Unit
) {
    // Step order in the list is the order given to the stepper: GPS tracker, repair, then chat.
    TutorialSheet(
        descriptionText = stringResource(StringResources.repair_moped_in_field_tutorial_title),
        titleText = stringResource(StringResources.repair_moped_in_field_tutorial_subtitle),
        stepperSteps = kotlinx.collections.immutable.persistentListOf(
            DanceStepperStep(
                image = MopedInFieldTutorials.mopedInFieldStep1Composable,
                iconRes = DrawableResources.ic_gps_tracker
            ),
            DanceStepperStep(
                image = MopedInFieldTutorials.mopedInFieldStep2Composable,
                iconRes = DrawableResources.ic_repair
            ),
            DanceStepperStep(
                image = MopedInFieldTutorials.mopedInFieldStep3Composable,
                iconRes = DrawableResources.ic_chat_32
            ),
        ),
        eUnitData = MopedInFieldTutorials.emopedStepComposable,
        bottomCta = {
            textActionButton(
                text = stringResource(StringResources.repair_tutorial_continue_cta),
                modifier = Modifier.fillMaxWidth(),
                onClick = onLetsGo
            )
        },
        onBackPress = onNavigateUp
    )
}
