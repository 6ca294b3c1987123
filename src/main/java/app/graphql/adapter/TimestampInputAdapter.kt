/*
 * Provides a shared helper that writes the timestamp, appVersion and optional location fields of a
 * LockAlarmSilencedMutation into a JSON object the caller has already opened. The abstract class
 * adds no fromJson or toJson of its own and leaves both to subclasses.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.CoordinateInputAdapter
import app.adapter.PlatformInputAdapter
import app.api.AWSDateTimeScalar
import app.graphql2.LockAlarmSilencedMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import java.time.ZonedDateTime

abstract class TimestampInputAdapter: Adapter<LockAlarmSilencedMutation> {

    companion object{
        @JvmStatic
        fun writeTimestampAppVersion(writer: JsonWriter,
                                     customScalarAdapters: CustomScalarAdapters,
                                     value: LockAlarmSilencedMutation){
            writer.name("timestamp")
            // timestamp has no nullable() wrapper, so it is written as a required date-time
            // through the adapter registered for AWSDateTimeScalar.type.
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)
                .toJson(writer, customScalarAdapters, value.timestamp)
            writer.name("appVersion")
            PlatformInputAdapter.obj().toJson(writer, customScalarAdapters, value.appVersion)
            // location is only written when the caller set it
            if (value.location is Optional.Present) {
                writer.name("location")
                // present() unwraps the Optional.Present value, and nullable() lets a present null
                // be written as JSON null.
                CoordinateInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.location)
            }
        }
    }

}
