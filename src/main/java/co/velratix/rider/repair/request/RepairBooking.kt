/*
 * Holds what a rider picks while booking a repair: symptoms with their sub-symptoms and photos, an
 * appointment location and slot, a lock combination, a photo URL and a comment. All nested types
 * are data classes with read-only fields and immutable lists, so updates are made by copying, as
 * SymptomPhotosLambda does for a symptom's photos.
 */
package co.velratix.rider.repair.request

import android.net.Uri
import app.graphql2.DeliverySlotsQuery
import app.graphql2.RepairBookingAvailabilityQuery
import app.repair.location.ResolvedLocation
import kotlinx.collections.immutable.ImmutableList
import java.io.File

data class RepairBooking(
	val symptoms: ImmutableList<Symptom>,
	val location: AppointmentLocation?,
	val photoUrl: String?,
	val lockCombination: String?,
	val appointmentSlot: DeliverySlotsQuery.Data.DeliverySlotsConnection.Item?,
	val comment: String?
) {

	data class AppointmentLocation(
		val resolvedLocation: ResolvedLocation,
		val addressComment: String?
	)

	data class Symptom(
		val key: String,
		val label: String,
		val drawableResId: Int,
		val comment: String,
		val selected: Boolean,
		val subSymptoms: ImmutableList<SubSymptom>,
		val photos: ImmutableList<RepairPhoto>
	) {

		data class SubSymptom(
			val key: String,
			val label: String,
			val requiresPhoto: Boolean,
			val requiresBattery: Boolean,
			val resolutionType: ResolutionType,
			val selfServeArticle: RepairBookingAvailabilityQuery.Data2.RepairBookingAvailable.RepairBookingTemplate.SelfServeArticle?,
			val selected: Boolean
		) {

			enum class ResolutionType {
				IN_FIELD,
				EXCHANGE,
				TEMPORARILY_UNSUPPORTED
			}
		}
	}

	/**
	 * SymptomPhotosLambda creates each photo with serverUrl null, keeping only the local file.
	 */
	data class RepairPhoto(
		val imageFile: File,
		val serverUrl: String?,
	)

	/**
	 * Pairs a captured image file with its Uri; only the file survives when it becomes a
	 * RepairPhoto.
	 */
	data class RepairPhotoCapture(
		val imageFile: File,
		val imageUri: Uri,
	)

	// True when a selected symptom has a selected sub-symptom that is resolved by exchange.
	val requiresExchange: Boolean
		get() = symptoms.any { symptom ->
			symptom.selected && symptom.subSymptoms.any { subSymptom ->
				subSymptom.selected && subSymptom.resolutionType == Symptom.SubSymptom.ResolutionType.EXCHANGE
			}
		}
}
