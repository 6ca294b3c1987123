/*
 * Defines the mutation that moves a vehicle delivery booking to a new slot and address with a
 * comment, and reads back a success flag, an optional error and the updated delivery. Unlike the
 * other mutations here, it writes its four variables itself. The reply nests the delivery under
 * CoreVehicleDeliveryFields and its station under the Station fragment, so each nested class
 * implements both fragment interfaces and can be passed to code written for either.
 */
package app.graphql2

import app.api.BikeModel
import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.api.MutationType
import app.api.RescheduleDeliveryError
import app.graphql.RescheduleVehicleDeliverySelections
import app.graphql.adapter.RescheduleVehicleDeliveryMutationAdapter
import co.velratix.rider.fragment.CoreVehicleDeliveryFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

data class RescheduleDeliveryMutation(
    val deliveryBookingId: String,
    val deliverySlotId: String,
    val address: String,
    val comment: String
) : Mutation<RescheduleDeliveryMutation.Data> {
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationType.type
        )
            .selections(RescheduleVehicleDeliverySelections.rescheduleFields)
            .build()

    override fun adapter(): Adapter<Data> = RescheduleVehicleDeliveryMutationAdapter.obj()

    override fun id(): String = "d43cb43845da09ac388d301c1e8428bd016111ac0285c23962d82ea1f91a3a7f"

    override fun document(): String =
        "mutation RescheduleDelivery(${'$'}deliveryBookingId: ID!, ${'$'}deliverySlotId: ID!, ${'$'}address: String!, ${'$'}comment: String!) { rescheduleVehicleDelivery(address: ${'$'}address, comment: ${'$'}comment, deliveryBookingId: ${'$'}deliveryBookingId, deliverySlotId: ${'$'}deliverySlotId) { success error vehicleDelivery { __typename ...CoreVehicleDeliveryFields } } }  fragment Station on Station { id photosUrl location { __typename ... on PreciseStationLocation { addressLine1 addressLine2 latitude longitude } ... on ApproximateStationLocation { name latitude longitude } } }  fragment CoreVehicleDeliveryFields on VehicleDelivery { id status address addressLatLon { latitude longitude } start end reason onfleet_trackingurl model modelName comment pickupWindow { start end } station { __typename ...Station } onboardingVideo { placeholderUrl videoUrl } customerHasBattery }"

    /**
     * Apollo calls this inside the variables object it has already opened, so only name/value
     * pairs are written here. Each key must equal a $ name in document(). All four values are
     * non-null Strings, matching their String! and ID! declarations, so there is no null case to
     * handle.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("deliveryBookingId").value(deliveryBookingId)
        writer.name("deliverySlotId").value(deliverySlotId)
        writer.name("address").value(address)
        writer.name("comment").value(comment)
    }

    override fun name(): String = "RescheduleDelivery"

    /**
     * Each level of the reply is nullable: rescheduleVehicleDelivery itself, and then error and
     * vehicleDelivery inside it. Callers should check each field on its own rather than infer one
     * from success.
     */
    data class Data(
        val rescheduleVehicleDelivery: RescheduleVehicleDelivery?
    ) : Mutation.Data {
        data class RescheduleVehicleDelivery(
            val success: Boolean,
            val error: RescheduleDeliveryError?,
            val vehicleDelivery: VehicleDelivery?
        ) {
            /**
             * Fields follow the order of CoreVehicleDeliveryFields in document(). start and end
             * are non-null ZonedDateTime values, while addressLatLon, pickupWindow, station,
             * onboardingVideo and onfleet_trackingurl may be null in a parsed reply.
             */
            data class VehicleDelivery(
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
                override val customerHasBattery: Boolean
            ) : CoreVehicleDeliveryFields {
                /**
                 * Implements both the standalone Station fragment and the nested
                 * CoreVehicleDeliveryFields.Station view, so one instance serves code written
                 * against either.
                 */
                data class Station(
                    override val __typename: String,
                    override val id: String,
                    override val photosUrl: List<String>,
                    override val location: StationLocation
                ) : co.velratix.rider.fragment.Station, CoreVehicleDeliveryFields.Station {
                    /**
                     * Sealed over three cases, so a when on location is exhaustive with
                     * PreciseStationLocation, ApproximateStationLocation and OtherLocation.
                     */
                    sealed interface StationLocation : co.velratix.rider.fragment.Station.Location, CoreVehicleDeliveryFields.Station.Location

                    /**
                     * Matches the PreciseStationLocation inline fragment, carrying two address
                     * lines plus coordinates.
                     */
                    data class PreciseStationLocation(
                        override val __typename: String,
                        override val addressLine1: String,
                        override val addressLine2: String,
                        override val latitude: Double,
                        override val longitude: Double
                    ) : StationLocation, co.velratix.rider.fragment.Station.PreciseStationLocationLocation, CoreVehicleDeliveryFields.Station.PreciseStationLocationLocation

                    /**
                     * Matches the ApproximateStationLocation inline fragment, carrying a name
                     * instead of address lines, plus coordinates.
                     */
                    data class ApproximateStationLocation(
                        override val __typename: String,
                        override val name: String,
                        override val latitude: Double,
                        override val longitude: Double
                    ) : StationLocation, co.velratix.rider.fragment.Station.ApproximateStationLocationLocation, CoreVehicleDeliveryFields.Station.ApproximateStationLocationLocation

                    /**
                     * Implements neither fragment location subtype and holds only __typename, the
                     * one field the document asks of every location type.
                     */
                    data class OtherLocation(
                        override val __typename: String
                    ) : StationLocation
                }

                data class AddressLatLon(
                    override val latitude: Double,
                    override val longitude: Double
                ) : CoreVehicleDeliveryFields.AddressLatLon

                data class OnboardingVideo(
                    override val placeholderUrl: String,
                    override val videoUrl: String
                ) : CoreVehicleDeliveryFields.OnboardingVideo

                /**
                 * Once a pickup window is present, both its start and its end are non-null.
                 */
                data class PickupWindow(
                    override val start: ZonedDateTime,
                    override val end: ZonedDateTime
                ) : CoreVehicleDeliveryFields.PickupWindow
            }
        }
    }
}
