/*
 * Serializes the variables of ScheduleRepairBookingMutation into JSON but cannot parse them back,
 * because fromJson always throws. toJson passes the work to writeAddress. writeAddress emits only
 * name/value pairs, so the caller must already have opened the enclosing object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.ScheduleRepairBookingMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.Optional

object AddressInputAdapter : Adapter<ScheduleRepairBookingMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ScheduleRepairBookingMutation {
        throw UnsupportedOperationException()
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ScheduleRepairBookingMutation,
    ) {
        writeAddress(writer, customScalarAdapters, value)
    }

    /**
     * Keys are written in a fixed order: address, latitude, longitude, repairSlotId, payload,
     * photoUrls. address and payload are always written. The other four are written only when they
     * are Optional.Present, so Absent leaves the key out and Present(null) writes an explicit
     * null; for example, latitude = Present(null) gives "latitude": null.
     */
    @JvmStatic
    fun writeAddress(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ScheduleRepairBookingMutation,
    ) {
        writer.name("address")
        StringAdapter.toJson(writer, customScalarAdapters, value.address)

        (value.latitude as? Optional.Present<Double?>)?.let {
            writer.name("latitude")
            PresentAdapter(NullableDoubleAdapter).toJson(writer, customScalarAdapters, it)
        }

        (value.longitude as? Optional.Present<Double?>)?.let {
            writer.name("longitude")
            PresentAdapter(NullableDoubleAdapter).toJson(writer, customScalarAdapters, it)
        }

        (value.repairSlotId as? Optional.Present<String?>)?.let {
            writer.name("repairSlotId")
            PresentAdapter(NullableStringAdapter).toJson(writer, customScalarAdapters, it)
        }

        writer.name("payload")
        // AnyAdapter writes payload by its runtime type rather than by a fixed schema type.
        AnyAdapter.toJson(writer, customScalarAdapters, value.payload)

        (value.photoUrls as? Optional.Present<List<String>?>)?.let {
            writer.name("photoUrls")
            PresentAdapter(NullableAdapter(ListAdapter(StringAdapter))).toJson(writer, customScalarAdapters, it)
        }
    }
}
