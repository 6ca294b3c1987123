/*
 * Serializes the variables of CancelRepairBookingMutation as JSON: id as a string,
 * cancellationReason as its enum rawValue, and note only when it was supplied. toJson simply
 * delegates to writeInput, which writes names and values without opening an object, so the caller
 * must have one open.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.CancelRepairBookingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CancellationInputAdapter : Adapter<CancelRepairBookingMutation> {
    // Input adapter: only writing is supported
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelRepairBookingMutation {
        throw UnsupportedOperationException()
    }

    override fun toJson(json: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelRepairBookingMutation) {
        writeInput(json, customScalarAdapters, value)
    }

    @JvmStatic
    fun writeInput(json: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelRepairBookingMutation) {
        json.name("id")
        StringAdapter.toJson(json, customScalarAdapters, value.id)

        json.name("cancellationReason")
        // The enum is written directly as its rawValue string rather than through an adapter.
        json.value(value.cancellationReason.rawValue)

        // The note key is emitted only for the Optional.Present variant. Any other value leaves the key
        // out entirely rather than writing null.
        val noteOptional = value.note
        when (noteOptional) {
            is Optional.Present -> {
                json.name("note")
                // Inside Present the value may itself be null, so NullableStringAdapter writes an
                // explicit null in that case.
                PresentAdapter(NullableStringAdapter).toJson(json, customScalarAdapters, noteOptional as Optional.Present<String?>)
            }

            else -> {}
        }
    }
}
