package app.graphql.adapter

import app.graphql2.StripeCheckoutPortalLinkMutation.StripeCheckoutPortalLinkData
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/**
 * Adapter for the mutation result. The link object is required, but the url inside it is not.
 */
object StripeCheckoutPortalLinkAdapter : b_2<StripeCheckoutPortalLinkData> {

    val RESPONSE_NAMES = listOf("stripeCheckoutPortalLink")

    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): StripeCheckoutPortalLinkData {
        var stripeCheckoutPortalLink: StripeCheckoutPortalLinkData.PortalLink? = null
        while (true) {
            when (reader.W0(RESPONSE_NAMES)) {
                0 -> stripeCheckoutPortalLink = f0_2(PortalLink, false).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // `!!` makes a response without "stripeCheckoutPortalLink" throw NullPointerException. A
        // link object whose url is null still parses.
        return StripeCheckoutPortalLinkData(
            stripeCheckoutPortalLink = stripeCheckoutPortalLink!!
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: StripeCheckoutPortalLinkData,
    ) {
        writer.name("stripeCheckoutPortalLink")
        f0_2(PortalLink, false).b(writer, customScalarAdapters, value.stripeCheckoutPortalLink)
    }

    object PortalLink : b_2<StripeCheckoutPortalLinkData.PortalLink> {
        val RESPONSE_NAMES = listOf("url")

        override fun a(
            reader: f_2,
            customScalarAdapters: r_2,
        ): StripeCheckoutPortalLinkData.PortalLink {
            var url: String? = null
            while (true) {
                when (reader.W0(RESPONSE_NAMES)) {
                    // d_2.i with no `!!` lets url be null, and b() writes it back through d_2.i.
                    0 -> url = d_2.i.a(reader, customScalarAdapters)
                    else -> break
                }
            }
            return StripeCheckoutPortalLinkData.PortalLink(
                url = url
            )
        }

        override fun b(
            writer: g_2,
            customScalarAdapters: r_2,
            value: StripeCheckoutPortalLinkData.PortalLink,
        ) {
            writer.name("url")
            d_2.i.b(writer, customScalarAdapters, value.url)
        }
    }
}
