package app.adapter

import app.api.PushNotificationTokenUpdatedInput
import sg.b_2
import sg.d_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

internal object ServiceTokenInputAdapter : b_2<PushNotificationTokenUpdatedInput> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): PushNotificationTokenUpdatedInput {
        // Input-only type: decoding always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: PushNotificationTokenUpdatedInput,
    ) {
        writer.name("service")
        // service goes through RawValueWriter, so it is sent as its rawValue string.
        RawValueWriter.b(writer, customScalarAdapters, value.service)
        writer.name("token")
        d_2.a.b(writer, customScalarAdapters, value.token)
    }
}
