/*
 * Parses and writes the delivery slots query result, a paged connection of slot items.
 * DeliverySlotsDataAdapter reads "deliverySlots" and delegates to DeliverySlotsConnectionAdapter.
 * That adapter reads the "items" array element by element through DeliverySlotAdapter, plus an
 * optional "nextToken" paging cursor. The date-time fields depend on the adapter registered in
 * customScalarAdapters for the AWSDateTime scalar. Writing follows the same nesting and field
 * order, and the caller handles the outermost object's braces.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.DeliverySlotTypeEnumAdapter
import app.api.AWSDateTimeScalar
import app.api.DeliverySlotTypeEnum
import app.graphql2.DeliverySlotsQuery
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeliverySlotsDataAdapter : Adapter<DeliverySlotsQuery.Data> {
    val RESPONSE_NAMES = listOf("deliverySlots")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliverySlotsQuery.Data {
        var _deliverySlots: DeliverySlotsQuery.Data.DeliverySlotsConnection? = null
        while (true) {
            // The index from selectName picks the local to set and repeated keys overwrite earlier
            // values. Any other result stops reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _deliverySlots = ObjectAdapter(DeliverySlotsConnectionAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without "deliverySlots" leaves the local null, and `!!` throws a
        // NullPointerException.
        return DeliverySlotsQuery.Data(
            deliverySlots = _deliverySlots!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliverySlotsQuery.Data) {
        writer.name("deliverySlots")
        ObjectAdapter(DeliverySlotsConnectionAdapter, false).toJson(writer, customScalarAdapters, value.deliverySlots)
    }

    object DeliverySlotsConnectionAdapter : Adapter<DeliverySlotsQuery.Data.DeliverySlotsConnection> {
        val RESPONSE_NAMES = listOf("items", "nextToken")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliverySlotsQuery.Data.DeliverySlotsConnection {
            var _items: List<DeliverySlotsQuery.Data.DeliverySlotsConnection.Item>? = null
            var _nextToken: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each array element is read as a full slot object. An empty array gives an
                    // empty list, not null.
                    0 -> _items = ListAdapter(ObjectAdapter(DeliverySlotAdapter, false)).fromJson(reader, customScalarAdapters)
                    1 -> _nextToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only "items" is enforced here. "nextToken" stays null when it is absent or JSON
            // null, which the caller can treat as having no further page.
            return DeliverySlotsQuery.Data.DeliverySlotsConnection(
                items = _items!!,
                nextToken = _nextToken
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliverySlotsQuery.Data.DeliverySlotsConnection) {
            writer.name("items")
            ListAdapter(ObjectAdapter(DeliverySlotAdapter, false)).toJson(writer, customScalarAdapters, value.items)

            writer.name("nextToken")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextToken)
        }

        object DeliverySlotAdapter : Adapter<DeliverySlotsQuery.Data.DeliverySlotsConnection.Item> {
            /**
             * Each name's position in this list is the index matched in fromJson: 0 is "id" and 3
             * is "deliverySlotType". Reordering the list without changing the when branches would
             * put values in the wrong fields.
             */
            val RESPONSE_NAMES = listOf("id", "start", "end", "deliverySlotType")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliverySlotsQuery.Data.DeliverySlotsConnection.Item {
                var id: String? = null
                var start: ZonedDateTime? = null
                var end: ZonedDateTime? = null
                var deliverySlotType: DeliverySlotTypeEnum? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        // "start" and "end" use the same scalar lookup, so both are parsed by the
                        // same registered adapter.
                        1 -> start = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
                        2 -> end = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
                        3 -> deliverySlotType = NullableAdapter(DeliverySlotTypeEnumAdapter).fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // id, start and end are required, so a slot lacking "end" makes `!!` throw and
                // fails the whole list. deliverySlotType may be absent or null and then stays
                // null.
                return DeliverySlotsQuery.Data.DeliverySlotsConnection.Item(
                    id = id!!,
                    start = start!!,
                    end = end!!,
                    deliverySlotType = deliverySlotType
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliverySlotsQuery.Data.DeliverySlotsConnection.Item) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)

                writer.name("start")
                customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.start)

                writer.name("end")
                customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.end)

                // A null slot type is written as JSON null, so the key is always present in the
                // output.
                writer.name("deliverySlotType")
                NullableAdapter(DeliverySlotTypeEnumAdapter).toJson(writer, customScalarAdapters, value.deliverySlotType)
            }
        }
    }
}
