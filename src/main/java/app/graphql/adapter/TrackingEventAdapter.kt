/*
 * Writes the LockToggledMutation input variables into a JSON object the caller has already opened,
 * via writeTrackingEvent. It always emits timestamp, direction and appVersion, and emits location
 * only when its Optional is Present.
 */
package app.graphql.adapter

import java.time.ZonedDateTime

import com.apollographql.apollo3.api.*

import app.adapter.CoordinateInputAdapter
import app.adapter.PlatformInputAdapter
import app.api.AWSDateTimeScalar
import app.graphql2.LockToggledMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

abstract class TrackingEventAdapter : Adapter<LockToggledMutation> {
  companion object {
    fun writeTrackingEvent(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LockToggledMutation,
    ) {
      writer.name("timestamp")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("direction")
      // Only the rawValue string of direction is written, as a plain JSON value.
      value.direction.rawValue.let {
        writer.value(it)
      }

      writer.name("appVersion")
      // ObjectAdapter opens and closes a nested object around the fields that PlatformInputAdapter
      // writes.
      ObjectAdapter(PlatformInputAdapter, false).toJson(writer, customScalarAdapters, value.appVersion)

      // location is written only when it is present
      val location = value.location
      if (location is Optional.Present) {
        writer.name("location")
        // PresentAdapter unwraps the Present value and NullableAdapter allows that value to be
        // null, so Present(null) still writes the location key with a JSON null.
        PresentAdapter(NullableAdapter(ObjectAdapter(CoordinateInputAdapter, false)))
          .toJson(writer, customScalarAdapters, location)
      }
    }
  }
}
