/*
 * Turns upload effects from the model into UI work: a failure shows a snackbar with the given
 * message, and a success passes the URL to savePhoto and then resets the model.
 */
package co.velratix.rider.repair.request.photo

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

class PhotoUploadCollector(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val savePhoto: (String) -> Unit,
    private val model: TakePhotoViewModel,
) : FlowCollector<PhotoUploadEffect> {
    override suspend fun emit(value: PhotoUploadEffect) {
        when (value) {
            is PhotoUploadEffect.DisplayPhotoUploadError -> {
                // showSnackbar suspends until the snackbar goes away, so the next effect in the
                // flow waits.
                snackbarHostState.showSnackbar(message)
            }
            is PhotoUploadEffect.SavePhotoUrl -> {
                savePhoto(value.photoUrl)
                model.handleAction(PhotoAction.Reset)
            }
        }
    }
}
