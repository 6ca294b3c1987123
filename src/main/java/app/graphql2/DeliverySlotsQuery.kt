/*
 * Builds the DeliverySlots query for one page of slots of a given type, optionally filtered by
 * station. DeliverySlotsVariablesAdapter turns the constructor values into query variables.
 * DeliverySlotsDataAdapter reads the reply into the nested Data classes, where items holds the
 * page and nextToken the cursor for the following call.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.DeliverySlotTypeEnum
import app.api.QueryType
import app.graphql.DeliverySlotsFields
import app.graphql.adapter.DeliverySlotsDataAdapter
import app.graphql.adapter.DeliverySlotsVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

/**
 * Omitting nextToken asks for the first page. Pass a returned Data.DeliverySlotsConnection.nextToken back
 * here to get the page after it.
 */
data class DeliverySlotsQuery(
    val limit: Int = 100,
    val nextToken: Optional<String> = Optional.Absent,
    val deliverySlotType: DeliverySlotTypeEnum,
    val stationId: Optional<String>
) : Query<DeliverySlotsQuery.Data> {

    override fun name(): String = "DeliverySlots"
    override fun id(): String = "8396d850eeb9e64ceca2a1b88e649fba1d77d88c1ba3ab6d345a8182e7740b35"
    /**
     * The document marks limit and deliverySlotType as non-null, so they are always sent. It marks
     * nextToken and stationId as nullable, so those sit in Optional, where Absent omits the
     * variable entirely. stationId has no default, so every caller must choose Absent or Present
     * explicitly.
     */
    override fun document(): String = "query DeliverySlots(\$limit: Int!, \$nextToken: String, " +
            "\$deliverySlotType: DeliverySlotType!, \$stationId: ID) { deliverySlots(limit: \$limit, " +
            "nextToken: \$nextToken, deliverySlotType: \$deliverySlotType, stationId: \$stationId) { " +
            "items { id start end deliverySlotType } nextToken } }"
    override fun adapter(): Adapter<Data> = DeliverySlotsDataAdapter.obj()
    override fun rootField() =
        CompiledField.Builder(name = "data", type = QueryType.type).selections(DeliverySlotsFields.deliverySlotsFields)
            .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        DeliverySlotsVariablesAdapter.writeVariables(writer, customScalarAdapters, this)

    data class Data(
        val deliverySlots: DeliverySlotsConnection
    ) : Query.Data {

        data class DeliverySlotsConnection(
            val items: List<Item>,
            val nextToken: String?
        ) {
            /**
             * start and end are typed ZonedDateTime, so the response adapter must turn the
             * server's date-time values into that type. deliverySlotType may be null here even
             * though the query argument is required.
             */
            data class Item(
                val id: String,
                val start: ZonedDateTime,
                val end: ZonedDateTime,
                val deliverySlotType: DeliverySlotTypeEnum?
            )
        }
    }
}
