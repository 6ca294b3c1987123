/*
 * Serializes a PushNotificationTokenUpdatedInput as two JSON fields, service and token, and does
 * not support reading.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.PushNotificationTokenUpdatedInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ServiceTokenInputAdapter : Adapter<PushNotificationTokenUpdatedInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PushNotificationTokenUpdatedInput {
        // Reading this input type always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PushNotificationTokenUpdatedInput,
    ) {
        // Writes service then token as name/value pairs only, so the caller opens and closes the
        // surrounding object; RawValueWriter encodes service as its rawValue string.
        writer.name("service")
        RawValueWriter.toJson(writer, customScalarAdapters, value.service)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
