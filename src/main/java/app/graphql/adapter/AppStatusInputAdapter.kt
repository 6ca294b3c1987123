/*
 * Writes the LockConnectedMutation variables as JSON: the timestamp, the lock status, the app
 * version and, when set, the location. Reading is not supported and always throws.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.CoordinateInputAdapter
import app.adapter.LockStatusAdapter
import app.adapter.PlatformInputAdapter
import app.api.AWSDateTimeScalar
import app.graphql2.LockConnectedMutation
import java.time.ZonedDateTime

/**
 * Writes the variables of [LockConnectedMutation] as JSON
 */
object AppStatusInputAdapter : Adapter<LockConnectedMutation> {

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): LockConnectedMutation {
        throw Exception("Not suitable for JSON reading")
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LockConnectedMutation) {
        writer.name("timestamp")
        // The ZonedDateTime adapter is looked up in customScalarAdapters under
        // AWSDateTimeScalar.type, so it has to be registered there.
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.timestamp)

        writer.name("status")
        // The key is written as status, although the value comes from the lockStatus property.
        LockStatusAdapter.toJson(writer, customScalarAdapters, value.lockStatus)

        writer.name("appVersion")
        ObjectAdapter(PlatformInputAdapter, false).toJson(writer, customScalarAdapters, value.appVersion)

        val location = value.location
        // location is written only when it is Optional.Present. Otherwise the key is omitted from the
        // JSON entirely.
        if(location is Optional.Present) {
            writer.name("location")
            // Through NullableAdapter, Present(null) still writes location as JSON null. This
            // differs from an absent value, which writes no key at all.
            PresentAdapter(NullableAdapter(ObjectAdapter(CoordinateInputAdapter, false))).toJson(writer, customScalarAdapters, location)
        }
    }
}
