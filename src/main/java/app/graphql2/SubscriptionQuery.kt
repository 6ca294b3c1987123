/*
 * Defines a variable-free GraphQL query that fetches the current bike subscription and the
 * subscription offers in one request. Apollo sends the id and document, then
 * BikeSubscriptionDataAdapter fills Data and BikeSubscriptionOffersSelections provides the
 * compiled selections. BikeSubscription and its Balance implement the matching fragment
 * interfaces, so code typed against the fragment can take them. SubscriptionOffers comes from an
 * inline selection with no fragment. Instances compare equal by class alone.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.QueryType
import app.api.SubscriptionPlan
import app.graphql.BikeSubscriptionOffersSelections
import app.graphql.adapter.BikeSubscriptionDataAdapter
import java.time.ZonedDateTime

class SubscriptionQuery : Query<SubscriptionQuery.Data> {
    // Operation id
    override fun id(): String {
        return "862dc3a55423398731f6e3b3bc80cac65db60f8e7dbec05baf0ed67a0ac0f6b8"
    }

    // Query document
    override fun document(): String {
        // One operation asks for two root fields: bikeSubscription through the BikeSubscription
        // fragment, and subscriptionOffers selected inline.
        return "query Subscription { bikeSubscription { __typename ...BikeSubscription } subscriptionOffers { buttonTitle buttonSubtitle } }  fragment BikeSubscription on BikeSubscription { cancelled currency nextInvoice subscriptionRenewalDate paymentMethod plan formattedPrice running cancellableUntil cancellableAfter balance { label amount currency message } }"
    }

    override fun name(): String {
        return "Subscription"
    }

    // The query has no variables to serialize
    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    // Adapter for the response data
    override fun adapter(): ObjectAdapter<Data> {
        // The false flag turns off buffering, so the adapter reads the response without first
        // copying it.
        return ObjectAdapter(BikeSubscriptionDataAdapter, false)
    }

    // Root field of the operation with its selections
    override fun rootField(): CompiledField {
        val builder = CompiledField.Builder("data", QueryType.type)
        // These selections must cover both root fields of the document, not only the subscription.
        builder.selections(BikeSubscriptionOffersSelections.rootSelections)
        return builder.build()
    }

    override fun equals(other: Any?): Boolean {
        // The query has no variables, so any two instances of exactly this class are equal.
        return other != null && other::class == SubscriptionQuery::class
    }

    override fun hashCode(): Int {
        // Every instance shares one hash, which matches equals.
        return SubscriptionQuery::class.hashCode()
    }

    /**
     * bikeSubscription is required, but subscriptionOffers may be null.
     */
    data class Data(
        val bikeSubscription: BikeSubscription,
        val subscriptionOffers: SubscriptionOffers?,
    ): Query.Data {

        /**
         * The date fields are ZonedDateTime and plan is SubscriptionPlan, so the adapter has to
         * turn those JSON values into these types. cancelled and running are required flags, while
         * most other fields may be null.
         */
        data class BikeSubscription(
            val __typename: String,
            override val cancelled: Boolean,
            override val currency: String?,
            override val nextInvoice: ZonedDateTime?,
            override val subscriptionRenewalDate: ZonedDateTime?,
            override val paymentMethod: String,
            override val plan: SubscriptionPlan?,
            override val formattedPrice: String?,
            override val running: Boolean,
            override val cancellableUntil: ZonedDateTime?,
            override val cancellableAfter: ZonedDateTime?,
            override val balance: Balance?,
        ): co.velratix.rider.fragment.BikeSubscription {
            /**
             * Balance has its own required currency, separate from the parent's nullable one, and
             * amount is an Int.
             */
            data class Balance(
                override val label: String,
                override val amount: Int,
                override val currency: String,
                override val message: String?,
            ): co.velratix.rider.fragment.BikeSubscription.Balance
        }
        /**
         * This class comes from an inline selection, so it implements no fragment interface and
         * has no __typename.
         */
        data class SubscriptionOffers(
            val buttonTitle: String,
            val buttonSubtitle: String?,
        )
    }
}
