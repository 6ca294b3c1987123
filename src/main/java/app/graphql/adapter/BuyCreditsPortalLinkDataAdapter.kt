package app.graphql.adapter

import app.graphql2.BuyCreditsLinkMutation

/**
 * The parent stripeBuyCreditsPortalLink is required, but its url may be null.
 */
internal object BuyCreditsPortalLinkDataAdapter : sg.b_2<BuyCreditsLinkMutation.BuyCreditsLinkData> {
  override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2):
      BuyCreditsLinkMutation.BuyCreditsLinkData {
    var _stripeBuyCreditsPortalLink: BuyCreditsLinkMutation.BuyCreditsLinkData.StripeBuyCreditsPortalLink? =
        null
    while(true) {
      when (reader.W0(RESPONSE_NAMES)) {
        0 -> _stripeBuyCreditsPortalLink =
            sg.f0_2(BuyCreditsPortalLinkAdapter, false).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return BuyCreditsLinkMutation.BuyCreditsLinkData(
      stripeBuyCreditsPortalLink = _stripeBuyCreditsPortalLink!!
    )
  }

  override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value:
      BuyCreditsLinkMutation.BuyCreditsLinkData) {
    writer.name("stripeBuyCreditsPortalLink")
    sg.f0_2(BuyCreditsPortalLinkAdapter, false).b(writer, customScalarAdapters, value.stripeBuyCreditsPortalLink)
  }

  private val RESPONSE_NAMES: List<String> = com.google.android.material.internal.a_2.U("stripeBuyCreditsPortalLink")

  object BuyCreditsPortalLinkAdapter :
      sg.b_2<BuyCreditsLinkMutation.BuyCreditsLinkData.StripeBuyCreditsPortalLink> {
    override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2):
        BuyCreditsLinkMutation.BuyCreditsLinkData.StripeBuyCreditsPortalLink {
      var _url: String? = null
      while(true) {
        when (reader.W0(RESPONSE_NAMES)) {
          // url has no !! below, so a response without url gives a link whose url is null.
          0 -> _url = sg.d_2.i.a(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuyCreditsLinkMutation.BuyCreditsLinkData.StripeBuyCreditsPortalLink(
        url = _url
      )
    }

    override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value:
        BuyCreditsLinkMutation.BuyCreditsLinkData.StripeBuyCreditsPortalLink) {
      // The url key is always written, and the value passed may be null.
      writer.name("url")
      sg.d_2.i.b(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_NAMES: List<String> = com.google.android.material.internal.a_2.U("url")
  }
}
