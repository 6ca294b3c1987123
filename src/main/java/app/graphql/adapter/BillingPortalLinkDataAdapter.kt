/*
 * Converts the billing portal link mutation's response between JSON and
 * BillingPortalLinkMutation.Data, a single required object that holds one required url string. The
 * outer adapter matches the field name and hands the nested object to BillingPortalLinkAdapter
 * through ObjectAdapter. Each level has its own private RESPONSE_NAMES list, and the index that
 * selectName returns picks the when branch, so the list order and the branch numbers must change
 * together.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.BillingPortalLinkMutation

internal object BillingPortalLinkDataAdapter : Adapter<BillingPortalLinkMutation.Data> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters):
      BillingPortalLinkMutation.Data {
    var _stripeBillingPortalLink: BillingPortalLinkMutation.Data.StripeBillingPortalLink? = null
    while(true) {
      // Index 0 is the only known name here; any other result from selectName ends the loop. If
      // the field appears twice, the later value overwrites the earlier one.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _stripeBillingPortalLink = ObjectAdapter(BillingPortalLinkAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is non-null in the model, so a response without it throws NullPointerException
    // here instead of returning partial data.
    return BillingPortalLinkMutation.Data(
      stripeBillingPortalLink = _stripeBillingPortalLink!!
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      BillingPortalLinkMutation.Data) {
    writer.name("stripeBillingPortalLink")
    ObjectAdapter(BillingPortalLinkAdapter, false).toJson(writer, customScalarAdapters, value.stripeBillingPortalLink)
  }

  private val RESPONSE_NAMES: List<String> = listOf("stripeBillingPortalLink")

  object BillingPortalLinkAdapter :
      Adapter<BillingPortalLinkMutation.Data.StripeBillingPortalLink> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters):
        BillingPortalLinkMutation.Data.StripeBillingPortalLink {
      var _url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The url is required in the same way: if it is missing, construction fails here.
      return BillingPortalLinkMutation.Data.StripeBillingPortalLink(
        url = _url!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        BillingPortalLinkMutation.Data.StripeBillingPortalLink) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_NAMES: List<String> = listOf("url")
  }
}
