/*
 * Writes the variables of two mutations as JSON name and value pairs, each name followed by its
 * value through an adapter. Neither method begins or ends an object, so the caller must already
 * have one open.
 */
package app.auth.graphql

import app.adapter.RawValueWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.PushNotificationTokenUpdatedMutation
import app.mutation.AuthorizeMemberMutation
import com.apollographql.apollo3.api.json.JsonWriter

object AuthInputWriters {
    fun writeTokenServiceInput(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PushNotificationTokenUpdatedMutation,
    ) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        // The service value goes through RawValueWriter rather than StringAdapter, so how it is
        // encoded depends on that writer.
        writer.name("service")
        RawValueWriter.toJson(writer, customScalarAdapters, value.service)
    }

    fun writePhoneInput(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthorizeMemberMutation,
    ) {
        writer.name("phone")
        StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
}
