/*
 * Defines the parameterless Vehicle GraphQL query for an Apollo client and the model its response
 * is read into. rootField takes its selections from VehicleFields, and adapter parses through
 * VehicleQueryAdapter into Data2. In Data2, the nullable vehicle follows the inline fragments of
 * the document as BikeVehicle, EmopedVehicle or OtherVehicle, the last carrying only the type
 * name. Since the query holds no state, equality and hashing depend only on the class.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.BikeConnectivityType
import app.api.BikeLocationSource
import app.api.Query as ApiQuery
import app.graphql.VehicleFields
import app.graphql.adapter.VehicleQueryAdapter
import co.velratix.rider.fragment.BikeCoreVehicleFields
import co.velratix.rider.fragment.CoreVehicleFields
import co.velratix.rider.fragment.EmopedCoreVehicleFields
import java.time.ZonedDateTime

/**
 * Has no constructor parameters because the document declares no variables, so any two instances
 * stand for the same request.
 */
class VehicleQuery() :
    Query<VehicleQuery.Data2> {

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        ApiQuery.descriptor
    )
        .selections(
            VehicleFields.vehicleFields
        )
        .build()

    override fun adapter(): ObjectAdapter<Data2> =
        ObjectAdapter(VehicleQueryAdapter, false)

    override fun id(): String =
        "46b5d3d195027359dc520d49c40a9ddc1ea0196568798137f0469aeeb2d0a451"

    /**
     * Every selection starts with __typename, which tells which inline fragment of
     * CoreVehicleFields applies; a Vehicle that is neither Bike nor Emoped yields only that field.
     */
    override fun document(): String =
        "query Vehicle { vehicle { __typename ...CoreVehicleFields } }  fragment CoreVehicleFields on Vehicle { __typename ... on Bike { name modelName location { latitude longitude source updated } iLockIt { advertisingName keyEnc seed unlockCode locked updated } bikeConnectivity { advertisingName bikeConnectivityType macAddress } } ... on Emoped { keeper modelName vin license { insuranceCompany plate validUntil } } }"

    override fun name(): String =
        "Vehicle"

    /**
     * Model [Data2]
     */
    data class Data2(
        val vehicle: Vehicle?
    ) : Query.Data {

        /**
         * Labels the output Data rather than Data2, replacing the text a data class would
         * otherwise generate.
         */
        override fun toString(): String = "Data(vehicle=$vehicle)"

        /**
         * Common type for the response's vehicle; each nested implementation below carries the
         * fields that one inline fragment selects, and OtherVehicle carries only __typename.
         */
        interface Vehicle : CoreVehicleFields

        /**
         * Fragment [BikeCoreVehicleFields] for [Bike]
         */
        data class BikeVehicle(
            override val __typename: String,
            override val name: String?,
            override val modelName: String,
            override val location: Location2?,
            override val iLockIt: ILockIt?,
            override val bikeConnectivity: BikeConnectivity?
        ) : Vehicle, BikeCoreVehicleFields {

            data class BikeConnectivity(
                override val advertisingName: String,
                override val bikeConnectivityType: BikeConnectivityType,
                override val macAddress: String?
            ) : BikeCoreVehicleFields.BikeConnectivity

            /**
             * Fields follow the iLockIt selection: advertisingName, keyEnc and seed are always
             * present, while unlockCode, locked and updated may be null.
             */
            data class ILockIt(
                override val advertisingName: String,
                override val keyEnc: String,
                override val seed: String,
                override val unlockCode: String?,
                override val locked: Boolean?,
                override val updated: ZonedDateTime?
            ) : BikeCoreVehicleFields.ILockIt

            data class Location2(
                override val latitude: Double,
                override val longitude: Double,
                override val source: BikeLocationSource,
                override val updated: ZonedDateTime
            ) : BikeCoreVehicleFields.Location {

                /**
                 * Labels the output Location, the name of the fragment interface, instead of the
                 * class name Location2.
                 */
                override fun toString(): String =
                    "Location(latitude=$latitude, longitude=$longitude, source=$source, updated=$updated)"
            }
        }

        /**
         * Fragment [EmopedCoreVehicleFields] for [Emoped]
         */
        data class EmopedVehicle(
            override val __typename: String,
            override val keeper: String,
            override val modelName: String,
            override val vin: String,
            override val license: License?
        ) : Vehicle, EmopedCoreVehicleFields {

            data class License(
                override val insuranceCompany: String,
                override val plate: String,
                override val validUntil: ZonedDateTime
            ) : EmopedCoreVehicleFields.License
        }

        /**
         * Fragment [CoreVehicleFields] for [Vehicle]
         */
        data class OtherVehicle(
            override val __typename: String
        ) : Vehicle /* implements [CoreVehicleFields] */
    }

    /**
     * With no fields to compare, every VehicleQuery equals every other; only null or an object of
     * another class is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }
        return true
    }

    /**
     * Matches equals by giving every instance the hash of the class itself.
     */
    override fun hashCode(): Int {
        return VehicleQuery::class.hashCode()
    }

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query has no variables to write.
    }
}
