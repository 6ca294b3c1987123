/*
 * Writes the variables of LockDisconnectedMutation as fields of a JSON input object: timestamp
 * through the registered AWSDateTimeScalar adapter, appVersion through PlatformInputAdapter, and
 * location through CoordinateInputAdapter. Reading is not supported.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import java.time.ZonedDateTime
import app.api.AWSDateTimeScalar
import app.adapter.CoordinateInputAdapter
import app.adapter.PlatformInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import app.graphql2.LockDisconnectedMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ClientInfoAdapter : Adapter<LockDisconnectedMutation> {
    /**
     * Input values are only sent and never parsed, so reading throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LockDisconnectedMutation,
    ) {
        writer.name("timestamp")
        // The ZonedDateTime adapter is looked up in customScalarAdapters under
        // AWSDateTimeScalar.type on each call.
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)
            .toJson(writer, customScalarAdapters, value.timestamp)
        writer.name("appVersion")
        PlatformInputAdapter.obj().toJson(writer, customScalarAdapters, value.appVersion)
        // The location is written only when it was given.
        if (value.location is Optional.Present) {
            writer.name("location")
            // Optional.Present(null) still writes "location": null through nullable(), while
            // Optional.Absent writes no key at all.
            CoordinateInputAdapter.obj().nullable()
                .optional()
                .toJson(writer, customScalarAdapters, value.location)
        }
    }
}
