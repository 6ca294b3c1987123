/*
 * Stores the photo string as locationPhotoUrl in a copy of the current state.
 */
package co.velratix.rider.repair.request.checklist

internal suspend fun ZenriViaViewModel.setLocationPhoto(photo: String) = setState {
    it.copy(locationPhotoUrl = photo)
}
