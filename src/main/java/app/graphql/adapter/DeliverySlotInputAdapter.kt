/*
 * Serializes the two string variables of ScheduleStationDeliveryAfterTheftMutation as JSON,
 * deliverySlotId first and then stationId. Reading is refused with UnsupportedOperationException,
 * and toJson just delegates to writeInput.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.ScheduleStationDeliveryAfterTheftMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeliverySlotInputAdapter : Adapter<ScheduleStationDeliveryAfterTheftMutation> {
    // Input adapter: only writing is supported
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduleStationDeliveryAfterTheftMutation {
        throw UnsupportedOperationException()
    }

    override fun toJson(json: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScheduleStationDeliveryAfterTheftMutation) {
        writeInput(json, customScalarAdapters, value)
    }

    /**
     * Writes bare name-value pairs with no braces, so it must be called while the caller's object
     * is open; both values go through the non-null StringAdapter.
     */
    @JvmStatic
    fun writeInput(json: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScheduleStationDeliveryAfterTheftMutation) {
        json.name("deliverySlotId")
        StringAdapter.toJson(json, customScalarAdapters, value.deliverySlotId)

        json.name("stationId")
        StringAdapter.toJson(json, customScalarAdapters, value.stationId)
    }
}
