/*
 * Supplies composable lambdas for the moped in-field tutorial. Three of them show localized step
 * messages through TutorialText, and a fourth shows the experience warning for the e-moped
 * experience type.
 */
package repair.tutorial

import androidx.compose.runtime.Composable
import app.resources2.StringResources
import app.runtime.stringResource
import co.velratix.rider.AuthRepository

object MopedInFieldTutorials {
    val mopedInFieldStep1Composable: @Composable () -> Unit = {
        TutorialText(stringResource(StringResources.repair_moped_in_field_tutorial_step_1_message))
    }
    val mopedInFieldStep2Composable: @Composable () -> Unit = {
        TutorialText(stringResource(StringResources.repair_moped_in_field_tutorial_step_2_message))
    }
    val mopedInFieldStep3Composable: @Composable () -> Unit = {
        TutorialText(stringResource(StringResources.repair_moped_in_field_tutorial_step_3_message))
    }

    /**
     * Unlike the text steps, this one delegates rendering to ExperienceTutorial, with the Emoped
     * type fixed.
     */
    val emopedStepComposable: @Composable () -> Unit = {
        ExperienceTutorial.showExperienceWarning(
            experienceType = AuthRepository.CustomerSession.ExperienceType.Emoped
        )
    }
}
