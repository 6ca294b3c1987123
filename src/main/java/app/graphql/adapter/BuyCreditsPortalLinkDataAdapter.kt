/*
 * Converts the buy-credits link mutation's response between JSON and BuyCreditsLinkMutation.Data,
 * whose required object carries a url that may be null. Reading and writing go through the nested
 * BuyCreditsPortalLinkAdapter, wrapped in ObjectAdapter, in the same order at both levels. The
 * outer object must be present, while the inner url may be absent or JSON null. Each
 * RESPONSE_NAMES list maps selectName indexes to when branches by position.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.BuyCreditsLinkMutation

internal object BuyCreditsPortalLinkDataAdapter : Adapter<BuyCreditsLinkMutation.Data> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuyCreditsLinkMutation.Data {
    var _stripeBuyCreditsPortalLink: BuyCreditsLinkMutation.Data.StripeBuyCreditsPortalLink? =
        null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _stripeBuyCreditsPortalLink =
            ObjectAdapter(BuyCreditsPortalLinkAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response that lacks stripeBuyCreditsPortalLink throws NullPointerException here.
    return BuyCreditsLinkMutation.Data(
      stripeBuyCreditsPortalLink = _stripeBuyCreditsPortalLink!!
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      BuyCreditsLinkMutation.Data) {
    writer.name("stripeBuyCreditsPortalLink")
    ObjectAdapter(BuyCreditsPortalLinkAdapter, false).toJson(writer, customScalarAdapters, value.stripeBuyCreditsPortalLink)
  }

  private val RESPONSE_NAMES: List<String> = listOf("stripeBuyCreditsPortalLink")

  object BuyCreditsPortalLinkAdapter :
      Adapter<BuyCreditsLinkMutation.Data.StripeBuyCreditsPortalLink> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuyCreditsLinkMutation.Data.StripeBuyCreditsPortalLink {
      var _url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null, and a url that is missing or null leaves _url
          // null.
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! is applied, so a response with no url still builds an object whose url is null.
      return BuyCreditsLinkMutation.Data.StripeBuyCreditsPortalLink(
        url = _url
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        BuyCreditsLinkMutation.Data.StripeBuyCreditsPortalLink) {
      writer.name("url")
      // A null url is written out as JSON null, not left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_NAMES: List<String> = listOf("url")
  }
}
