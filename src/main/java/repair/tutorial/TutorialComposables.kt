/*
 * Defines the exchange tutorial's three step bodies as reusable composable lambdas.
 */
package repair.tutorial

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.R

/**
 * Each top-level val creates its lambda once, so every sheet receives the same instance, and
 * strings resolve at composition.
 */
val exchangeStep1Message = @Composable {
    TutorialText(stringResource(R.string.repair_bike_exchange_tutorial_step_1_message))
}

val exchangeStep2Message = @Composable {
    TutorialText(stringResource(R.string.repair_bike_exchange_tutorial_step_2_message))
}

val exchangeStep3Message = @Composable {
    TutorialText(stringResource(R.string.repair_bike_exchange_tutorial_step_3_message))
}
