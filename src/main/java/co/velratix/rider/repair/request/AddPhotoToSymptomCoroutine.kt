package co.velratix.rider.repair.request

import com.google.android.material.internal.a_2
import common.FileUploader
import data.DefaultFileUploader
import data.UploadFileTask
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the photo-attach flow for one symptom: it marks the photo pending, uploads its file, then
 * stores the uploaded photo on success.
 */
class AddPhotoToSymptomCoroutine(
    private val model: RepairViewModel,
    private val photo: RepairBooking.Photo,
    private val symptomId: String
) : suspend CoroutineScope.() -> Unit {

    /**
     * The scope argument is unused; all work happens in invokeSuspend.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    /**
     * State reducer that applies PendingSymptomPhotoUpdate to the symptom whose id is symptomId.
     */
    private class AddPhotoToSymptomLoadingState(
        private val model: RepairViewModel,
        private val symptomId: String,
        private val photo: RepairBooking.Photo
    ) : (RepairViewState) -> RepairViewState {
        override fun invoke(state: RepairViewState): RepairViewState {
            return model.withUpdatedItem(
                state = state,
                itemId = symptomId,
                update = PendingSymptomPhotoUpdate(photo)
            )
        }
    }

    /**
     * State reducer that applies SymptomPhotoUpdate. It must only be built with a Success result,
     * because SymptomPhotoUpdate casts to Success.
     */
    private class AddPhotoToSymptomUploadedState(
        private val model: RepairViewModel,
        private val symptomId: String,
        private val photo: RepairBooking.Photo,
        private val uploadResult: FileUploader.Result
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
        // The loading state is set before the upload suspends.
        model.setState(AddPhotoToSymptomLoadingState(model, symptomId, photo))
        // Requires the model's uploader to be a DefaultFileUploader; any other type throws
        // ClassCastException.
        val uploader = model.fileUploader as DefaultFileUploader
        // Uploads the photo file on the uploader's dispatcher
        val uploadResult = a_2.x0(uploader.ioDispatcher, UploadFileTask(uploader, photo.file, null)) as FileUploader.Result
        // Only a Success result leads to a second state update. Any other result leaves the state
        // as the loading step set it.
        if (uploadResult is FileUploader.Result.Success) {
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
