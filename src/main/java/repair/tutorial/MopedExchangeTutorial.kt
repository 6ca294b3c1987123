/*
 * Shows the moped exchange tutorial as a TutorialSheet with three image-and-icon stepper steps
 * from MopedExchangeTutorials and a Next button wired to onNext. Unlike the in-field tutorial, it
 * passes no eUnitData and takes a third callback, so back handling is split across two parameters.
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
fun showMopedExchangeTutorial(
    onNext: () -> Unit,
    onBack: () -> Unit,
    onCloseBookingOverlay: () -> Unit
) {
    // onCloseBookingOverlay goes to handleBackPress and onBack goes to onBackPress. They are
    // separate lambdas, so callers can give them different behaviour, and swapping them would swap
    // those behaviours.
    TutorialSheet(
        descriptionText = stringResource(StringResources.repair_moped_exchange_tutorial_title),
        titleText = stringResource(StringResources.repair_moped_exchange_tutorial_subtitle),
        stepperSteps = kotlinx.collections.immutable.persistentListOf(
            DanceStepperStep(
                image = MopedExchangeTutorials.mopedExchangeStep1Composable,
                iconRes = DrawableResources.ic_gps_tracker
            ),
            DanceStepperStep(
                image = MopedExchangeTutorials.mopedExchangeStep2Composable,
                iconRes = DrawableResources.ic_accessories_32
            ),
            DanceStepperStep(
                image = MopedExchangeTutorials.mopedExchangeStep3Composable,
                iconRes = DrawableResources.ic_chat_32
            ),
        ),
        bottomCta = {
            textActionButton(
                text = stringResource(StringResources.general_next),
                modifier = Modifier.fillMaxWidth(),
                onClick = onNext
            )
        },
        handleBackPress = onCloseBookingOverlay,
        onBackPress = onBack,
    )
}
