package app.graphql.adapter

import app.graphql2.DropOffStationFeedbackMutation
import json.writer.JsonReader
import json.writer.JsonWriter
import sg.Adapter
import sg.Adapters
import sg.CustomScalarAdapters
import sg.Optional

/**
 * Only serializes the feedback mutation's variables; fromJson always throws.
 */
object StationFeedbackInputAdapter : Adapter<DropOffStationFeedbackMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DropOffStationFeedbackMutation {
        throw UnsupportedOperationException()
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DropOffStationFeedbackMutation,
    ) {
        writeStationFeedback(writer, customScalarAdapters, value)
    }

    @JvmStatic
    fun writeStationFeedback(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DropOffStationFeedbackMutation,
    ) {
        writer.name("station")
        Adapters.a.toJson(writer, customScalarAdapters, value.station)

        writer.name("feedback")
        // The feedback enum is sent as its raw string value.
        writer.value(value.feedback.rawValue)

        (value.message as? Optional.Present<String?>)?.let {
            writer.name("message")
            Adapters.b(Adapters.i).toJson(writer, customScalarAdapters, it)
        }
    }
}
