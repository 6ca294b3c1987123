/*
 * Describes a GraphQL query with no variables that fetches the estimated repair booking timeframe,
 * returning an end instant and a timeframe value. rootField() builds the selection tree from
 * RepairBookingTimeframeFields. adapter() decodes the JSON reply into
 * RepairBookingsEstimatedTimeframeData through RepairBookingEstimatedTimeframeAdapter. That
 * adapter must therefore produce a ZonedDateTime for end and a RepairBookingTimeframe for
 * timeframe.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql.RepairBookingTimeframeFields
import app.graphql.adapter.RepairBookingEstimatedTimeframeAdapter
import app.api.QueryType
import app.api.RepairBookingTimeframe
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.ZonedDateTime

class RepairBookingsEstimatedTimeframeQuery: Query<RepairBookingsEstimatedTimeframeQuery.RepairBookingsEstimatedTimeframeData> {
    override fun rootField(): CompiledField {
            // Gets typed builder for the "data" field of Query Type
            return CompiledField.Builder(
                "data",
                QueryType.type,
            ).apply {
                // set the nested field building on the CompiledField.Builder for the "repairBookingEstimatedTimeframe" field
                selections(RepairBookingTimeframeFields.timeframeFields)
            }.build()
        }

    // Adapter that parses the response data
    override fun adapter(): Adapter<RepairBookingsEstimatedTimeframeData> =
        ObjectAdapter(RepairBookingEstimatedTimeframeAdapter, false)

    override fun id(): String =
        "6d7c2535f9b2aac798b9d47f5bdda402f742607eea8f4cca424714afad8ff77f"

    // The GraphQL document of the operation.
    override fun document(): String =
        "query RepairBookingsEstimatedTimeframe { repairBookingEstimatedTimeframe { end timeframe } }"

    /**
     * The document text declares no variables, so nothing is written here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    /**
     * Instances carry no state, so equality and hashCode() depend only on the class.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == RepairBookingsEstimatedTimeframeQuery::class.java

    override fun hashCode(): Int = RepairBookingsEstimatedTimeframeQuery::class.hashCode()

    data class RepairBookingsEstimatedTimeframeData(
        val repairBookingEstimatedTimeframe: RepairBookingEstimatedTimeframe,
    ) : Query.Data {
        override fun toString(): String = "Data(repairBookingEstimatedTimeframe=$repairBookingEstimatedTimeframe)"

        // Both fields are non-null, so a reply lacking end or timeframe cannot be represented by
        // this type.
        data class RepairBookingEstimatedTimeframe(
            val end: ZonedDateTime,
            val timeframe: RepairBookingTimeframe,
        )
    }

    override fun name() = "RepairBookingsEstimatedTimeframe"
}
