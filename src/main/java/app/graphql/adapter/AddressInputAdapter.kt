package app.graphql.adapter

import app.graphql2.ScheduleRepairBookingMutation
import json.writer.JsonReader
import json.writer.JsonWriter
import sg.Adapter
import sg.Adapters
import sg.CustomScalarAdapters
import sg.ListAdapter
import sg.Optional

/**
 * Only serializes; reading a ScheduleRepairBookingMutation back from JSON is not supported.
 */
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

    @JvmStatic
    fun writeAddress(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ScheduleRepairBookingMutation,
    ) {
        writer.name("address")
        // address and payload are always written.
        Adapters.a.toJson(writer, customScalarAdapters, value.address)

        (value.latitude as? Optional.Present<Double?>)?.let {
            writer.name("latitude")
            Adapters.b(Adapters.j).toJson(writer, customScalarAdapters, it)
        }

        (value.longitude as? Optional.Present<Double?>)?.let {
            writer.name("longitude")
            Adapters.b(Adapters.j).toJson(writer, customScalarAdapters, it)
        }

        (value.repairSlotId as? Optional.Present<String?>)?.let {
            writer.name("repairSlotId")
            Adapters.b(Adapters.i).toJson(writer, customScalarAdapters, it)
        }

        writer.name("payload")
        Adapters.g.toJson(writer, customScalarAdapters, value.payload)

        (value.photoUrls as? Optional.Present<List<String>?>)?.let {
            writer.name("photoUrls")
            Adapters.b(Adapters.a(ListAdapter(Adapters.a))).toJson(writer, customScalarAdapters, it)
        }
    }
}
