/*
 * Builds the in-field repair tutorial by filling the shared TutorialSheet with a title, subtitle,
 * three illustrated steps, a continue button and an experience warning. The hours value from the
 * view model's state feeds both the subtitle and the second step.
 */
package repair.tutorial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import app.icons.R as IconsR
import app.resources.R
import app.ui.StepperStep
import app.ui.textActionButton
import co.velratix.rider.AuthRepository
import co.velratix.rider.repair.request.howitworks.HowItWorksViewModel
import kotlinx.collections.immutable.persistentListOf

/**
 * The view model defaults to a Hilt-provided instance. The continue button calls onLetsGo, and
 * back calls onNavigateUp.
 */
@Composable
fun RepairBikeInFieldTutorial(
    experienceType: AuthRepository.CustomerSession.ExperienceType,
    onLetsGo: () -> Unit,
    onNavigateUp: () -> Unit,
    model: HowItWorksViewModel = hiltViewModel(),
    onCloseBookingOverlay: () -> Unit,
) {
    // collectAsState subscribes this composable to uiState, so a new hours value recomposes the
    // subtitle and step text.
    val expiryState = model.uiState.collectAsState()

    // Steps 1 and 3 reuse shared lambdas from RepairBikeTutorials. Step 2 is an inline lambda
    // because it formats the hours into its message. The error slot passes experienceType to
    // ExperienceTutorial.
    TutorialSheet(
        screenTitle = stringResource(R.string.repair_bike_in_field_tutorial_title),
        subtitle = stringResource(R.string.repair_bike_in_field_tutorial_subtitle, expiryState.value.hours),
        steps = persistentListOf(
            StepperStep(image = IconsR.drawable.ic_gps_tracker, content = RepairBikeTutorials.bikeStep1Composable),
            StepperStep(image = IconsR.drawable.ic_repair_medium,
                content = { TutorialText(stringResource(R.string.repair_bike_in_field_tutorial_step_2_message, expiryState.value.hours)) }),
            StepperStep(image = IconsR.drawable.ic_chat_32, content = RepairBikeTutorials.bikeStep3Composable),
        ),
        cta = {
            textActionButton(
                text = stringResource(R.string.repair_tutorial_continue_cta),
                onClick = onLetsGo,
            )
        },
        error = { ExperienceTutorial.showExperienceWarning(experienceType) },
        onCloseBookingOverlay = onCloseBookingOverlay,
        onBack = onNavigateUp,
    )
}
