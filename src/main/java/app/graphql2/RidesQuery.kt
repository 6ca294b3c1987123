/*
 * Defines a paged GraphQL query that fetches a list of rides, each carrying the fields of
 * RideFragment, along with a continuation token. limit and nextToken default to Optional.Absent,
 * which is a different state from Optional.Present(null). The nextToken in the response has the
 * same type as the nextToken argument, so it can be passed back in as that argument.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql.adapter.RidesDataAdapter
import app.graphql.adapter.RidesVariablesAdapter
import co.velratix.rider.fragment.RideFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.RidesSelections
import app.api.QueryType
import java.time.ZonedDateTime

data class RidesQuery(
    val limit: Optional<Int?> = Optional.Absent,
    val nextToken: Optional<String?> = Optional.Absent
) : Query<RidesQuery.Data> {
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = QueryType.type
        )
            .selections(RidesSelections.ridesFields)
            .build()

    override fun adapter(): Adapter<Data> = RidesDataAdapter.obj()

    override fun id(): String = "e97c0e99fc78b574bf01553ebca36849365d9bdd5d85d3af91a9f604ddc5933e"

    /**
     * The fragment definition is appended after the operation because the items selection spreads
     * ...RideFragment. __typename is requested so each item reports its concrete type.
     */
    override fun document(): String =
        "query Rides(${'$'}limit: Int, ${'$'}nextToken: String) { rides(limit: ${'$'}limit, nextToken: ${'$'}nextToken) { items { __typename ...RideFragment } nextToken } }  fragment RideFragment on Ride { id startedAt endedAt distance averageSpeed co2 }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Hands this whole query to the variables adapter, which reads limit and nextToken from
        // it.
        RidesVariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    override fun name(): String = "Rides"

    data class Data(
        val rides: Rides
    ) : Query.Data {
        /**
         * nextToken is nullable in both the schema and this class, and items is a non-null list.
         */
        data class Rides(
            val items: List<RideItem>,
            val nextToken: String?
        ) {
            /**
             * RideItem overrides every RideFragment property, so each item can be handled wherever
             * a RideFragment is expected. __typename is the one field that does not belong to the
             * fragment.
             */
            data class RideItem(
                val __typename: String,
                override val id: String,
                override val startedAt: ZonedDateTime,
                override val endedAt: ZonedDateTime,
                override val distance: Int,
                override val averageSpeed: Double,
                override val co2: Double
            ) : RideFragment
        }
    }
}
