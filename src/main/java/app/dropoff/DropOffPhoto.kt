/*
 * Pairs a local photo file with its upload status and an optional server URL.
 */
package app.dropoff

import java.io.File

data class DropOffPhoto(
    val imageFile: File,
    val serverUrl: String?,
    val photoUploadState: UploadStatus
)
