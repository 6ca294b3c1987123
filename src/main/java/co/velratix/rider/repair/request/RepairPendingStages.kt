package co.velratix.rider.repair.request

// STAND-IN (session 4, helper "repair"): the stages below are not yet joined to their real screens,
// which are still out of the build: checklist/ZenriViaScreen.kt (ZenriViaRoute),
// exchange/ScheduleExchangeScreenKt.kt and RepairLocationScreen.kt
// (confirm/ConfirmBooking.kt is joined: RepairConfirmStage.kt; photo/TakePhoto.kt: RepairPhotoStage.kt). Until they compile, each stage names itself, offers contact us (where
// the stage is given it) and goes back; replace each body by the call of its real screen.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.resources2.StringResources
import app.ui.textActionButton
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.repair.request.RepairViewState.RepairViewStage
import translations.R

@Composable
private fun PendingStage(title: Int, onBack: () -> Unit, onExit: (() -> Unit)?) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        Text(stringResource(title), style = MaterialTheme.typography.titleLarge)
        onExit?.let { textActionButton(text = stringResource(StringResources.general_contact_us), onClick = it) }
        TextButton(onClick = onBack) { Text(stringResource(StringResources.general_back)) }
    }
}

private fun RepairViewModel.back(to: RepairViewStage) = launchSetState(viewModelScope, LoadingOnState(to))

@Composable
fun ZenriViaScreen(experienceType: ExperienceType, state: RepairViewState, viewModel: RepairViewModel, onBack: () -> Unit, onSelfFixed: () -> Unit, onExit: () -> Unit) =
    PendingStage(R.string.repair_checklist_title, onBack, onExit)

@Composable
fun ScheduleExchangeScreen(state: RepairViewState, experienceType: ExperienceType, viewModel: RepairViewModel, onSelfFixed: () -> Unit, onExit: () -> Unit) =
    PendingStage(R.string.repair_bike_exchange_schedule_title, { viewModel.back(RepairViewStage.ZenriVia) }, onExit)

@Composable
fun InFieldLocationScreen(experienceType: ExperienceType, viewModel: RepairViewModel, onBack: () -> Unit, onExit: () -> Unit, onSelfFixed: () -> Unit) =
    PendingStage(R.string.repair_checklist_location_title, onBack, onExit)
