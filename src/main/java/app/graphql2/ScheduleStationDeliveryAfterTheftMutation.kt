/*
 * Defines a GraphQL mutation for the Apollo Kotlin runtime that books a station delivery after a
 * theft, given a delivery slot id and a station id. The operation supplies its name, a fixed
 * document and its hash id, writes its variables through DeliverySlotInputAdapter, and hands the
 * response to ScheduleStationDeliveryAfterTheftAdapter, which builds the nested Data types below.
 * The mutation result is an interface with three variants that mirror the document's inline
 * fragments: a full vehicle delivery, a typed error, and a fallback holding only __typename.
 * Station data repeats this pattern for its location.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.BikeModel
import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.api.MutationType
import app.api.RescheduleDeliveryError
import app.graphql.ScheduleStationDeliverySelections
import app.graphql.adapter.DeliverySlotInputAdapter
import app.graphql.adapter.ScheduleStationDeliveryAfterTheftAdapter
import co.velratix.rider.fragment.CoreVehicleDeliveryFields
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Both variables are declared ID! in the document, so neither may be null. Because this is a data
 * class, two instances with the same slot and station ids compare equal.
 */
data class ScheduleStationDeliveryAfterTheftMutation(
  val deliverySlotId: String,
  val stationId: String,
) : Mutation<ScheduleStationDeliveryAfterTheftMutation.Data> {
  /**
   * Must stay identical to the operation name in document(), or the name and the sent text will
   * disagree.
   */
  override fun name(): String = "scheduleStationDeliveryAfterTheft"

  // Operation id (document hash)
  override fun id(): String =
      "0c4ab728d6b260f34a1f53b809f64cd7b5fd6c159c70b40206215785386317ef"

  // Operation document
  override fun document(): String =
      "mutation scheduleStationDeliveryAfterTheft(\$deliverySlotId: ID!, \$stationId: ID!) { scheduleStationDeliveryAfterTheft(deliverySlotId: \$deliverySlotId, stationId: \$stationId) { __typename ... on VehicleDelivery { __typename ...CoreVehicleDeliveryFields } ... on ScheduleStationDeliveryAfterTheftError { error } } }  fragment Station on Station { id photosUrl location { __typename ... on PreciseStationLocation { addressLine1 addressLine2 latitude longitude } ... on ApproximateStationLocation { name latitude longitude } } }  fragment CoreVehicleDeliveryFields on VehicleDelivery { id status address addressLatLon { latitude longitude } start end reason onfleet_trackingurl model modelName comment pickupWindow { start end } station { __typename ...Station } onboardingVideo { placeholderUrl videoUrl } customerHasBattery }"

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = DeliverySlotInputAdapter.writeInput(writer, customScalarAdapters, this)

  // Unbuffered adapter for the response data
  override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(ScheduleStationDeliveryAfterTheftAdapter, false)

  // Root "data" field with its selections
  override fun rootField(): CompiledField {
    // The root selection is the "data" object of the mutation type.
    val builder = CompiledField.Builder("data", MutationType.type)
    // The selection set comes from the shared ScheduleStationDeliverySelections object, so it has
    // to match the field tree in document().
    builder.selections(
        ScheduleStationDeliverySelections.scheduleStationDeliveryFields
      )
    return builder.build()
  }


  /**
   * The field is nullable, so callers must handle a null result as well as each variant of the
   * result interface.
   */
  data class Data(
    val scheduleStationDeliveryAfterTheft: ScheduleStationDeliveryAfterTheftResult?,
  ) : Mutation.Data {
    /**
     * A marker interface with no members. Callers tell the variants apart with `is` checks or
     * `when`.
     */
    interface ScheduleStationDeliveryAfterTheftResult

    /**
     * Stands for any returned __typename that is neither VehicleDelivery nor
     * ScheduleStationDeliveryAfterTheftError. It keeps only the type name.
     */
    data class OtherScheduleStationDeliveryAfterTheft(
      val __typename: String,
    ) : ScheduleStationDeliveryAfterTheftResult

    /**
     * Carries the error field selected by the `... on ScheduleStationDeliveryAfterTheftError`
     * fragment.
     */
    data class ScheduleStationDeliveryAfterTheftErrorScheduleStationDeliveryAfterTheft(
      val __typename: String,
      val error: RescheduleDeliveryError,
    ) : ScheduleStationDeliveryAfterTheftResult

    /**
     * Implements CoreVehicleDeliveryFields, so code written against that fragment can take this
     * value directly. Its nullable properties follow the fields that the fragment types as
     * nullable.
     */
    data class VehicleDeliveryScheduleStationDeliveryAfterTheft(
      val __typename: String,
      override val id: String,
      override val status: DeliveryStatus,
      override val address: String,
      override val addressLatLon: AddressLatLon?,
      override val start: ZonedDateTime,
      override val end: ZonedDateTime,
      override val reason: DeliveryReason,
      override val onfleet_trackingurl: String?,
      override val model: BikeModel,
      override val modelName: String,
      override val comment: String,
      override val pickupWindow: PickupWindow?,
      override val station: Station?,
      override val onboardingVideo: OnboardingVideo?,
      override val customerHasBattery: Boolean,
    ) : ScheduleStationDeliveryAfterTheftResult,
        CoreVehicleDeliveryFields {
      data class AddressLatLon(
        override val latitude: Double,
        override val longitude: Double,
      ) : CoreVehicleDeliveryFields.AddressLatLon

      data class OnboardingVideo(
        override val placeholderUrl: String,
        override val videoUrl: String,
      ) : CoreVehicleDeliveryFields.OnboardingVideo

      data class PickupWindow(
        override val start: ZonedDateTime,
        override val end: ZonedDateTime,
      ) : CoreVehicleDeliveryFields.PickupWindow

      /**
       * Implements both the Station fragment and the nested station type of
       * CoreVehicleDeliveryFields. This is because the document spreads `...Station` inside the
       * delivery fragment.
       */
      data class Station(
        override val __typename: String,
        override val id: String,
        override val photosUrl: List<String>,
        override val location: Location2,
      ) : co.velratix.rider.fragment.Station,
          CoreVehicleDeliveryFields.Station {
        /**
         * Joins the two fragments' location interfaces, so each concrete location below satisfies
         * both.
         */
        interface Location2 : co.velratix.rider.fragment.Station.Location,
            CoreVehicleDeliveryFields.Station.Location

        /**
         * The fallback for location types other than the two spread in the Station fragment. Only
         * __typename is kept.
         */
        data class OtherLocation(
          override val __typename: String,
        ) : Location2,
            co.velratix.rider.fragment.Station.Location,
            CoreVehicleDeliveryFields.Station.Location

        /**
         * An approximate location gives a name with coordinates.
         */
        data class ApproximateStationLocationLocation(
          override val __typename: String,
          override val name: String,
          override val latitude: Double,
          override val longitude: Double,
        ) : Location2,
            co.velratix.rider.fragment.Station.ApproximateStationLocationLocation,
            CoreVehicleDeliveryFields.Station.ApproximateStationLocationLocation

        /**
         * A precise location gives two address lines with coordinates.
         */
        data class PreciseStationLocationLocation(
          override val __typename: String,
          override val addressLine1: String,
          override val addressLine2: String,
          override val latitude: Double,
          override val longitude: Double,
        ) : Location2,
            co.velratix.rider.fragment.Station.PreciseStationLocationLocation,
            CoreVehicleDeliveryFields.Station.PreciseStationLocationLocation
      }
    }
  }
}
