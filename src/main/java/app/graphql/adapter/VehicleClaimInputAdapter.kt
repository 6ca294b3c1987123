/*
 * Serializes the LockAlarmTriggeredMutation variables as JSON input: timestamp through the
 * AWSDateTime custom scalar adapter, appVersion through PlatformInputAdapter, and location only
 * when present. The adapter is write-only; toJson delegates to writeInput and fromJson throws.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.CoordinateInputAdapter
import app.adapter.PlatformInputAdapter
import app.api.AWSDateTimeScalar
import app.graphql2.LockAlarmTriggeredMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object VehicleClaimInputAdapter : Adapter<LockAlarmTriggeredMutation> {

  fun writeInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LockAlarmTriggeredMutation,
  ) {
    writer.name("timestamp")
    // The ZonedDateTime adapter is looked up from the registered custom scalars by the AWSDateTime
    // type.
    customScalarAdapters.responseAdapterFor<java.time.ZonedDateTime>(AWSDateTimeScalar.type)
       .toJson(writer, customScalarAdapters, value.timestamp)
    writer.name("appVersion")
    PlatformInputAdapter.obj().toJson(writer, customScalarAdapters, value.appVersion)
    // Location is only written when it was given.
    if (value.location is Optional.Present) {
      writer.name("location")
      // present() unwraps the Optional and nullable() lets a Present(null) write JSON null, so
      // absent and null stay distinct.
      CoordinateInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.location)
    }
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): LockAlarmTriggeredMutation {
    // Input objects are never parsed, so reading always throws.
    throw UnsupportedOperationException()
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LockAlarmTriggeredMutation,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }
}
