/*
 * Describes a GraphQL query with no variables that lists subscription offers. The reply has a
 * header with a title, a description and a delimiter string, plus offers that each carry pricing,
 * call-to-action labels and a confirmation dialog. document() sends the query together with two
 * named fragments, SubscriptionOfferDetails and ConfirmationDialog. The nested Offer and
 * OfferDialog classes expose those fragments' fields through the matching interfaces. rootField()
 * takes its selections from SubscriptionOffersSelections, and adapter() parses replies with
 * SubscriptionOffersAdapter.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.QueryType
import app.graphql.SubscriptionOffersSelections
import app.graphql.adapter.SubscriptionOffersAdapter
import co.velratix.rider.fragment.ConfirmationDialog
import co.velratix.rider.fragment.SubscriptionOfferDetails
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

class SubscriptionOffersQuery: Query<SubscriptionOffersQuery.SubscriptionOffersData> {
    override fun name(): String = "SubscriptionOffers"
    override fun id(): String =
        "fc11d5687e8999e09eaa67dfb8a32dc87ffd7e9b9699ee33b929f188f1983ce9"
    /**
     * The fragments are appended after the operation, and each fragment spread is selected
     * together with __typename, which is why both Offer and OfferDialog hold a __typename field.
     */
    override fun document(): String =
        "query SubscriptionOffers { subscriptionOffers { title description offersDelimiter offers { __typename ...SubscriptionOfferDetails } } }  fragment ConfirmationDialog on ConfirmationDialog { title message primaryCta secondaryCta }  fragment SubscriptionOfferDetails on SubscriptionOfferDetails { key title savingsPercentage price undiscountedPrice priceEquivalent information isCurrent switchCta cancelCta dialog { __typename ...ConfirmationDialog } }"


    override fun rootField(): CompiledField {

            // Calls selections() directly on the builder with named arguments instead of inside
            // apply; the resulting tree has the same shape.
            return CompiledField.Builder(
                    name = "data",
                    type = QueryType.type,
                ).selections(
                    selections = SubscriptionOffersSelections.selections
                )
                .build()
        }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    override fun adapter(): Adapter<SubscriptionOffersData> =
        ObjectAdapter(SubscriptionOffersAdapter, false)

    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == SubscriptionOffersQuery::class.java

    override fun hashCode(): Int = SubscriptionOffersQuery::class.hashCode()

    /**
     * subscriptionOffers is nullable and offers may hold null entries, so callers must handle both
     * a missing offer block and gaps in the list.
     */
    data class SubscriptionOffersData(
        val subscriptionOffers: SubscriptionOffers?,
    ) : Query.Data {
        override fun toString(): String = "Data(subscriptionOffers=$subscriptionOffers)"

        data class SubscriptionOffers(
            val title: String,
            val description: String,
            val offersDelimiter: String,
            val offers: List<Offer?>,
        ) {
            /**
             * information may contain null strings, and savingsPercentage, undiscountedPrice and
             * priceEquivalent may be absent, while price is non-null.
             */
            data class Offer(
                val __typename: String,
                override val key: String,
                override val title: String,
                override val savingsPercentage: String?,
                override val price: String,
                override val undiscountedPrice: String?,
                override val priceEquivalent: String?,
                override val information: List<String?>,
                override val isCurrent: Boolean,
                override val switchCta: String,
                override val cancelCta: String,
                override val dialog: OfferDialog,
            ) : SubscriptionOfferDetails {
                /**
                 * Implements both ConfirmationDialog and SubscriptionOfferDetails.Dialog, so one
                 * object serves as the standalone fragment and as the dialog of an offer; message
                 * is a list of possibly null lines rather than a single string.
                 */
                data class OfferDialog(
                    override val __typename: String,
                    override val title: String,
                    override val message: List<String?>,
                    override val primaryCta: String,
                    override val secondaryCta: String,
                ) : ConfirmationDialog, SubscriptionOfferDetails.Dialog {
                    override fun toString(): String =
                        "Dialog(__typename=${__typename}, title=$title, message=$message, primaryCta=$primaryCta, secondaryCta=$secondaryCta)"
                }
            }
        }
    }
}
