package co.velratix.rider.repair.request

// The checklist and in-field location stages of repairScreen under the names stageScreens calls them
// by: they call their real screens, checklist/ZenriViaScreen.kt (ZenriViaRoute) and RepairLocationScreen.kt.
// (confirm: RepairConfirmStage.kt; photo: RepairPhotoStage.kt; exchange: RepairExchangeStage.kt.)

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType

/**
 * The checklist before an e-bike repair or exchange (checklist.ZenriViaRoute): its location, lock
 * code, photo and comment go to the booking, then the next stage.
 */
@Composable
fun ZenriViaScreen(experienceType: ExperienceType, state: RepairViewState, viewModel: RepairViewModel, onBack: () -> Unit, onSelfFixed: () -> Unit, onExit: () -> Unit) =
    co.velratix.rider.repair.request.checklist.ZenriViaRoute(
        experienceType = experienceType,
        isExchange = state.repairBooking?.requiresExchange == true,
        requiresBattery = state.repairBooking?.symptoms.orEmpty().any { symptom ->
            symptom.selected && symptom.subSymptoms.any { it.selected && it.requiresBattery }
        },
        onCloseBookingOverlay = onSelfFixed,
        onNext = { location, lockCode, photoUrl, comment ->
            viewModel.viewModelScope.launch {
                viewModel.setState(SetAppointmentLocationState(location))
                viewModel.setState { it.copy(repairBooking = it.repairBooking?.copy(lockCombination = lockCode, comment = comment.ifBlank { null })) }
                viewModel.setRepairLocationPhoto(photoUrl)
                viewModel.postEffect { RepairEvent.GoNext.INSTANCE }
            }
        },
        model = androidx.hilt.navigation.compose.hiltViewModel(),
        onBack = onBack,
    )

/** Where the in-field repair happens: the address locator; the place chosen goes to the booking, then the next stage. */
@Composable
fun InFieldLocationScreen(experienceType: ExperienceType, viewModel: RepairViewModel, onBack: () -> Unit, onExit: () -> Unit, onSelfFixed: () -> Unit) =
    RepairLocationScreen(
        experienceType = experienceType,
        address = viewModel.state.repairBooking?.location?.resolvedLocation?.address,
        onCancel = onSelfFixed,
        setRepairLocation = SelectSymptomHandler(viewModel),
        onNext = { viewModel.postEffect { RepairEvent.GoNext.INSTANCE } },
        onBack = onBack,
    )
