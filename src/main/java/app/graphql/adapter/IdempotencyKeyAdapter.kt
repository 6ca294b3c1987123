package app.graphql.adapter

import sg.Adapter
import sg.CustomScalarAdapters
import sg.NullableStringAdapter
import sg.Optional
import sg.optional
import app.graphql2.UploadRideMutation
import json.writer.JsonReader
import json.writer.JsonWriter

/**
 * Writes only the idempotencyKey variable of UploadRideMutation. Reading throws
 * IllegalStateException.
 */
object IdempotencyKeyAdapter : Adapter<UploadRideMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UploadRideMutation,
    ) {
        // An absent key writes nothing. A present null is written as JSON null.
        if (value.idempotencyKey is Optional.Present) {
            writer.name("idempotencyKey")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.idempotencyKey)
        }
    }
}
