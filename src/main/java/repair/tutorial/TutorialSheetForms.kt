package repair.tutorial

import androidx.compose.runtime.Composable
import app.ui.DanceStepperStep
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType

// TutorialSheet in the two forms the tutorials call it by. The call to action and any warning sit
// in the sheet's footer, below the steps; closing the booking overlay is the sheet's cancel action.

/** The bike tutorials' form (RepairIxdaNorTutorial, RepairBikeInFieldTutorial). */
@Composable
internal fun TutorialSheet(
    screenTitle: String,
    subtitle: String,
    steps: List<DanceStepperStep>,
    cta: @Composable () -> Unit,
    error: (@Composable () -> Unit)? = null,
    onCloseBookingOverlay: () -> Unit,
    onBack: () -> Unit,
) = TutorialSheet(
    title = screenTitle,
    subtitle = subtitle,
    steps = steps,
    footer = {
        error?.invoke()
        cta()
    },
    onCancel = onCloseBookingOverlay,
    onBack = onBack,
)

/** The moped tutorials' form (showInFieldTutorial, showMopedExchangeTutorial); [handleBackPress] is the sheet's cancel action. */
@JvmName("MopedTutorialSheet")
@Composable
internal fun TutorialSheet(
    descriptionText: String,
    titleText: String,
    stepperSteps: List<DanceStepperStep>,
    eUnitData: (@Composable () -> Unit)? = null,
    bottomCta: @Composable () -> Unit,
    handleBackPress: (() -> Unit)? = null,
    onBackPress: () -> Unit,
) = TutorialSheet(
        title = descriptionText,
        subtitle = titleText,
        steps = stepperSteps,
        footer = {
            eUnitData?.invoke()
            bottomCta()
        },
        onCancel = handleBackPress,
        onBack = onBackPress,
    )

/** The experience warning under the name the tutorials call it by. */
object ExperienceTutorial {
    @Composable
    fun showExperienceWarning(experienceType: ExperienceType) = repair.tutorial.showExperienceWarning(experienceType)
}
