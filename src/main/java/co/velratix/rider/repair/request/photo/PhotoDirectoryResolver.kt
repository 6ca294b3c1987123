package co.velratix.rider.repair.request.photo

import android.content.Context
import app.ui.state.createImageFile
import java.io.File

/**
 * Supplies the file the camera writes into, inside directoryName.
 */
class PhotoDirectoryResolver(
    private val context: Context,
    private val directoryName: String,
    private val model: TakePhotoViewModel,
) : () -> File {
    override fun invoke(): File {
        val file = createImageFile(context, directoryName)
        // A null file is reported to the model as PhotoFileMissingException before the non-null
        // assertion below.
        if (file == null) {
            model.handleAction(PhotoAction.RecordError(PhotoFileMissingException()))
        }
        return file!!
    }
}
