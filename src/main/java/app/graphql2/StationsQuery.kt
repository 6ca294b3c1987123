/*
 * Defines the query for the stations that match a StationAction, returning each station's id,
 * photo urls and a location that is precise, approximate or of another type. The action is the
 * only variable and is written directly. StationsAdapter reads the reply into Data, whose Station
 * type implements the shared Station fragment interface.
 */
package app.graphql2

import app.api.QueryType
import app.api.StationAction
import app.graphql.StationsSelections
import app.graphql.adapter.StationsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class StationsQuery(
    val stationAction: StationAction
) : Query<StationsQuery.Data> {
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = QueryType.type
        )
            .selections(StationsSelections.stationsSelections)
            .build()

    override fun adapter(): Adapter<Data> = StationsAdapter.obj()

    override fun id(): String = "f4e287af9e45d355e4a4626c6e56d5603ff70a7e90037a7d8a94c721642a5f43"

    override fun document(): String =
        "query Stations(${'$'}stationAction: StationAction!) { stations(action: ${'$'}stationAction) { __typename ...Station } }  fragment Station on Station { id photosUrl location { __typename ... on PreciseStationLocation { addressLine1 addressLine2 latitude longitude } ... on ApproximateStationLocation { name latitude longitude } } }"

    /**
     * A GraphQL enum is sent as its name string, so rawValue is written rather than the Kotlin
     * enum itself. The key stationAction must match $stationAction in document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("stationAction")
        writer.value(stationAction.rawValue)
    }

    override fun name(): String = "Stations"

    data class Data(
        val stations: List<Station>
    ) : Query.Data {
        /**
         * The property is named typeName here, while the location classes use __typename, so code
         * that reads the type name must use the right spelling at each level.
         */
        data class Station(
            val typeName: String,
            override val id: String,
            override val photosUrl: List<String>,
            override val location: Location
        ) : co.velratix.rider.fragment.Station {
            /**
             * Sealed over PreciseLocation, ApproximateLocation and OtherLocation, so a when on
             * location covers every case without an else branch.
             */
            sealed interface Location : co.velratix.rider.fragment.Station.Location

            data class PreciseLocation(
                override val __typename: String,
                override val addressLine1: String,
                override val addressLine2: String,
                override val latitude: Double,
                override val longitude: Double
            ) : Location, co.velratix.rider.fragment.Station.PreciseStationLocationLocation

            data class ApproximateLocation(
                override val __typename: String,
                override val name: String,
                override val latitude: Double,
                override val longitude: Double
            ) : Location, co.velratix.rider.fragment.Station.ApproximateStationLocationLocation

            /**
             * Holds only __typename, for location types outside the two inline fragments in the
             * document.
             */
            data class OtherLocation(
                override val __typename: String
            ) : Location
        }
    }
}
