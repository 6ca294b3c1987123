/*
 * Returns a copy of a symptom with one photo appended after the existing ones, built from the
 * capture's image file with no server URL; the same capture added twice gives two entries.
 */
package co.velratix.rider.repair.request

import co.velratix.rider.repair.request.RepairBooking.RepairPhoto
import co.velratix.rider.repair.request.RepairBooking.RepairPhotoCapture
import co.velratix.rider.repair.request.RepairBooking.Symptom
import kotlinx.collections.immutable.toImmutableList

class SymptomPhotosLambda(
	val capture: RepairPhotoCapture,
) : (Symptom) -> Symptom {

	override fun invoke(symptom: Symptom): Symptom {
		return symptom.copy(
			photos = (symptom.photos + RepairPhoto(
				imageFile = capture.imageFile,
				serverUrl = null
			)).toImmutableList()
		)
	}
}
