package co.velratix.rider.repair.request

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.repair.ui.ResetSubSymptomUpdate
import app.repair.ui.SymptomSelectAction
import app.resources2.StringResources
import app.ui.ButtonState
import app.ui.textActionButton
import app.ui.ScaffoldWithTopBarAndLazyColumn
import androidx.compose.foundation.layout.navigationBarsPadding
import app.ui.wrap.SymptomButton
import app.ui.wrap.SymptomsScreen
import app.welnolia.WelnoLiaScreen
import co.velratix.rider.repair.request.RepairViewState.RepairViewStage
import kotlinx.collections.immutable.persistentListOf
import translations.R

// The stages of repairScreen under the names stageScreens calls them by. A stage moves on by
// posting RepairEvent.GoNext, which repairScreen turns into the navigator's next stage.

private fun RepairViewModel.goNext() = postEffect { RepairEvent.GoNext.INSTANCE }

/** The symptoms of the template (after loading it, or the reason it could not be loaded). */
@Composable
fun SymptomSelectionScreen(viewModel: RepairViewModel, onExit: () -> Unit, onSelfFixed: () -> Unit, visible: Boolean) {
    val state by viewModel.getStateFlow().collectAsState()
    when (val loading = state.repairTemplateLoadingState) {
        RepairScreenState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is RepairScreenState.LoadingTemplateFailed -> Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        ) {
            Text(loading.reasonTitle, style = MaterialTheme.typography.titleLarge)
            Text(loading.reasonMessage)
            if (loading.showContactUs) {
                textActionButton(text = stringResource(StringResources.general_contact_us), onClick = onExit)
            }
            TextButton(onClick = onSelfFixed) { Text(stringResource(StringResources.general_ok)) }
        }
        RepairScreenState.Loaded -> SymptomsScreen(
            symptoms = state.repairBooking?.symptoms ?: persistentListOf(),
            onComponentClicked = { key ->
                if (visible) viewModel.launchSetState(viewModel.viewModelScope, ResetSubSymptomUpdate(viewModel, key))
            },
            onNext = { viewModel.goNext() },
            onBack = onSelfFixed,
        )
    }
}

/** The details (sub-symptoms) of each chosen symptom; every chosen symptom needs one. */
@Composable
fun SubsymptomSelectionScreen(
    state: RepairViewState,
    viewModel: RepairViewModel,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onSuccess: () -> Unit,
    onSelfFixed: () -> Unit,
    onExit: () -> Unit,
) {
    val chosen = state.repairBooking?.symptoms.orEmpty().filter { it.selected }
    val onSelect = SymptomSelectAction(viewModel)
    val complete = chosen.isNotEmpty() && chosen.all { symptom -> symptom.subSymptoms.any { it.selected } } &&
        chosen.none { symptom -> symptom.subSymptoms.any { it.selected && it.resolutionType == RepairBooking.Symptom.SubSymptom.ResolutionType.TEMPORARILY_UNSUPPORTED } }
    ScaffoldWithTopBarAndLazyColumn(
        containerColor = MaterialTheme.colorScheme.background,
        topBar = { Text(stringResource(R.string.repair_symptomDetails_title)) },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = {
            chosen.forEach { symptom ->
                item(key = symptom.key) { Text(symptom.label, style = MaterialTheme.typography.titleMedium) }
                items(symptom.subSymptoms, key = { symptom.key + "/" + it.key }) { sub ->
                    SymptomButton(sub.label, symptom.drawableResId, sub.selected, onClick = { onSelect(symptom.key, sub.key) })
                }
            }
        },
        contentModifier = Modifier.padding(horizontal = 16.dp),
        onBack = onBack,
        bottomBar = {
            textActionButton(
                text = stringResource(StringResources.general_next),
                modifier = Modifier.navigationBarsPadding(),
                state = if (complete) ButtonState.ENABLED else ButtonState.DISABLED,
                onClick = { viewModel.goNext() },
            )
        },
    )
}

/** The comment on the repair; back returns to the location (the comment follows it). */
@Composable
fun CommentScreen(viewModel: RepairViewModel, onSelfFixed: () -> Unit, onExit: () -> Unit) {
    WelnoLiaScreen(
        onNext = { comment ->
            viewModel.launchSetState(viewModel.viewModelScope) { it.copy(repairBooking = it.repairBooking?.copy(comment = comment)) }
            viewModel.goNext()
        },
        onBack = { viewModel.launchSetState(viewModel.viewModelScope, LoadingOnState(RepairViewStage.InFieldRepairLocation)) },
    )
}
