/*
 * Results of a photo upload, replayed to new collectors by TakePhotoViewModel.events.
 */
package co.velratix.rider.repair.request.photo

sealed interface PhotoUploadEffect {
    data class SavePhotoUrl(val photoUrl: String) : PhotoUploadEffect
    data object DisplayPhotoUploadError : PhotoUploadEffect
}
