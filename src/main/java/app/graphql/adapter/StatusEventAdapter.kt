/*
 * Writes the fields of a LockStatusChangedMutation into a JSON object the caller has opened. The
 * timestamp goes through the scalar adapter for AWSDateTimeScalar.type, status through
 * LockStatusAdapter, and appVersion as a nested object. Location is written only when its Optional
 * is present.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.CoordinateInputAdapter
import app.adapter.LockStatusAdapter
import app.adapter.PlatformInputAdapter
import app.api.AWSDateTimeScalar
import app.graphql2.LockStatusChangedMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.OptionalAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.ZonedDateTime

object StatusEventAdapter {
    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LockStatusChangedMutation) {
        writer.name("timestamp")
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.timestamp)
        // also runs the value write right after the name, just as two sequential calls would.
        writer.name("status").also {
            LockStatusAdapter.toJson(writer, customScalarAdapters, value.status)
        }
        writer.name("appVersion").also {
            ObjectAdapter(PlatformInputAdapter, false).toJson(writer, customScalarAdapters, value.appVersion)
        }
        // The location is only written when it was explicitly set
        val location = value.location
        // Optional.Absent omits the key entirely, while Optional.Present holding null still writes
        // "location": null, because NullableAdapter writes null values.
        if (location is Optional.Present) {
            writer.name("location")
            OptionalAdapter(NullableAdapter(ObjectAdapter(CoordinateInputAdapter, false))).toJson(writer, customScalarAdapters, location)
        }
    }
}
