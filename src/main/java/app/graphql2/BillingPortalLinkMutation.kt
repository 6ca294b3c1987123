/*
 * Describes the BillingPortalLink mutation, which takes no arguments and asks for the url of
 * stripeBillingPortalLink. Apollo builds the request shape from rootField and
 * BillingPortalSelections. It reads the reply into Data through BillingPortalLinkDataAdapter.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.MutationType
import app.graphql.BillingPortalSelections
import app.graphql.adapter.BillingPortalLinkDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class BillingPortalLinkMutation : Mutation<BillingPortalLinkMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationType.type
  )
  .selections(selections = BillingPortalSelections.billingPortalFields)
  .build()

  override fun adapter(): Adapter<Data> = BillingPortalLinkDataAdapter.obj()

  override fun id(): String = "0fe63b7c0e9d855ec0201a988e059905ffef8f749295edffa5a7c28185af10f5"

  override fun document(): String =
    "mutation BillingPortalLink { stripeBillingPortalLink { url } }"

  /**
   * Empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun equals(other: Any?): Boolean {
    // Any two instances compare equal, since the class has no fields to tell them apart; an
    // instance of a subclass is not equal because the runtime classes differ.
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int {
    // Hashing only the class keeps hashCode consistent with equals.
    return this::class.hashCode()
  }

  data class Data(
    val stripeBillingPortalLink: StripeBillingPortalLink,
  ) : Mutation.Data {
    /**
     * url is non-null here, unlike the url in BuyCreditsLinkMutation.
     */
    data class StripeBillingPortalLink(
      val url: kotlin.String,
    ) {
    }
  }

  override fun name(): String = "BillingPortalLink"
}
