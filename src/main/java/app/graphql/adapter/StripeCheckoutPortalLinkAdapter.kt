/*
 * Converts the result of the checkout portal link mutation between JSON and its data classes. The
 * top adapter requires the stripeCheckoutPortalLink object and delegates its contents to
 * PortalLink through ObjectAdapter, which opens and closes that object. PortalLink handles the
 * single url field.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.StripeCheckoutPortalLinkMutation.StripeCheckoutPortalLinkData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StripeCheckoutPortalLinkAdapter : Adapter<StripeCheckoutPortalLinkData> {

    val RESPONSE_NAMES = listOf("stripeCheckoutPortalLink")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StripeCheckoutPortalLinkData {
        // Must be set by the loop, because a missing key makes the `!!` below throw
        // NullPointerException.
        var stripeCheckoutPortalLink: StripeCheckoutPortalLinkData.PortalLink? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no NullableAdapter here, so the value must be a JSON object that
                // PortalLink reads.
                0 -> stripeCheckoutPortalLink = ObjectAdapter(PortalLink, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return StripeCheckoutPortalLinkData(
            stripeCheckoutPortalLink = stripeCheckoutPortalLink!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StripeCheckoutPortalLinkData,
    ) {
        writer.name("stripeCheckoutPortalLink")
        ObjectAdapter(PortalLink, false).toJson(writer, customScalarAdapters, value.stripeCheckoutPortalLink)
    }

    object PortalLink : Adapter<StripeCheckoutPortalLinkData.PortalLink> {
        val RESPONSE_NAMES = listOf("url")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): StripeCheckoutPortalLinkData.PortalLink {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter with no `!!` lets url be null, and b() writes it back through NullableStringAdapter.
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing url key also leaves url null, so the result cannot tell an absent key from
            // a JSON null.
            return StripeCheckoutPortalLinkData.PortalLink(
                url = url
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: StripeCheckoutPortalLinkData.PortalLink,
        ) {
            writer.name("url")
            // A null url is written as JSON null after the name, so the key is always present.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
