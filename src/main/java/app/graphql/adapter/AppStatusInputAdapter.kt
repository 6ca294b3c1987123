package app.graphql.adapter

import app.adapter.CoordinateInputAdapter
import app.adapter.EnumAdapter11
import app.adapter.PlatformInputAdapter
import app.api.AWSDateTimeScalar
import app.graphql2.LockConnectedMutation
import java.time.ZonedDateTime

/**
 * Writes the variables of [LockConnectedMutation] as JSON
 */
object AppStatusInputAdapter : sg.b_2<LockConnectedMutation> {

    /**
     * These variables are only ever written; reading always throws.
     */
    override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): LockConnectedMutation {
        throw Exception("Not suitable for JSON reading")
    }

    /**
     * timestamp, status and appVersion are always written. location is written only when present,
     * as checked below.
     */
    override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value: LockConnectedMutation) {
        writer.name("timestamp")
        customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).b(writer, customScalarAdapters, value.timestamp)

        writer.name("status")
        EnumAdapter11.toJson(writer, customScalarAdapters, value.status)

        writer.name("appVersion")
        sg.f0_2(PlatformInputAdapter, false).b(writer, customScalarAdapters, value.appVersion)

        val location = value.location
        // location is written only when it is sg.j0_2.c_2. Otherwise the key is omitted from the
        // JSON entirely.
        if(location is sg.j0_2.c_2) {
            writer.name("location")
            sg.d_2.b(sg.d_2.a(sg.f0_2(CoordinateInputAdapter, false))).b(writer, customScalarAdapters, location)
        }
    }
}
