/*
 * Defines one GraphQL mutation for the Apollo runtime: it carries the booking, slot and station
 * ids, supplies the query text with its fragments, and hands writing of those ids to
 * DeliveryBookingInputAdapter and parsing of the reply to RescheduleStationDeliveryAdapter. The
 * nested Data types hold the parsed reply, and the delivery shape implements the fragment
 * interfaces so code written against those fragments can read it.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.BikeModel
import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.api.MutationType
import app.api.RescheduleDeliveryError
import app.graphql.RescheduleStationDeliverySelections
import app.graphql.adapter.DeliveryBookingInputAdapter
import app.graphql.adapter.RescheduleStationDeliveryAdapter
import co.velratix.rider.fragment.CoreVehicleDeliveryFields
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Mutation that reschedules a station delivery.
 */
data class RescheduleStationDeliveryMutation(
    val deliveryBookingId: String,
    val deliverySlotId: String,
    val stationId: String,
) : Mutation<RescheduleStationDeliveryMutation.Data> {
    /**
     * The false argument turns off Apollo's buffering of the response object before the wrapped
     * adapter reads it.
     */
    override fun adapter(): ObjectAdapter<RescheduleStationDeliveryMutation.Data> =
        ObjectAdapter(RescheduleStationDeliveryAdapter, false)

    /**
     * Fixed identifier string, returned unchanged on every call.
     */
    override fun id(): String = "3ad4159fa599d263cd59f3a7d615881d4b0ed3dd907ae12b9f07a38c14362eb1"
    /**
     * Each ${'$'} emits a literal dollar sign in the raw string so the variable names are not read
     * as Kotlin templates. Both fragment definitions follow the operation because
     * CoreVehicleDeliveryFields spreads Station, and a spread fragment must be defined in the same
     * document.
     */
    override fun document(): String =
        """mutation rescheduleStationDelivery(${'$'}deliveryBookingId: ID!, ${'$'}deliverySlotId: ID!, ${'$'}stationId: ID!) { rescheduleStationDelivery(deliveryBookingId: ${'$'}deliveryBookingId, deliverySlotId: ${'$'}deliverySlotId, stationId: ${'$'}stationId) { __typename ... on VehicleDelivery { __typename ...CoreVehicleDeliveryFields } ... on RescheduleStationDeliveryError { error } } }  fragment Station on Station { id photosUrl location { __typename ... on PreciseStationLocation { addressLine1 addressLine2 latitude longitude } ... on ApproximateStationLocation { name latitude longitude } } }  fragment CoreVehicleDeliveryFields on VehicleDelivery { id status address addressLatLon { latitude longitude } start end reason onfleet_trackingurl model modelName comment pickupWindow { start end } station { __typename ...Station } onboardingVideo { placeholderUrl videoUrl } customerHasBattery }"""

    /**
     * Passes this whole instance to DeliveryBookingInputAdapter. The three properties must line up
     * with the non-null ID! variables declared in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        DeliveryBookingInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Must equal the operation name in the document text.
     */
    override fun name(): String = "rescheduleStationDelivery"

    // Root "data" field with the selections of this mutation
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(RescheduleStationDeliverySelections.rescheduleStationDeliveryFields)
        .build()

    /**
     * The result field is nullable, so a reply whose rescheduleStationDelivery is null still
     * parses into Data.
     */
    data class Data(
        val rescheduleStationDelivery: RescheduleStationDeliveryMutation.Data.RescheduleStationDeliveryResult?,
    ) : Mutation.Data {

        // Common type of the three variants below, one per branch of the document's selection:
        // VehicleDelivery, RescheduleStationDeliveryError, and a typename-only form for any other
        // type.
        interface RescheduleStationDeliveryResult {
            companion object {
                const val typeIndex: Int = 0
            }
        }

        // Holds only __typename, the single field selected for types matched by neither inline
        // fragment.
        data class OtherRescheduleStationDelivery(
            val __typename: String,
        ) : RescheduleStationDeliveryResult

        // Error branch: error is the only field selected besides __typename.
        data class RescheduleStationDeliveryErrorRescheduleStationDelivery(
            val __typename: String,
            val error: RescheduleDeliveryError,
        ) : RescheduleStationDeliveryResult

        // Each property mirrors a field of CoreVehicleDeliveryFields and overrides its interface
        // member. Only addressLatLon, onfleet_trackingurl, pickupWindow, station and
        // onboardingVideo are nullable, so every other field must be present in the reply.
        data class VehicleDeliveryRescheduleStationDelivery(
            val __typename: String,
            override val id: String,
            override val status: DeliveryStatus,
            override val address: String,
            override val addressLatLon: RescheduleStationDeliveryMutation.Data.VehicleDeliveryRescheduleStationDelivery.AddressLatLon?,
            override val start: ZonedDateTime,
            override val end: ZonedDateTime,
            override val reason: DeliveryReason,
            override val onfleet_trackingurl: String?,
            override val model: BikeModel,
            override val modelName: String,
            override val comment: String,
            override val pickupWindow: RescheduleStationDeliveryMutation.Data.VehicleDeliveryRescheduleStationDelivery.PickupWindow?,
            override val station: RescheduleStationDeliveryMutation.Data.VehicleDeliveryRescheduleStationDelivery.Station?,
            override val onboardingVideo: RescheduleStationDeliveryMutation.Data.VehicleDeliveryRescheduleStationDelivery.OnboardingVideo?,
            override val customerHasBattery: Boolean,
        ) : RescheduleStationDeliveryResult,
            CoreVehicleDeliveryFields {
            data class AddressLatLon(
                override val latitude: Double,
                override val longitude: Double,
            ) : CoreVehicleDeliveryFields.AddressLatLon

            /**
             * The pickup window bounds use the same ZonedDateTime type as the delivery's own start
             * and end.
             */
            data class PickupWindow(
                override val start: ZonedDateTime,
                override val end: ZonedDateTime,
            ) : CoreVehicleDeliveryFields.PickupWindow

            data class OnboardingVideo(
                override val placeholderUrl: String,
                override val videoUrl: String,
            ) : CoreVehicleDeliveryFields.OnboardingVideo

            /**
             * Implements both the Station fragment interface and CoreVehicleDeliveryFields.Station
             * because the core fragment reaches these fields through ...Station. Its location is
             * required, although the station itself is optional.
             */
            data class Station(
                override val __typename: String,
                override val id: String,
                override val photosUrl: List<String>,
                override val location: RescheduleStationDeliveryMutation.Data.VehicleDeliveryRescheduleStationDelivery.Station.Location2,
            ) : co.velratix.rider.fragment.Station,
                CoreVehicleDeliveryFields.Station {
                /**
                 * Sealed, so a when over location can cover the three variants below without an
                 * else branch.
                 */
                sealed interface Location2 : co.velratix.rider.fragment.Station.Location,
                    CoreVehicleDeliveryFields.Station.Location

                /**
                 * Fallback for a location that is neither precise nor approximate, with only
                 * __typename available.
                 */
                data class OtherLocation(
                    override val __typename: String,
                ) : RescheduleStationDeliveryMutation.Data.VehicleDeliveryRescheduleStationDelivery.Station.Location2,
                    co.velratix.rider.fragment.Station.Location,
                    CoreVehicleDeliveryFields.Station.Location

                /**
                 * The precise form carries two address lines along with coordinates.
                 */
                data class PreciseStationLocationLocation(
                    override val __typename: String,
                    override val addressLine1: String,
                    override val addressLine2: String,
                    override val latitude: Double,
                    override val longitude: Double,
                ) : RescheduleStationDeliveryMutation.Data.VehicleDeliveryRescheduleStationDelivery.Station.Location2,
                    co.velratix.rider.fragment.Station.PreciseStationLocationLocation,
                    CoreVehicleDeliveryFields.Station.PreciseStationLocationLocation

                /**
                 * The approximate form has a name instead of address lines but keeps latitude and
                 * longitude, so coordinates can be read from either non-fallback variant.
                 */
                data class ApproximateStationLocationLocation(
                    override val __typename: String,
                    override val name: String,
                    override val latitude: Double,
                    override val longitude: Double,
                ) : RescheduleStationDeliveryMutation.Data.VehicleDeliveryRescheduleStationDelivery.Station.Location2,
                    co.velratix.rider.fragment.Station.ApproximateStationLocationLocation,
                    CoreVehicleDeliveryFields.Station.ApproximateStationLocationLocation
            }
        }
    }
}
