package app.graphql.adapter

import app.adapter.CoordinateInputAdapter
import app.adapter.EnumAdapter11
import app.adapter.PlatformInputAdapter
import app.api.AWSDateTimeScalar
import app.graphql2.LockStatusChangedMutation
import graphql.CustomScalarAdapters
import graphql.NullableAdapter
import graphql.Optional
import graphql.OptionalAdapter
import graphql.WrappedAdapter
import json.writer.JsonWriter
import java.time.ZonedDateTime

object StatusEventAdapter {
    /**
     * Emits fields only and never begins or ends an object. Timestamp, status and appVersion are
     * always written, in this order.
     */
    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LockStatusChangedMutation) {
        writer.name("timestamp")
        customScalarAdapters.adapterFor<ZonedDateTime>(type = AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.timestamp)
        writer.name("status").also {
            EnumAdapter11.toJson(writer, customScalarAdapters, value.status)
        }
        writer.name("appVersion").also {
            WrappedAdapter(PlatformInputAdapter, false).toJson(writer, customScalarAdapters, value.appVersion)
        }
        // The location is only written when it was explicitly set
        val location = value.location
        // An Absent value leaves the key out entirely, which is not the same as sending null. A
        // Present value may still carry null, which NullableAdapter accepts.
        if (location is Optional.Present) {
            writer.name("location")
            OptionalAdapter(NullableAdapter(WrappedAdapter(CoordinateInputAdapter, false))).toJson(writer, customScalarAdapters, location)
        }
    }
}
