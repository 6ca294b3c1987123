package app.graphql.adapter

import app.graphql2.BillingPortalLinkMutation

/**
 * The parent field stripeBillingPortalLink is required, so a missing key throws from the !! below.
 */
internal object BillingPortalLinkDataAdapter : sg.b_2<BillingPortalLinkMutation.BillingPortalLinkData> {
  override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2):
      BillingPortalLinkMutation.BillingPortalLinkData {
    var _stripeBillingPortalLink: BillingPortalLinkMutation.BillingPortalLinkData.StripeBillingPortalLink? = null
    while(true) {
      when (reader.W0(RESPONSE_NAMES)) {
        0 -> _stripeBillingPortalLink = sg.f0_2(BillingPortalLinkAdapter, false).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return BillingPortalLinkMutation.BillingPortalLinkData(
      stripeBillingPortalLink = _stripeBillingPortalLink!!
    )
  }

  override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value:
      BillingPortalLinkMutation.BillingPortalLinkData) {
    writer.name("stripeBillingPortalLink")
    sg.f0_2(BillingPortalLinkAdapter, false).b(writer, customScalarAdapters, value.stripeBillingPortalLink)
  }

  private val RESPONSE_NAMES: List<String> = com.google.android.material.internal.a_2.U("stripeBillingPortalLink")

  object BillingPortalLinkAdapter :
      sg.b_2<BillingPortalLinkMutation.BillingPortalLinkData.StripeBillingPortalLink> {
    // This url is required, unlike the url in BuyCreditsPortalLinkAdapter, which may stay null.
    override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2):
        BillingPortalLinkMutation.BillingPortalLinkData.StripeBillingPortalLink {
      var _url: String? = null
      while(true) {
        // Any branch value other than 0 ends the loop. A repeated url key keeps the last value.
        when (reader.W0(RESPONSE_NAMES)) {
          0 -> _url = sg.d_2.a.a(reader, customScalarAdapters)
          else -> break
        }
      }
      return BillingPortalLinkMutation.BillingPortalLinkData.StripeBillingPortalLink(
        url = _url!!
      )
    }

    override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value:
        BillingPortalLinkMutation.BillingPortalLinkData.StripeBillingPortalLink) {
      // Only the url key is written. Its name must match RESPONSE_NAMES so the output reads back
      // through a().
      writer.name("url")
      sg.d_2.a.b(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_NAMES: List<String> = com.google.android.material.internal.a_2.U("url")
  }
}
