/*
 * Defines a GraphQL mutation that books a vehicle exchange for a delivery slot and models its
 * reply. The five constructor values are the operation's variables, which serializeVariables hands
 * to DeliverySlotInputAdapter2; the request carries OPERATION_DOCUMENT and OPERATION_ID, and
 * adapter() decodes the reply into Data through ScheduleVehicleExchangeAdapter. The result inside
 * Data is a sealed choice of success with the full delivery, an error, or a fallback that keeps
 * only the type name, so callers branch with a when expression. equals, hashCode and toString
 * cover all five variables, so mutations built from equal inputs compare and hash alike.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.BikeModel
import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.api.MutationType
import app.api.ScheduleVehicleExchangeError
import app.graphql.ScheduleVehicleExchangeSelections
import app.graphql.adapter.DeliverySlotInputAdapter2
import app.graphql.adapter.ScheduleVehicleExchangeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.ObjectAdapter
import co.velratix.rider.fragment.CoreVehicleDeliveryFields
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * addressComment and photoUrls are Optional, so a caller can tell an unset value apart from an
 * explicit null; both are nullable variables in the document, while payload is a plain String that
 * the document types as AWSJSON!.
 */
class ScheduleVehicleExchangeMutation(public val deliverySlotId: String,
    public val address: String, public val addressComment: Optional<String?>,
    public val payload: String, public val photoUrls: Optional<List<String>?>) :
    Mutation<ScheduleVehicleExchangeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters) {
    // Passes this mutation itself rather than separate values, so the adapter reads the variables
    // from its properties.
    DeliverySlotInputAdapter2.write(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the object adapter that maps the response's data object to Data; this is how each reply
   * to the operation is decoded.
   */
  override fun adapter(): Adapter<Data> = ObjectAdapter(ScheduleVehicleExchangeAdapter, false)

  /**
   * Describes the response shape as a field tree rooted at a field named data of the schema's
   * Mutation type, with children taken from ScheduleVehicleExchangeSelections.
   */
  override fun rootField(): CompiledField {
    val `$builder` = CompiledField.Builder(
      name = "data",
      type = MutationType.type
    ) 
    return `$builder`.selections(
          ScheduleVehicleExchangeSelections.scheduleVehicleExchangeFields
        ).build()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The type check also smart-casts other, which lets the field comparisons below read its
    // properties.
    if (other !is ScheduleVehicleExchangeMutation) return false
    if (deliverySlotId != other.deliverySlotId) return false
    if (address != other.address) return false
    // Optional values compare as wrappers, so Absent and Present(null) are not equal here.
    if (addressComment != other.addressComment) return false
    if (payload != other.payload) return false
    if (photoUrls != other.photoUrls) return false
    return true
  }

  override fun hashCode(): Int {
    // Each step multiplies by 31 and adds the next field's hash, in the order equals uses; with
    // hashes 1, 2, 3, 4, 5 the result is (((1*31+2)*31+3)*31+4)*31+5 = 986115, and larger values
    // wrap around silently in Int.
    var result = deliverySlotId.hashCode()
    result = 31 * result + address.hashCode()
    result = 31 * result + addressComment.hashCode()
    result = 31 * result + payload.hashCode()
    result = 31 * result + photoUrls.hashCode()
    return result
  }

  override fun toString(): String =
      "ScheduleVehicleExchangeMutation(deliverySlotId=$deliverySlotId, address=$address, addressComment=$addressComment, payload=$payload, photoUrls=$photoUrls)"


  public data class Data(
    public val scheduleVehicleExchange: ScheduleVehicleExchange,
  ) : Mutation.Data {
    /**
     * One variant for each inline fragment in the document, ScheduleVehicleExchangeSuccessResponse
     * and ScheduleVehicleExchangeErrorResponse, plus OtherScheduleVehicleExchange for any other
     * type name.
     */
    public sealed interface ScheduleVehicleExchange
  
    public data class SuccessScheduleVehicleExchange(
      public val __typename: String,
      public val vehicleDelivery: VehicleDelivery,
    ) : ScheduleVehicleExchange {
      /**
       * Implements CoreVehicleDeliveryFields, so code written against that fragment accepts this
       * delivery; the fields follow that fragment's selection set, including the name
       * onfleet_trackingurl exactly as the document spells it.
       */
      public data class VehicleDelivery(
        public val __typename: String,
        public override val id: String,
        public override val status: DeliveryStatus,
        public override val address: String,
        public override val addressLatLon: AddressLatLon?,
        public override val start: ZonedDateTime,
        public override val end: ZonedDateTime,
        public override val reason: DeliveryReason,
        public override val onfleet_trackingurl: String?,
        public override val model: BikeModel,
        public override val modelName: String,
        public override val comment: String,
        public override val pickupWindow: PickupWindow?,
        public override val station: Station?,
        public override val onboardingVideo: OnboardingVideo?,
        public override val customerHasBattery: Boolean,
      ) : CoreVehicleDeliveryFields {
        public data class AddressLatLon(
          public override val latitude: Double,
          public override val longitude: Double,
        ) : CoreVehicleDeliveryFields.AddressLatLon
  
        public data class PickupWindow(
          public override val start: ZonedDateTime,
          public override val end: ZonedDateTime,
        ) : CoreVehicleDeliveryFields.PickupWindow
  
        /**
         * Implements both the Station fragment and CoreVehicleDeliveryFields.Station because the
         * document spreads ...Station inside the core fragment's station field.
         */
        public data class Station(
          public override val __typename: String,
          public override val id: String,
          public override val photosUrl: List<String>,
          public override val location: Location,
        ) : co.velratix.rider.fragment.Station, CoreVehicleDeliveryFields.Station {
          /**
           * Sealed like the outer result: the precise variant carries two address lines, the
           * approximate one only a name, and OtherLocation only its type name.
           */
          public sealed interface Location : co.velratix.rider.fragment.Station.Location,
              CoreVehicleDeliveryFields.Station.Location
  
          public data class PreciseStationLocationLocation(
            public override val __typename: String,
            public override val addressLine1: String,
            public override val addressLine2: String,
            public override val latitude: Double,
            public override val longitude: Double,
          ) : Location, co.velratix.rider.fragment.Station.PreciseStationLocationLocation,
              CoreVehicleDeliveryFields.Station.PreciseStationLocationLocation
  
          public data class ApproximateStationLocationLocation(
            public override val __typename: String,
            public override val name: String,
            public override val latitude: Double,
            public override val longitude: Double,
          ) : Location, co.velratix.rider.fragment.Station.ApproximateStationLocationLocation,
              CoreVehicleDeliveryFields.Station.ApproximateStationLocationLocation
  
          public data class OtherLocation(
            public override val __typename: String,
          ) : Location, co.velratix.rider.fragment.Station.Location, CoreVehicleDeliveryFields.Station.Location
        }
  
        public data class OnboardingVideo(
          public override val placeholderUrl: String,
          public override val videoUrl: String,
        ) : CoreVehicleDeliveryFields.OnboardingVideo
      }
    }
  
    /**
     * Carries only the error field selected on ScheduleVehicleExchangeErrorResponse; no delivery
     * comes with it.
     */
    public data class ErrorScheduleVehicleExchange(
      public val __typename: String,
      public val error: ScheduleVehicleExchangeError,
    ) : ScheduleVehicleExchange
  
    public data class OtherScheduleVehicleExchange(
      public val __typename: String,
    ) : ScheduleVehicleExchange
  }

  public companion object {
    /**
     * Returned by id(); being a constant, every instance of this mutation reports the same
     * identifier whatever its variables.
     */
    public val OPERATION_ID: String =
        "eca2de550a66fa44035e8a4254b6b1de299f9a3a4fa439a935bf757130ed4959"

    /**
     * Mutation text followed by the two fragments it uses; the \$ escapes stop Kotlin from reading
     * the variable names as string templates, and the variables' names line up with the
     * constructor's parameters.
     */
    public val OPERATION_DOCUMENT: String = "mutation ScheduleVehicleExchange(\$deliverySlotId: ID!, \$address: String!, \$addressComment: String, \$payload: AWSJSON!, \$photoUrls: [String!]) { scheduleVehicleExchange(input: { deliverySlotId: \$deliverySlotId address: \$address addressComment: \$addressComment payload: \$payload photoUrls: \$photoUrls } ) { __typename ... on ScheduleVehicleExchangeSuccessResponse { vehicleDelivery { __typename ...CoreVehicleDeliveryFields } } ... on ScheduleVehicleExchangeErrorResponse { error } } }  fragment Station on Station { id photosUrl location { __typename ... on PreciseStationLocation { addressLine1 addressLine2 latitude longitude } ... on ApproximateStationLocation { name latitude longitude } } }  fragment CoreVehicleDeliveryFields on VehicleDelivery { id status address addressLatLon { latitude longitude } start end reason onfleet_trackingurl model modelName comment pickupWindow { start end } station { __typename ...Station } onboardingVideo { placeholderUrl videoUrl } customerHasBattery }"

    /**
     * Returned by name(); matches the operation name written inside OPERATION_DOCUMENT.
     */
    public val OPERATION_NAME: String = "ScheduleVehicleExchange"
  }
}
