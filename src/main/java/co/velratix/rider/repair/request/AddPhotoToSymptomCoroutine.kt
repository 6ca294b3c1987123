/*
 * Adds a captured photo to one symptom in two state updates around an upload. Before uploading, it
 * applies SymptomPhotosLambda to the symptom; after a Success result, SymptomPhotoUpdate rewrites
 * the photo entry with the same file to carry the returned image URL. Both updates go through
 * model.withUpdatedItem, keyed by symptomId. On any other upload result no second update is made,
 * so the state keeps what the first update set.
 */
package co.velratix.rider.repair.request

import kotlinx.coroutines.withContext
import app.analytics3.UploadState.UploadResult
import data.DefaultFileUploader
import kotlinx.coroutines.CoroutineScope

class AddPhotoToSymptomCoroutine(
    private val model: RepairViewModel,
    private val photo: RepairBooking.RepairPhotoCapture,
    private val symptomId: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; all the work happens in invokeSuspend.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    private class AddPhotoToSymptomLoadingState(
        private val model: RepairViewModel,
        private val symptomId: String,
        private val photo: RepairBooking.RepairPhotoCapture
    ) : (RepairViewState) -> RepairViewState {
        override fun invoke(state: RepairViewState): RepairViewState {
            return model.withUpdatedItem(
                state = state,
                itemId = symptomId,
                update = SymptomPhotosLambda(photo)
            )
        }
    }

    private class AddPhotoToSymptomUploadedState(
        private val model: RepairViewModel,
        private val symptomId: String,
        private val photo: RepairBooking.RepairPhotoCapture,
        private val uploadResult: UploadResult
    ) : (RepairViewState) -> RepairViewState {
        override fun invoke(state: RepairViewState): RepairViewState {
            return model.withUpdatedItem(
                state = state,
                itemId = symptomId,
                update = SymptomPhotoUpdate(model, photo, uploadResult)
            )
        }
    }

    private suspend fun invokeSuspend() {
        // This runs before the upload so the first update is already in state while the upload is
        // suspended.
        model.setState(AddPhotoToSymptomLoadingState(model, symptomId, photo))
        // Requires model.fileUploader to be a DefaultFileUploader; any other implementation makes
        // this cast throw ClassCastException.
        val uploader = model.fileUploader as DefaultFileUploader
        // Uploads the photo file on the uploader's dispatcher
        val uploadResult = withContext(uploader.scope) { uploader.uploadFile(photo.file) }
        // SymptomPhotoUpdate casts the result to Success, so this check must come before it is
        // built.
        if (uploadResult is UploadResult.Success) {
            model.setState(
                AddPhotoToSymptomUploadedState(
                    model = model,
                    symptomId = symptomId,
                    photo = photo,
                    uploadResult = uploadResult
                )
            )
        }
    }
}
