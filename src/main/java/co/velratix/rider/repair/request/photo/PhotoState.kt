package co.velratix.rider.repair.request.photo

import android.net.Uri

sealed interface PhotoState {
  /**
   * Both states default to the same package id, which OpenAppSettingsAction reads.
   */
  val packageId: String

  data class CapturingPhoto(override val packageId: String = "co.velratix.rider") : PhotoState

  data class DisplayingPhoto(
    override val packageId: String = "co.velratix.rider",
    val photoUri: Uri,
    val isLoading: Boolean,
  ) : PhotoState {
    /** The form the view model builds it in: uploadingPhoto is isLoading. */
    constructor(photoUri: Uri, uploadingPhoto: Boolean) : this(photoUri = photoUri, isLoading = uploadingPhoto)
  }
}
