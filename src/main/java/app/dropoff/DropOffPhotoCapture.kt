/*
 * Holds a photo's local image file together with its Uri.
 */
package app.dropoff

import android.net.Uri
import java.io.File

data class DropOffPhotoCapture(
    val imageFile: File,
    val imageUri: Uri
)
