/*
 * Defines an Apollo GraphQL mutation that takes no variables and asks the server to preclaim a
 * vehicle, along with the typed result it is parsed into. The mutation supplies its operation text
 * and id, reads responses through an ObjectAdapter wrapping PreclaimVehicleAdapter, and builds its
 * root field from PreclaimVehicleSelections. The result is a sealed PreclaimVehicle with three
 * branches: an error branch, a success branch carrying a vehicle delivery, and a branch for any
 * other __typename. A station's location is split by typename in the same way.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql.adapter.PreclaimVehicleAdapter
import app.api.BikeModel
import app.api.TelriMexError
import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.api.MutationType
import co.velratix.rider.fragment.CoreVehicleDeliveryFields
import app.graphql.PreclaimVehicleSelections
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class PreTelriMexMutation: Mutation<PreTelriMexMutation.Data> {

    /**
     * The text defines two fragments, Station and CoreVehicleDeliveryFields, and the second
     * spreads Station inside its station field, so both definitions travel with the operation.
     */
    override fun document() = "mutation PreTelriMex { preclaimVehicle { __typename ... on TelriMexErrorResponse { error targetVehicleCharacteristics } ... on TelriMexSuccessResponse { vehicleDelivery { __typename ...CoreVehicleDeliveryFields } } } }  fragment Station on Station { id photosUrl location { __typename ... on PreciseStationLocation { addressLine1 addressLine2 latitude longitude } ... on ApproximateStationLocation { name latitude longitude } } }  fragment CoreVehicleDeliveryFields on VehicleDelivery { id status address addressLatLon { latitude longitude } start end reason onfleet_trackingurl model modelName comment pickupWindow { start end } station { __typename ...Station } onboardingVideo { placeholderUrl videoUrl } customerHasBattery }"

    /**
     * Apollo uses this fixed hex string as the operation's identifier, for example with persisted
     * queries.
     */
    override fun id() = "008831f837df4674c73c3832ac73a88163b0102bced27e51f92e9e53e61800c0"

    /**
     * Equality is by class alone: with no variables, any two instances describe the same request.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class.java == PreTelriMexMutation::class.java
    }

    /**
     * Hashing the class object keeps hashCode consistent with equals, since all equal instances
     * share the class.
     */
    override fun hashCode(): Int = PreTelriMexMutation::class.hashCode()

    override fun name() = "PreTelriMex"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // nothing to do no variables
    }

    /**
     * Parsing is delegated to PreclaimVehicleAdapter, and false is passed as Apollo's buffered
     * flag.
     */
    override fun adapter(): ObjectAdapter<Data> {
        return ObjectAdapter(
            PreclaimVehicleAdapter,
            false)
    }

    /**
     * The root field is named "data" and typed as the schema's Mutation type, and Apollo's cache
     * walks the response through these selections.
     */
    override fun rootField(): CompiledField {
        val builder = CompiledField.Builder("data", MutationType.type)
        builder.selections(PreclaimVehicleSelections.rootSelections)
        return builder.build()
    }

    data class Data (
            val preclaimVehicle : PreclaimVehicle
    ) : Mutation.Data {

        /**
         * Keeps only __typename, for a preclaimVehicle whose type has no class of its own here.
         */
        data class OtherPreclaimVehicle (val __typename: String) : PreclaimVehicle
        /**
         * targetVehicleCharacteristics is nullable, so a caller must handle both a missing list
         * and an empty one.
         */
        data class TelriMexErrorResponse (
                val __typename: String,
                val error: TelriMexError,
                val targetVehicleCharacteristics: List<String>?
        ) : PreclaimVehicle

        data class TelriMexSuccessResponse (
                val __typename: String,
                val vehicleDelivery: VehicleDelivery,
        ) : PreclaimVehicle {


            /**
             * Properties follow the fields of CoreVehicleDeliveryFields. Only addressLatLon,
             * onfleet_trackingurl, pickupWindow, station and onboardingVideo may be null.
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
                data class OnboardingVideo(
                        override val placeholderUrl: String,
                        override val videoUrl: String
                ) : CoreVehicleDeliveryFields.OnboardingVideo

                data class PickupWindow(
                        override val start: ZonedDateTime,
                        override val end: ZonedDateTime
                ) : CoreVehicleDeliveryFields.PickupWindow

                data class AddressLatLon(override val latitude: Double,
                                         override val longitude: Double
                ) : CoreVehicleDeliveryFields.AddressLatLon


                /**
                 * Implements both the Station fragment and CoreVehicleDeliveryFields.Station, so
                 * it can be passed where either is expected. Its location is typed as the local
                 * Location2.
                 */
                data class Station(
                        override val __typename: String,
                        override val id: String,
                        override val photosUrl: List<String>,
                        override val location: Location2
                ) : co.velratix.rider.fragment.Station, CoreVehicleDeliveryFields.Station {

                    /**
                     * Chosen for the ApproximateStationLocation branch, which carries a name
                     * instead of address lines.
                     */
                    data class ApproximateStationLocationLocation(
                            override val __typename: String,
                            override val name: String,
                            override val latitude: Double,
                            override val longitude: Double
                    ) : Location2, co.velratix.rider.fragment.Station.ApproximateStationLocationLocation, CoreVehicleDeliveryFields.Station.ApproximateStationLocationLocation

                    /**
                     * Holds only __typename, for a location that is neither precise nor
                     * approximate.
                     */
                    data class OtherLocation(override val __typename:String) : Location2,
                            co.velratix.rider.fragment.Station.Location,
                            CoreVehicleDeliveryFields.Station.Location

                    /**
                     * Chosen for the PreciseStationLocation branch, which carries two address
                     * lines.
                     */
                    data class PreciseStationLocationLocation(
                            override val __typename: String,
                            override val addressLine1: String,
                            override val addressLine2: String,
                            override val latitude: Double,
                            override val longitude: Double
                    ) : Location2, co.velratix.rider.fragment.Station.PreciseStationLocationLocation, CoreVehicleDeliveryFields.Station.PreciseStationLocationLocation

                    /**
                     * Sealed, so a when over a station location can cover the three location
                     * classes above exhaustively. It also extends both fragments' Location
                     * interfaces so values fit either one.
                     */
                    sealed interface Location2:
                        co.velratix.rider.fragment.Station.Location,
                         CoreVehicleDeliveryFields.Station.Location
                }
            }


        }

        /**
         * Sealed over the three response classes above, so a when on preclaimVehicle needs no else
         * branch.
         */
        sealed interface PreclaimVehicle
    }
}
