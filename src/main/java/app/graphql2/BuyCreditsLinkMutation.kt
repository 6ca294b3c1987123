/*
 * Describes the BuyCreditsLink mutation, which takes no arguments and requests the url of
 * stripeBuyCreditsPortalLink. rootField with BuyCreditsPortalSelections shapes the result.
 * BuyCreditsPortalLinkDataAdapter turns the reply into Data.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.MutationType
import app.graphql.BuyCreditsPortalSelections
import app.graphql.adapter.BuyCreditsPortalLinkDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class BuyCreditsLinkMutation : Mutation<BuyCreditsLinkMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationType.type
  )
  .selections(selections = BuyCreditsPortalSelections.billingCreditsPortalFields)
  .build()

  override fun adapter(): Adapter<Data> = BuyCreditsPortalLinkDataAdapter.obj()

  override fun id(): String = "cc13f32ab83c7db5f939280214ca9ec350bf008bcb688ffa3f8cfa1c428c2423"

  override fun document(): String =
    "mutation BuyCreditsLink { stripeBuyCreditsPortalLink { url } }"

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun equals(other: Any?): Boolean {
    // Equality is by class alone, so every instance equals every other; hashCode below hashes the
    // class to match.
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  data class Data(
    val stripeBuyCreditsPortalLink: StripeBuyCreditsPortalLink,
  ) : Mutation.Data {
    /**
     * url is nullable, so callers must handle a reply that has the link object but no URL.
     */
    data class StripeBuyCreditsPortalLink(
      val url: kotlin.String?,
    ) {
    }
  }

  override fun name(): String = "BuyCreditsLink"
}
