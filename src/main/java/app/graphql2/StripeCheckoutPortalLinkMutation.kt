package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.MutationType
import app.graphql.StripeCheckoutPortalLinkSelections
import app.graphql.adapter.StripeCheckoutPortalLinkAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Takes no arguments, so every instance sends the same document and id, and any two instances can
 * stand in for each other.
 */
class StripeCheckoutPortalLinkMutation: Mutation<StripeCheckoutPortalLinkMutation.StripeCheckoutPortalLinkData> {
    // structure of the fields to query from the API
    // builds the response fields
    override fun rootField(): CompiledField {
            // Gets typed builder for the "data" field of Mutation Type
            return CompiledField.Builder("data", MutationType.type).apply {

                // Apply nested field building on the CompiledField.Builder for the "stripeCheckoutPortalLink" field
                selections(StripeCheckoutPortalLinkSelections.selections)

            }.build()
        }

    // Adapter that parses the response data
    override fun adapter(): Adapter<StripeCheckoutPortalLinkData> =
        ObjectAdapter(StripeCheckoutPortalLinkAdapter, false)

    override fun id(): String =
        "c48ee633c698ebed9d18cd9f52438a9567b5e12510044afbd160eaa27c88dff6"

    // The GraphQL document of the operation.
    override fun document(): String =
        "mutation StripeCheckoutPortalLink { stripeCheckoutPortalLink { url } }"

    /**
     * The document declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    /**
     * Compares exact runtime classes, so all instances are equal but a subclass instance is not.
     * The hashCode below is constant per class to match.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == StripeCheckoutPortalLinkMutation::class.java

    override fun hashCode(): Int = StripeCheckoutPortalLinkMutation::class.hashCode()

    data class StripeCheckoutPortalLinkData(
        val stripeCheckoutPortalLink: PortalLink,
    ) : Mutation.Data {
        override fun toString(): String = "Data(stripeCheckoutPortalLink=$stripeCheckoutPortalLink)"

        data class PortalLink(
            val url: String?,
        ) {
            /**
             * Prints the GraphQL field name rather than the Kotlin class name PortalLink. url may
             * be null.
             */
            override fun toString(): String = "StripeCheckoutPortalLink(url=$url)"
        }
    }

    override fun name() = "StripeCheckoutPortalLink"
}
