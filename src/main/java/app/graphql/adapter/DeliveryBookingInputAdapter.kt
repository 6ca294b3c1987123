/*
 * Writes the three string variables of RescheduleStationDeliveryMutation as JSON keys of the same
 * names: the delivery booking id, the delivery slot id and the station id. Reading is not
 * supported and always throws.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.RescheduleStationDeliveryMutation

/**
 * Writes the variables of [RescheduleStationDeliveryMutation] as JSON
 */
object DeliveryBookingInputAdapter : Adapter<RescheduleStationDeliveryMutation> {

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduleStationDeliveryMutation {
        // Every call to fromJson fails, so this adapter can only be used for writing.
        throw Exception("Not suitable for JSON reading")
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RescheduleStationDeliveryMutation) {
        writer.name("deliveryBookingId")
        StringAdapter.toJson(writer, customScalarAdapters, value.deliveryBookingId)

        writer.name("deliverySlotId")
        StringAdapter.toJson(writer, customScalarAdapters, value.deliverySlotId)

        writer.name("stationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.stationId)
    }
}
