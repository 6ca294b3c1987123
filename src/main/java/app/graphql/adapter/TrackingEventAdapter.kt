package app.graphql.adapter

import app.adapter.CoordinateInputAdapter
import app.adapter.PlatformInputAdapter
import app.api.AWSDateTimeScalar
import app.graphql2.LockToggledMutation
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.j0_2
import sg.r_2
import json.writer.g_2

abstract class TrackingEventAdapter : b_2<LockToggledMutation> {
  companion object {
    /**
     * Writes timestamp, direction and appVersion unconditionally, and location only when present.
     */
    fun writeTrackingEvent(
      writer: g_2,
      customScalarAdapters: r_2,
      `value`: LockToggledMutation,
    ) {
      writer.name("timestamp")
      // timestamp needs the AWSDateTimeScalar adapter registered in customScalarAdapters.
      customScalarAdapters.e(AWSDateTimeScalar.type).b(writer, customScalarAdapters, value.timestamp)

      writer.name("direction")
      // direction is written as its rawValue directly, not through an adapter.
      value.direction.rawValue.let {
        writer.value(it)
      }

      writer.name("appVersion")
      f0_2(PlatformInputAdapter, false).b(writer, customScalarAdapters, value.appVersion)

      // location is written only when it is present
      val location = value.location
      if (location is j0_2.c_2) {
        writer.name("location")
        d_2.b(d_2.a(f0_2(CoordinateInputAdapter, false)))
          .b(writer, customScalarAdapters, location)
      }
    }
  }
}
