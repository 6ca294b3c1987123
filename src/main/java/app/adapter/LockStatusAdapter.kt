/*
 * Writes LockStatus as its rawValue string for outgoing GraphQL JSON, while reading throws
 * UnsupportedOperationException.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.LockStatus
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object LockStatusAdapter : Adapter<LockStatus> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LockStatus {

        throw UnsupportedOperationException()
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LockStatus,
    ) {
        // Emits only the bare string, so the caller must have written the field name first.
        writer.value(value.rawValue)
    }
}
