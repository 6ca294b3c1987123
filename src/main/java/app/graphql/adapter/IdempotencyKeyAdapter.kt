/*
 * Writes the optional idempotencyKey variable of UploadRideMutation as a JSON input field; reading
 * is not supported and throws.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.optional
import app.graphql2.UploadRideMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdempotencyKeyAdapter : Adapter<UploadRideMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UploadRideMutation,
    ) {
        // Only a present key is written: Present("k") gives "idempotencyKey": "k", Present(null)
        // gives "idempotencyKey": null, and Absent leaves the field out.
        if (value.idempotencyKey is Optional.Present) {
            writer.name("idempotencyKey")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.idempotencyKey)
        }
    }
}
