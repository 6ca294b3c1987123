/*
 * Serializes a ProvisionMemberInput as GraphQL input fields and refuses to deserialize it. Each of
 * the six fields is written only when it is Optional.Present, in a fixed order, through the
 * matching enum or nullable scalar adapter, and absent fields are left out of the JSON entirely.
 * It writes names and values only and opens no object itself, so the caller must already be inside
 * one.
 */
package app.vehicle.adapter

import app.graphql3.ProvisionMemberInput
import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters as r_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object ProfileInputAdapter : b_2<ProvisionMemberInput> {
    override fun fromJson(reader: f_2, customScalarAdapters: r_2): ProvisionMemberInput {
        // Any read attempt throws, because this adapter supports writing only.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: r_2, value: ProvisionMemberInput) {
        if (value.subscriptionType is Optional.Present) {
            writer.name("subscriptionType")
            // nullable() lets a Present(null) value be written as JSON null, and present() unwraps
            // the Optional before the enum adapter sees it.
            SubscriptionTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.subscriptionType)
        }
        if (value.email is Optional.Present) {
            writer.name("email")
            // The string adapter is already nullable, so only present() is needed here.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
        }
        if (value.danceArea is Optional.Present) {
            writer.name("danceArea")
            DanceAreaAdapter.nullable().present().toJson(writer, customScalarAdapters, value.danceArea)
        }
        if (value.address is Optional.Present) {
            writer.name("address")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.address)
        }
        if (value.automaticallyApprove is Optional.Present) {
            writer.name("automaticallyApprove")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.automaticallyApprove)
        }
        if (value.model is Optional.Present) {
            writer.name("model")
            ModelAdapter.nullable().present().toJson(writer, customScalarAdapters, value.model)
        }
    }
}
