package app.adapter

import app.api.PushNotificationService
import sg.b_2
import sg.r_2
import json.writer.g_2

internal object RawValueWriter : b_2<PushNotificationService> {
    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: PushNotificationService,
    ) {
        // Writes the enum as its rawValue string, not its Kotlin constant name.
        writer.value(value.rawValue)
    }
}
