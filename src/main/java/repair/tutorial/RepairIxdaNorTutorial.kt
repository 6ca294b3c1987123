/*
 * Shows a three-step exchange tutorial sheet with a full-width Next button, taking all text from
 * fixed string resources.
 */
package repair.tutorial

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.icons.R as IconsR
import app.resources.R
import app.ui.StepperStep
import app.ui.textActionButton
import androidx.compose.foundation.layout.fillMaxWidth
import kotlinx.collections.immutable.persistentListOf

/**
 * Unlike the in-field tutorial, this needs no view model or experience type. Its callbacks pass
 * straight through to the sheet.
 */
@Composable
fun RepairIxdaNorTutorial(
    onNext: () -> Unit,
    onBack: () -> Unit,
    onCloseBookingOverlay: () -> Unit,
) {
    // No error slot is given here. The step bodies are the top-level lambdas from
    // TutorialComposables.
    TutorialSheet(
        screenTitle = stringResource(R.string.repair_bike_exchange_tutorial_title),
        subtitle = stringResource(R.string.repair_bike_exchange_tutorial_subtitle),
        steps = persistentListOf(
            StepperStep(image = IconsR.drawable.ic_gps_tracker, content = exchangeStep1Message),
            StepperStep(image = IconsR.drawable.ic_accessories_32, content = exchangeStep2Message),
            StepperStep(image = IconsR.drawable.ic_chat_32, content = exchangeStep3Message),
        ),
        cta = {
            textActionButton(
                text = stringResource(R.string.general_next),
                modifier = Modifier.fillMaxWidth(),
                onClick = onNext,                )
        },
        onCloseBookingOverlay = onCloseBookingOverlay,
        onBack = onBack,
    )
}
