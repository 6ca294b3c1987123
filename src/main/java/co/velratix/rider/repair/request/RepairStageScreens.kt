/*
 * Three stages of the repair request flow: picking symptoms once the template has loaded, picking
 * a detail for each chosen symptom with any required photos, and writing a comment. The screens
 * change the shared RepairViewState by launching updates in the view model's scope and move on by
 * posting the GoNext effect through goNext. The symptom and comment screens read or write the
 * state through the view model, while the detail screen renders the state it is given. Exits the
 * flow does not own, such as self-fixed, go out through callbacks.
 */
package co.velratix.rider.repair.request

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.permission.CameraPermissionPrompt
import app.repair.ui.OpenAppSettingsAction
import app.repair.ui.ResetSubSymptomUpdate
import app.repair.ui.SymptomSelectAction
import app.resources2.StringResources
import app.support.screens.ArticleBody
import app.ui.AlertDialog
import app.ui.ButtonState
import app.ui.textActionButton
import app.ui.ScaffoldWithTopBarAndLazyColumn
import androidx.compose.foundation.layout.navigationBarsPadding
import app.ui.wrap.PhotoThumbnail
import app.ui.wrap.SelfServeFixInput
import app.ui.wrap.SymptomButton
import app.ui.wrap.SymptomItemContent
import app.ui.wrap.SymptomPhotoListener
import app.ui.wrap.SymptomSelectionHandler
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
    // Collecting the state flow recomposes this screen on each new state, so it switches between
    // spinner, failure and list as the template loads.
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
            // Contact us shows only when the failure asks for it, and it leaves through onExit; OK
            // below always leaves through onSelfFixed.
            if (loading.showContactUs) {
                textActionButton(text = stringResource(StringResources.general_contact_us), onClick = onExit)
            }
            TextButton(onClick = onSelfFixed) { Text(stringResource(StringResources.general_ok)) }
        }
        // Without a booking the list is empty. Taps made while visible is false start no update,
        // so a screen that is not showing cannot change the selection.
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

