package app.graphql.adapter

import app.graphql2.PushNotificationTokenUpdatedMutation
import com.google.android.material.internal.a_2
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/**
 * Parses the pushNotificationTokenUpdated response, whose only field is required.
 */
object PushTokenUpdatedAdapter : b_2<PushNotificationTokenUpdatedMutation.PushNotificationTokenUpdatedData> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): PushNotificationTokenUpdatedMutation.PushNotificationTokenUpdatedData {
        var pushNotificationTokenUpdated: PushNotificationTokenUpdatedMutation.PushNotificationTokenUpdatedData.PushNotificationTokenUpdatedResult? = null
        while (true) {
            // W0 matches the next key against FIELD_NAMES and returns its position. A position
            // with no branch stops reading.
            val index = reader.W0(FIELD_NAMES)

            when (index) {
                0 -> pushNotificationTokenUpdated = f0_2(PushTokenUpdatedDataAdapter, false).a(reader, customScalarAdapters)

                else -> break
            }
        }

        // A response lacking pushNotificationTokenUpdated throws NullPointerException here.
        return PushNotificationTokenUpdatedMutation.PushNotificationTokenUpdatedData(
            pushNotificationTokenUpdated = pushNotificationTokenUpdated!!
        )
    }

    override fun b(json: g_2, customScalarAdapters: r_2, value: PushNotificationTokenUpdatedMutation.PushNotificationTokenUpdatedData) {
        json.name("pushNotificationTokenUpdated")
        f0_2(PushTokenUpdatedDataAdapter, false).b(json, customScalarAdapters, value.pushNotificationTokenUpdated)
    }

    val FIELD_NAMES = a_2.U(
        "pushNotificationTokenUpdated",
    )

    /**
     * Nested result that carries just the success flag.
     */
    object PushTokenUpdatedDataAdapter : b_2<PushNotificationTokenUpdatedMutation.PushNotificationTokenUpdatedData.PushNotificationTokenUpdatedResult> {
        override fun a(
            reader: f_2,
            customScalarAdapters: r_2,
        ): PushNotificationTokenUpdatedMutation.PushNotificationTokenUpdatedData.PushNotificationTokenUpdatedResult {
            var success: Boolean? = null

            while (true) {
                val index = reader.W0(FIELD_NAMES)

                when (index) {
                    0 -> success = d_2.f.a(reader, customScalarAdapters)

                    else -> break
                }
            }

            // success is mandatory, and its absence throws rather than being treated as false.
            return PushNotificationTokenUpdatedMutation.PushNotificationTokenUpdatedData.PushNotificationTokenUpdatedResult(
                success = success!!
            )
        }

        override fun b(json: g_2, customScalarAdapters: r_2, value: PushNotificationTokenUpdatedMutation.PushNotificationTokenUpdatedData.PushNotificationTokenUpdatedResult) {
            json.name("success")
            d_2.f.b(json, customScalarAdapters, value.success)
        }

        // Index 0 in the read loop depends on "success" staying first.
        val FIELD_NAMES = a_2.U(
            "success",
        )
    }
}
