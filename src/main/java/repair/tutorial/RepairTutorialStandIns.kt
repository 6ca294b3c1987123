package repair.tutorial

// STAND-IN (session 4, helper "repair"): the four "how it works" stages of the repair flow under
// the names RepairKt.kt calls. The real sheets (InFieldTutorial.kt, MopedExchangeTutorial.kt,
// RepairIxdaNorTutorial.kt, RepairBikeInFieldTutorial.kt with TutorialComponents.kt and
// HowItWorksViewModel) are still out of the build; delete this file when they compile. Each shows
// the tutorial's title, subtitle and steps, and goes on or back as the real sheet does.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.help.BackHandler
import app.resources2.StringResources
import app.ui.textActionButton
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType

@Composable
private fun TutorialStandIn(title: Int, subtitle: Int?, steps: List<Int>, cta: Int, onNext: () -> Unit, onBack: () -> Unit) {
    BackHandler { onBack() }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(StringResources.general_back)) }
        Text(stringResource(title), style = MaterialTheme.typography.headlineSmall)
        subtitle?.let { Text(stringResource(it)) }
        steps.forEachIndexed { index, step -> Text("${index + 1}. " + stringResource(step)) }
        textActionButton(text = stringResource(cta), onClick = onNext)
    }
}

@Composable
fun showInFieldTutorial(onNavigateUp: () -> Unit, onLetsGo: () -> Unit) = TutorialStandIn(
    StringResources.repair_moped_in_field_tutorial_title,
    StringResources.repair_moped_in_field_tutorial_subtitle,
    listOf(
        StringResources.repair_moped_in_field_tutorial_step_1_message,
        StringResources.repair_moped_in_field_tutorial_step_2_message,
        StringResources.repair_moped_in_field_tutorial_step_3_message,
    ),
    StringResources.repair_tutorial_continue_cta,
    onLetsGo,
    onNavigateUp,
)

@Composable
fun showMopedExchangeTutorial(onNext: () -> Unit, onBack: () -> Unit, onCloseBookingOverlay: () -> Unit) = TutorialStandIn(
    StringResources.repair_moped_exchange_tutorial_title,
    StringResources.repair_moped_exchange_tutorial_subtitle,
    listOf(
        StringResources.repair_moped_exchange_tutorial_step_1_message,
        StringResources.repair_moped_exchange_tutorial_step_2_message,
        StringResources.repair_moped_exchange_tutorial_step_3_message,
    ),
    StringResources.general_next,
    onNext,
    onBack,
)

@Composable
fun RepairIxdaNorTutorial(onNext: () -> Unit, onBack: () -> Unit, onCloseBookingOverlay: () -> Unit) = TutorialStandIn(
    StringResources.repair_bike_exchange_tutorial_title,
    StringResources.repair_bike_exchange_tutorial_subtitle,
    listOf(
        StringResources.repair_bike_exchange_tutorial_step_1_message,
        StringResources.repair_bike_exchange_tutorial_step_2_message,
        StringResources.repair_bike_exchange_tutorial_step_3_message,
    ),
    StringResources.general_next,
    onNext,
    onBack,
)

/** The bike's in-field sheet; its subtitle and second step name the hours HowItWorksViewModel estimates. */
@Composable
fun RepairBikeInFieldTutorial(
    experienceType: ExperienceType,
    onLetsGo: () -> Unit,
    onNavigateUp: () -> Unit,
    onCloseBookingOverlay: () -> Unit,
) = TutorialStandIn(
    StringResources.repair_bike_in_field_tutorial_title,
    null,
    listOf(
        StringResources.repair_bike_in_field_tutorial_step_1_message,
        StringResources.repair_bike_in_field_tutorial_step_3_message,
    ),
    StringResources.repair_tutorial_continue_cta,
    onLetsGo,
    onNavigateUp,
)
