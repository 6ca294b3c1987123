package co.velratix.rider.repair.request.photo

import android.content.Context
import images.createImageFile
import java.io.File

/**
 * Supplies the file the camera writes into, inside directoryName, or null when it can't be made.
 */
class PhotoDirectoryResolver(
    private val context: Context,
    private val directoryName: String,
    private val model: TakePhotoViewModel,
) : () -> File? {
    override fun invoke(): File? {
        val file = createImageFile(context, directoryName)
        // A null file is reported to the model as PhotoFileMissingException, and the caller takes
        // no picture.
        if (file == null) {
            model.handleAction(PhotoAction.RecordError(PhotoFileMissingException()))
        }
        return file
    }
}
