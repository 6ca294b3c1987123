/*
 * Writes the variables of DropOffStationFeedbackMutation as name/value pairs inside an object the
 * caller has already opened. fromJson always throws, so these variables are write-only.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.DropOffStationFeedbackMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional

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
        StringAdapter.toJson(writer, customScalarAdapters, value.station)

        writer.name("feedback")
        // feedback is always written, directly as its rawValue text rather than through an
        // adapter.
        writer.value(value.feedback.rawValue)

        (value.message as? Optional.Present<String?>)?.let {
            // Reached only when message is Optional.Present. Absent leaves the key out, and
            // Present(null) writes "message": null.
            writer.name("message")
            PresentAdapter(NullableStringAdapter).toJson(writer, customScalarAdapters, it)
        }
    }
}
