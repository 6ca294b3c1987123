/*
 * Converts the pushNotificationTokenUpdated mutation response between JSON and
 * PushNotificationTokenUpdatedMutation.Data; the response is a single object carrying a success
 * flag. The outer adapter handles only the pushNotificationTokenUpdated key. It delegates the
 * inner object to PushTokenUpdatedDataAdapter via ObjectAdapter, which opens and closes the
 * braces. Reading loops on selectName until it returns an index with no branch, then requires both
 * values with !!, so an incomplete response throws instead of producing defaults.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.PushNotificationTokenUpdatedMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PushTokenUpdatedAdapter : Adapter<PushNotificationTokenUpdatedMutation.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PushNotificationTokenUpdatedMutation.Data {
        var pushNotificationTokenUpdated: PushNotificationTokenUpdatedMutation.Data.PushNotificationTokenUpdated? = null
        while (true) {
            val index = reader.selectName(FIELD_NAMES)

            when (index) {
                0 -> pushNotificationTokenUpdated = ObjectAdapter(PushTokenUpdatedDataAdapter, false).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Throws NullPointerException when the response omitted pushNotificationTokenUpdated.
        return PushNotificationTokenUpdatedMutation.Data(
            pushNotificationTokenUpdated = pushNotificationTokenUpdated!!
        )
    }

    /**
     * Emits a name and then an object, so it must run inside an object the caller has opened.
     */
    override fun toJson(json: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PushNotificationTokenUpdatedMutation.Data) {
        json.name("pushNotificationTokenUpdated")
        ObjectAdapter(PushTokenUpdatedDataAdapter, false).toJson(json, customScalarAdapters, value.pushNotificationTokenUpdated)
    }

    val FIELD_NAMES = listOf(
        "pushNotificationTokenUpdated",
    )

    object PushTokenUpdatedDataAdapter : Adapter<PushNotificationTokenUpdatedMutation.Data.PushNotificationTokenUpdated> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): PushNotificationTokenUpdatedMutation.Data.PushNotificationTokenUpdated {
            // No default: a missing success key fails at the !! below instead of reading as false.
            var success: Boolean? = null

            while (true) {
                val index = reader.selectName(FIELD_NAMES)

                when (index) {
                    0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return PushNotificationTokenUpdatedMutation.Data.PushNotificationTokenUpdated(
                success = success!!
            )
        }

        override fun toJson(json: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PushNotificationTokenUpdatedMutation.Data.PushNotificationTokenUpdated) {
            json.name("success")
            BooleanAdapter.toJson(json, customScalarAdapters, value.success)
        }

        // Shadows the outer FIELD_NAMES within this object; index 0 maps to success.
        val FIELD_NAMES = listOf(
            "success",
        )
    }
}
