/*
 * Defines an Apollo GraphQL query with no variables that fetches the rider's current vehicle
 * delivery through the CoreVehicleDeliveryFields and Station fragments. The operation text, its
 * hash id and the root field with precompiled selections describe the request, and adapter() wraps
 * VehicleDeliveryAdapter to parse the response into Data. The nested Data classes implement the
 * generated fragment interfaces, so parsed objects can be passed wherever either fragment type is
 * expected. A station's location is modeled as a sealed interface with one class per known
 * location type, plus a fallback class.
 */
package app.graphql2

import java.time.ZonedDateTime

import com.apollographql.apollo3.api.*

import app.api.BikeModel
import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.graphql.VehicleDeliverySelections
import app.graphql.adapter.VehicleDeliveryAdapter
import co.velratix.rider.fragment.CoreVehicleDeliveryFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

class VehicleDeliveryQuery : Query<VehicleDeliveryQuery.Data> {
    override fun name(): String = "VehicleDelivery"
    /**
     * The fragment definitions follow the query in the same string because the server needs every
     * fragment that the operation spreads.
     */
    override fun document(): String =
        "query VehicleDelivery { vehicleDelivery { __typename ...CoreVehicleDeliveryFields } }  fragment Station on Station { id photosUrl location { __typename ... on PreciseStationLocation { addressLine1 addressLine2 latitude longitude } ... on ApproximateStationLocation { name latitude longitude } } }  fragment CoreVehicleDeliveryFields on VehicleDelivery { id status address addressLatLon { latitude longitude } start end reason onfleet_trackingurl model modelName comment pickupWindow { start end } station { __typename ...Station } onboardingVideo { placeholderUrl videoUrl } customerHasBattery }"
    /**
     * Apollo uses this hash as the operation id, for example for persisted queries, so it is tied
     * to the exact document text above.
     */
    override fun id(): String =
        "b4de299174d0e2e08d4f13932ebf5284f9e3459a5234def5009a259103175e06"

    /**
     * The query has no variables, so every instance is equal to any other object of exactly this
     * class and to nothing else, including null.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj != null) {
            return obj.javaClass == VehicleDeliveryQuery::class.java
        }
        return false
    }

    /**
     * Returns the same value for every instance, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return VehicleDeliveryQuery::class.hashCode()
    }

    /**
     * The field is named "data" and typed as the schema's root Query type, and it carries the
     * precompiled selections that describe the response shape.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data", type = app.api.Query
                .descriptor
        )
            .selections(VehicleDeliverySelections.rootSelections)
            .build()

    /**
     * The false flag makes the adapter read fields in stream order without buffering the JSON
     * object first.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(VehicleDeliveryAdapter, false)
    /**
     * This is intentionally empty because the operation declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ): Unit {
    }

    /**
     * The vehicleDelivery field is non-null, so the parse fails when the server sends no delivery.
     */
    data class Data(val vehicleDelivery: VehicleDelivery) : Query.Data {

        /**
         * start and end are decoded to ZonedDateTime by the custom scalar adapters, and every
         * nullable property matches a field that is nullable in the selection.
         */
        data class VehicleDelivery(
            val __typename: String,
            override val id: String,
            /* The status of a vehicle delivery */
            override val status: DeliveryStatus,
            override val address: String,
            override val addressLatLon: AddressLatLon?,
            override val start: java.time.ZonedDateTime,
            override val end: java.time.ZonedDateTime,
            /* Reason for vehicle delivery */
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
                override val location: Location,
                ) : co.velratix.rider.fragment.Station, CoreVehicleDeliveryFields.Station {

                /**
                 * Being sealed lets a when over Location be exhaustive across the three
                 * implementing classes.
                 */
                sealed interface Location : co.velratix.rider.fragment.Station.Location,
                    CoreVehicleDeliveryFields.Station.Location

                data class ApproximateStationLocationLocation(
                    override val __typename: String,
                    override val name: String,
                    override val latitude: Double,
                    override val longitude: Double,
                ) : Location, co.velratix.rider.fragment.Station.ApproximateStationLocationLocation,
                    CoreVehicleDeliveryFields.Station.ApproximateStationLocationLocation

                data class PreciseStationLocationLocation(
                    override val __typename: String,
                    override val addressLine1: String,
                    override val addressLine2: String,
                    override val latitude: Double,
                    override val longitude: Double,
                ) : Location, co.velratix.rider.fragment.Station.PreciseStationLocationLocation,
                    CoreVehicleDeliveryFields.Station.PreciseStationLocationLocation

                /**
                 * This class is used for any location __typename that is neither Precise nor
                 * Approximate, and it keeps only the type name.
                 */
                data class OtherLocation(override val __typename: String) : Location,
                    co.velratix.rider.fragment.Station.Location, CoreVehicleDeliveryFields.Station.Location
            }

            data class OnboardingVideo(
                override val placeholderUrl: String,
                override val videoUrl: String,

                ) : CoreVehicleDeliveryFields.OnboardingVideo
            /**
             * Both bounds are non-null once a pickup window is present.
             */
            data class PickupWindow(
                override val start: java.time.ZonedDateTime,
                override val end: java.time.ZonedDateTime,

                ) : CoreVehicleDeliveryFields.PickupWindow

            data class AddressLatLon(
                override val latitude: Double,
                override val longitude: Double,
            ) : CoreVehicleDeliveryFields.AddressLatLon
        }

    }

}
