/*
 * Holds composable lambdas that render the localized messages for steps one and three of the bike
 * in-field tutorial through TutorialText.
 */
package repair.tutorial

import androidx.compose.runtime.Composable
import app.resources2.StringResources
import app.runtime.stringResource

object RepairBikeTutorials {

    val bikeStep1Composable: @Composable () -> Unit = {
        TutorialText(stringResource(StringResources.repair_bike_in_field_tutorial_step_1_message))
    }
    val bikeStep3Composable: @Composable () -> Unit = {
        TutorialText(stringResource(StringResources.repair_bike_in_field_tutorial_step_3_message))
    }
}
