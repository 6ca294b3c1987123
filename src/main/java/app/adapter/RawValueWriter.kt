/*
 * Writes a PushNotificationService as its rawValue string; ServiceTokenInputAdapter uses it for
 * the service field.
 */
package app.adapter

import com.apollographql.apollo3.api.json.JsonReader

import com.apollographql.apollo3.api.*

import app.api.PushNotificationService
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

internal object RawValueWriter : Adapter<PushNotificationService> {
    /**
     * This type has no parsing; the expression body throws IllegalStateException on every call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushNotificationService =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PushNotificationService,
    ) {
        // Emits a bare string value with no field name.
        writer.value(value.rawValue)
    }
}
