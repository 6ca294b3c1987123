/*
 * Composable that shows the photo-taking screen for the repair location. The subtitle depends on
 * the experience type, and photos go to the repair_location directory. Each saved photo goes to
 * RepairPhotoAction, which stores it through the view model and then calls onPhotoSaved.
 */
package app.repair.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.velratix.rider.AuthRepository
import co.velratix.rider.repair.request.RepairViewModel
import co.velratix.rider.repair.request.photo.TakePhoto
import app.resources2.StringResources

class RepairLocationPhotoContent(
    private val locationStep: AuthRepository.CustomerSession.ExperienceType,
    private val onBack: () -> Unit,
    private val flags: Int,
    private val viewModel: RepairViewModel,
    private val onPhotoSaved: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The when is used as a value with no else branch, so every experience type needs its own
        // subtitle branch here.
        val subtitle = when (locationStep) {
            AuthRepository.CustomerSession.ExperienceType.EbikeV2 ->
                stringResource(StringResources.repair_location_photo_subtitle_bike)
            AuthRepository.CustomerSession.ExperienceType.Emoped ->
                stringResource(StringResources.repair_location_photo_subtitle_moped)
        }
        TakePhoto(
            subtitle = subtitle,
            photoDirectoryName = "repair_location",
            onNavigateUp = onBack,
            savePhoto = RepairPhotoAction(
                viewModel = viewModel,
                onDone = onPhotoSaved
            )
        )
    }
}
