package co.velratix.rider.repair.request

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.repair.request.RepairViewState.RepairViewStage
import co.velratix.rider.repair.request.photo.TakePhoto
import kotlinx.coroutines.launch
import translations.R

/**
 * The photo of where the vehicle stands: TakePhoto uploads it through the program's uploader; its
 * URL becomes the booking's photoUrl and the flow moves on. Back returns to the location.
 */
@Composable
fun PhotoScreen(experienceType: ExperienceType, viewModel: RepairViewModel, onSelfFixed: () -> Unit, onExit: () -> Unit) =
    TakePhoto(
        subtitle = stringResource(
            when (experienceType) {
                ExperienceType.EbikeV2 -> R.string.repair_location_photo_subtitle_bike
                ExperienceType.Emoped -> R.string.repair_location_photo_subtitle_moped
            },
        ),
        photoDirectoryName = "repair_location",
        onNavigateUp = { viewModel.launchSetState(viewModel.viewModelScope, LoadingOnState(RepairViewStage.InFieldRepairLocation)) },
        savePhoto = { photoUrl ->
            viewModel.viewModelScope.launch {
                viewModel.setRepairLocationPhoto(photoUrl)
                viewModel.postEffect { RepairEvent.GoNext.INSTANCE }
            }
        },
    )
