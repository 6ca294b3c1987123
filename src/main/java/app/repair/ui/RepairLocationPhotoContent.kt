package app.repair.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.velratix.rider.AuthRepository
import co.velratix.rider.repair.request.RepairViewModel
import co.velratix.rider.repair.request.photo.TakePhoto
import app.resources2.StringResources

class RepairLocationPhotoContent(
    private val locationStep: AuthRepository.CustomerSession.VehicleType,
    private val onBack: () -> Unit,
    private val flags: Int,
    private val viewModel: RepairViewModel,
    private val onPhotoSaved: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The when has no else branch, so every vehicle type must get its subtitle here.
        val subtitle = when (locationStep) {
            AuthRepository.CustomerSession.VehicleType.EbikeV2 ->
                stringResource(StringResources.repair_location_photo_subtitle_bike)
            AuthRepository.CustomerSession.VehicleType.Emoped ->
                stringResource(StringResources.repair_location_photo_subtitle_moped)
        }
        TakePhoto(
            subtitle = subtitle,
            storagePrefix = "repair_location",
            onBack = onBack,
            onPhotoTaken = RepairPhotoAction(
                viewModel = viewModel,
                onDone = onPhotoSaved
            )
        )
    }
}
