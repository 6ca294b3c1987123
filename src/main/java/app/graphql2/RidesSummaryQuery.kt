/*
 * Defines a variable-free GraphQL query that fetches the rides summary as average speed, CO2 and
 * distance. The Apollo runtime builds the request from document(), name() and id(), and parses the
 * reply through RidesSummaryDataAdapter into RidesSummaryData. Since there is no state, equality
 * is defined by class alone.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.QueryType
import app.graphql.RidesSummarySelections
import app.graphql.adapter.RidesSummaryDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * A plain class with an empty constructor, because a data class needs at least one constructor
 * property.
 */
class RidesSummaryQuery() : Query<RidesSummaryQuery.RidesSummaryData> {
    override fun document(): String =
        OPERATION_DOCUMENT

    override fun name(): String =
        OPERATION_NAME

    override fun id(): String =
        OPERATION_ID

    /**
     * Writes nothing, matching a document that declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // no variables
    }

    override fun adapter(): Adapter<RidesSummaryData> =
        RidesSummaryDataAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = QueryType.type
        ).selections(RidesSummarySelections.ridesSummaryFields)
            .build()

    /**
     * Any two instances are equal, and hashCode returns the class hash to stay consistent with
     * this, so maps or caches keyed by the query treat all instances as one.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        const val OPERATION_ID: String =
            "b05e6b245e765ef164748eec65ad65cc7423a05bf4fb041dcb1925869a50ed3f"

        const val OPERATION_NAME: String = "RidesSummary"

        // Requests three scalar fields with no arguments, which is why the query carries no
        // variables.
        private const val OPERATION_DOCUMENT: String =
                "query RidesSummary { ridesSummary { averageSpeed co2 distance } }"

    }

    data class RidesSummaryData(
        val ridesSummary: RidesSummary
    ) : Query.Data {
        override fun toString(): String = "Data(ridesSummary=$ridesSummary)"

        /**
         * All three fields are non-nullable, so a parsed summary always has each value; distance
         * is an Int while the other two are Double.
         */
        data class RidesSummary(
            val averageSpeed: Double,
            val co2: Double,
            val distance: Int
        )
    }
}
