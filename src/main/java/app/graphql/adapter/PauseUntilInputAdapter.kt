/*
 * Writes the single variable pauseUntil of PauseStartMutation as JSON. Reading variables back is
 * unsupported, and fromJson always throws.
 */
package app.graphql.adapter

import java.time.ZonedDateTime

import com.apollographql.apollo3.api.*

import app.api.AWSDateTimeScalar
import app.graphql2.PauseStartMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object PauseUntilInputAdapter : Adapter<PauseStartMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PauseStartMutation {
        throw UnsupportedOperationException()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PauseStartMutation) {
        writePauseUntil(writer, customScalarAdapters, value)
    }

    @JvmStatic
    fun writePauseUntil(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PauseStartMutation) {
        writer.name("pauseUntil")
        // The ZonedDateTime is converted by the adapter that customScalarAdapters has registered
        // for AWSDateTimeScalar.type, so the date's wire format comes from that registration
        // rather than from this code.
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.pauseUntil)
    }
}