/**
 * The details (sub-symptoms) of each chosen symptom; every chosen symptom needs one. A chosen detail that requires a
 * photo asks for one or more from the camera, uploaded to its symptom; a detail with a self-serve article shows it.
 */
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
    // With no booking, chosen is empty, so complete is false and Next stays disabled.
    val chosen = state.repairBooking?.symptoms.orEmpty().filter { it.selected }
    val onSelect = SymptomSelectAction(viewModel)
    val needsPhoto = { symptom: RepairBooking.Symptom -> symptom.subSymptoms.any { it.selected && it.requiresPhoto } }
    // Next needs a detail on every chosen symptom, no chosen detail of the TEMPORARILY_UNSUPPORTED
    // kind, and an uploaded photo wherever one is required. For example, two chosen symptoms where
    // one detail requires a photo keep Next disabled until one of that symptom's photos has a
    // serverUrl; a local photo alone does not count.
    val complete = chosen.isNotEmpty() && chosen.all { symptom -> symptom.subSymptoms.any { it.selected } } &&
        chosen.none { symptom -> symptom.subSymptoms.any { it.selected && it.resolutionType == RepairBooking.Symptom.SubSymptom.ResolutionType.TEMPORARILY_UNSUPPORTED } } &&
        chosen.all { symptom -> !needsPhoto(symptom) || symptom.photos.any { it.serverUrl != null } }
    // Non-null while a self-serve article should show; the dialog at the end of this screen reads
    // it.
    val selfServeFix = remember { mutableStateOf<SelfServeFixInput?>(null) }
    val onSelfServeFix = SymptomSelectionHandler(selfServeFix)
    // The camera writes into the file that CreatePhotoFileAndUri makes; the taken photo goes to its symptom.
    val context = LocalContext.current
    // photoFor is the listener waiting for a photo and capture is the file being shot into. Set
    // with no capture means ask for permission; both set means the camera is open.
    var photoFor by remember { mutableStateOf<SymptomPhotoListener?>(null) }
    var capture by remember { mutableStateOf<RepairBooking.RepairPhotoCapture?>(null) }
    // The photo reaches its listener only if the camera reports it was taken; both holders are
    // cleared either way, so a cancelled shot leaves no request pending.
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        capture?.let { if (taken) photoFor?.invoke(it) }
        photoFor = null
        capture = null
    }
    // The prompt disappears once a capture exists, so it is not shown again while the camera runs.
    if (photoFor != null && capture == null) {
        // The second argument clears the request, ending the prompt without a capture.
        CameraPermissionPrompt(OpenAppSettingsAction(viewModel, context), { photoFor = null }) {
            // If no file could be made, capture is null and the request is dropped instead of
            // launching the camera.
            capture = CreatePhotoFileAndUri(viewModel)()
            capture?.let { camera.launch(it.imageUri) } ?: run { photoFor = null }
        }
    }
    ScaffoldWithTopBarAndLazyColumn(
        containerColor = MaterialTheme.colorScheme.background,
        topBar = { Text(stringResource(R.string.repair_symptomDetails_title)) },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = {
            chosen.forEach { symptom ->
                item(key = symptom.key) { Text(symptom.label, style = MaterialTheme.typography.titleMedium) }
                // Each key joins the symptom and detail keys, so equal detail keys under two
                // symptoms stay distinct: "a" and "b" give "a/b". The article opens only when an
                // unselected detail is tapped, since sub.selected still holds the value from
                // before the tap.
                items(symptom.subSymptoms, key = { symptom.key + "/" + it.key }) { sub ->
                    SymptomButton(sub.label, symptom.drawableResId, sub.selected, onClick = {
                        onSelect(symptom.key, sub.key)
                        if (!sub.selected) sub.selfServeArticle?.let { onSelfServeFix(SelfServeFixInput(symptom, sub, it)) }
                    })
                }
                // The photo block exists only while a chosen detail of this symptom requires a
                // photo, and it uses the key suffix "/photos".
                if (needsPhoto(symptom)) item(key = symptom.key + "/photos") {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(stringResource(StringResources.repair_symptomDetails_addPhoto_required))
                        // Tapping the add item only records which symptom wants a photo; the
                        // permission prompt above then appears on the next composition.
                        with(SymptomItemContent { photoFor = SymptomPhotoListener(OnPhotoAdded(viewModel), symptom) }) { Item() }
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { symptom.photos.forEach { PhotoThumbnail({}, it) } }
                    }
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
    // Confirming leaves through onSelfFixed, while dismissing clears the article so the rider can
    // keep choosing.
    selfServeFix.value?.let { fix ->
        AlertDialog(
            onDismissRequest = { selfServeFix.value = null },
            confirmButton = { TextButton(onClick = onSelfFixed) { Text(stringResource(StringResources.repair_self_serve_this_is_fixed_cta)) } },
            dismissButton = { TextButton(onClick = { selfServeFix.value = null }) { Text(stringResource(StringResources.repair_self_serve_still_need_help)) } },
            title = { Text(fix.selfServeArticle.title) },
            text = { Column(Modifier.verticalScroll(rememberScrollState())) { ArticleBody(fix.selfServeArticle) } },
        )
    }
}

/** The comment on the repair; back returns to the location (the comment follows it). */
@Composable
fun CommentScreen(viewModel: RepairViewModel, onSelfFixed: () -> Unit, onExit: () -> Unit) {
    // Next stores the typed comment on the booking and posts GoNext. Back does not post an effect;
    // it updates the state to the InFieldRepairLocation stage through LoadingOnState.
    WelnoLiaScreen(
        onNext = { comment ->
            viewModel.launchSetState(viewModel.viewModelScope) { it.copy(repairBooking = it.repairBooking?.copy(comment = comment)) }
            viewModel.goNext()
        },
        onBack = { viewModel.launchSetState(viewModel.viewModelScope, LoadingOnState(RepairViewStage.InFieldRepairLocation)) },
    )
}
