/*
 * Defines a GraphQL mutation for the Apollo Kotlin client that sends a delivery checklist (booking
 * id plus checked and unchecked items) and reads back the updated vehicle delivery. The companion
 * constants supply the operation id, query text and name. serializeVariables writes the request
 * variables, and adapter() together with rootField() turn the response into Data. Data's nested
 * classes mirror the CoreVehicleDeliveryFields and Station fragments in the query text, so a
 * change to one must be matched in the other.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.BikeModel
import app.api.DeliveryChecklistInput
import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.api.MutationType
import app.graphql.VehicleDeliveryFields
import app.graphql.adapter.DeliveryChecklistAdapter
import co.velratix.rider.fragment.CoreVehicleDeliveryFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_PARAMETER",
  "CAST_NEVER_SUCCEEDS",
  "FunctionName",
  "FunctionWithLambdaExpressionBody",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "RemoveExplicitTypeArguments",
  "PropertyName",
  "MemberVisibilityCanBePrivate",
)
data class DeliveryChecklistMutation(
  val input: DeliveryChecklistInput,
) : Mutation<DeliveryChecklistMutation.Data> {
  /**
   * Returns the companion constant, so every instance reports the same id whatever its input
   * holds.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // Writes the mutation's variables to the request body.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Only the variable named "input" is written, matching the single $input declared in
    // OPERATION_DOCUMENT.
    writer.name("input")
    // The input is sent as a plain map through AnyAdapter, so only these three keys reach the
    // server; a new field on DeliveryChecklistInput is dropped unless it is added to this map.
    AnyAdapter.toJson(writer, customScalarAdapters, mapOf("deliveryBookingId" to input.deliveryBookingId, "checked" to input.checked, "unchecked" to input.unchecked))
  }

  /**
   * obj() wraps the handwritten DeliveryChecklistAdapter so that it reads the response's data
   * object into Data.
   */
  override fun adapter(): Adapter<Data> = DeliveryChecklistAdapter.obj()

  /**
   * The selections come from VehicleDeliveryFields rather than from this class, so they must stay
   * in step with the fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      MutationType.type) 
      .selections(VehicleDeliveryFields.deliveryChecklistFields) 
      .build()

  /**
   * deliveryChecklist is nullable, so callers must handle a response where the mutation field
   * comes back null.
   */
  data class Data(
    val deliveryChecklist: DeliveryChecklist?,
  ) : Mutation.Data {
    // Implements the CoreVehicleDeliveryFields fragment, so code written against the fragment can
    // take this type; nullable members match optional objects in the fragment.
    data class DeliveryChecklist(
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
    ) : CoreVehicleDeliveryFields {
      data class Station(
        override val __typename: String,
        override val id: String,
        override val photosUrl: List<String>,
        override val location: Location2,
      ) : co.velratix.rider.fragment.Station, CoreVehicleDeliveryFields.Station {
        /**
         * Sealed, so a when over location can be exhaustive across the three location classes
         * below.
         */
        sealed interface Location2 : co.velratix.rider.fragment.Station.Location, CoreVehicleDeliveryFields.Station.Location

        data class PreciseStationLocationLocation(
          override val __typename: String,
          override val addressLine1: String,
          override val addressLine2: String,
          override val latitude: Double,
          override val longitude: Double,
        ) : Location2, co.velratix.rider.fragment.Station.PreciseStationLocationLocation, CoreVehicleDeliveryFields.Station.PreciseStationLocationLocation

        data class ApproximateStationLocationLocation(
          override val __typename: String,
          override val name: String,
          override val latitude: Double,
          override val longitude: Double,
        ) : Location2, co.velratix.rider.fragment.Station.ApproximateStationLocationLocation, CoreVehicleDeliveryFields.Station.ApproximateStationLocationLocation

        /**
         * Fallback for any location __typename other than PreciseStationLocation or
         * ApproximateStationLocation, carrying only __typename because the query selects nothing
         * else for such types.
         */
        data class OtherLocation(
          override val __typename: String,
        ) : Location2, co.velratix.rider.fragment.Station.Location, CoreVehicleDeliveryFields.Station.Location
      }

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
    }
  }

  companion object {
    /**
     * Fixed identifier of this operation, returned by id() for every request.
     */
    const val OPERATION_ID: String =
        "35e007deb2a971d0c2145c5be72c82ca1a9d3bd4d1ad1d9859f2a4ad5832eaef"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not treat $input as string interpolation;
     * the Station and CoreVehicleDeliveryFields fragments follow the operation in the same text.
     */
    val OPERATION_DOCUMENT: String =
        "mutation DeliveryChecklist(${'$'}input: DeliveryChecklistInput!) { deliveryChecklist(input: ${'$'}input) { __typename ... on VehicleDelivery { __typename ...CoreVehicleDeliveryFields } } }  fragment Station on Station { id photosUrl location { __typename ... on PreciseStationLocation { addressLine1 addressLine2 latitude longitude } ... on ApproximateStationLocation { name latitude longitude } } }  fragment CoreVehicleDeliveryFields on VehicleDelivery { id status address addressLatLon { latitude longitude } start end reason onfleet_trackingurl model modelName comment pickupWindow { start end } station { __typename ...Station } onboardingVideo { placeholderUrl videoUrl } customerHasBattery }"

    /**
     * Must match the operation name in OPERATION_DOCUMENT, which is "mutation DeliveryChecklist".
     */
    const val OPERATION_NAME: String = "DeliveryChecklist"
  }
}
