/*
 * Holds three composable lambdas, one for each step of the moped exchange tutorial. Each lambda
 * renders its step's localized message through TutorialText.
 */
package repair.tutorial

import androidx.compose.runtime.Composable
import app.resources2.StringResources
import app.runtime.stringResource

object MopedExchangeTutorials {
    /**
     * Stored as values so the steps can be handed around like any other composable lambda.
     */
    val mopedExchangeStep1Composable: @Composable () -> Unit = {
        TutorialText(stringResource(StringResources.repair_moped_exchange_tutorial_step_1_message))
    }

    val mopedExchangeStep2Composable: @Composable () -> Unit = {
        TutorialText(stringResource(StringResources.repair_moped_exchange_tutorial_step_2_message))
    }
    val mopedExchangeStep3Composable: @Composable () -> Unit = {
        TutorialText(stringResource(StringResources.repair_moped_exchange_tutorial_step_3_message))
    }
}
