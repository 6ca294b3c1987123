/*
 * Describes the GraphQL mutation that takes a subscription offer and carries one
 * TakeSubscriptionOfferInput variable. Apollo writes that input through serializeVariables, sends
 * the document text, and parses the reply with TakeSubscriptionOfferAdapter into the nested Data2
 * classes. The Subscription class mirrors the BikeSubscription fragment fields selected in the
 * document, so it can be passed wherever that fragment interface is expected.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.MutationType
import app.api.SubscriptionPlan
import app.api.TakeSubscriptionOfferInput
import app.graphql.TakeSubscriptionOfferSelections
import app.graphql.adapter.InputAdapter
import app.graphql.adapter.TakeSubscriptionOfferAdapter
import co.velratix.rider.fragment.BikeSubscription
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Because this is a data class, two instances compare equal exactly when their input values are
 * equal.
 */
data class TakeSubscriptionOfferMutation(val input: TakeSubscriptionOfferInput) : Mutation<TakeSubscriptionOfferMutation.Data2> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(TakeSubscriptionOfferSelections.rootSelections).build()

    override fun adapter(): ObjectAdapter<Data2> = ObjectAdapter(TakeSubscriptionOfferAdapter, false)

    override fun id(): String = "e435b123763e78fb3f7882677d73c91e246086e9660f225cbd3a30951bb22afd"

    /**
     * The dollar signs are escaped so the text holds the literal GraphQL variable $input instead
     * of a Kotlin string template; the fragment definition follows the operation in the same
     * string.
     */
    override fun document(): String = "mutation TakeSubscriptionOffer(\$input: TakeSubscriptionOfferInput!) { takeSubscriptionOffer(input: \$input) { subscription { __typename ...BikeSubscription } error } }  fragment BikeSubscription on BikeSubscription { cancelled currency nextInvoice subscriptionRenewalDate paymentMethod plan formattedPrice running cancellableUntil cancellableAfter balance { label amount currency message } }"

    /**
     * Variable writing is delegated to InputAdapter, which receives this whole mutation and the
     * scalar adapters.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = InputAdapter.writeInput(writer, customScalarAdapters, this)

    override fun name(): String = "TakeSubscriptionOffer"

    data class Data2(val takeSubscriptionOffer: TakeSubscriptionOffer) : Mutation.Data {
        override fun toString(): String =
            "Data(takeSubscriptionOffer=$takeSubscriptionOffer)"

        /**
         * Both fields are nullable, so callers need to handle a reply where either one or both are
         * absent.
         */
        data class TakeSubscriptionOffer(
            val subscription: Subscription?,
            val error: String?
        ) {
            override fun toString(): String =
                "TakeSubscriptionOffer(subscription=$subscription, error=$error)"

            /**
             * typename holds the __typename the document selects; toString prints it under that
             * GraphQL name.
             */
            data class Subscription(
                val typename: String,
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
                override val balance: Balance?
            ) : BikeSubscription {
                override fun toString(): String =
                    "Subscription(__typename=$typename, cancelled=$cancelled, currency=$currency, nextInvoice=$nextInvoice, subscriptionRenewalDate=$subscriptionRenewalDate, paymentMethod=$paymentMethod, plan=$plan, formattedPrice=$formattedPrice, running=$running, cancellableUntil=$cancellableUntil, cancellableAfter=$cancellableAfter, balance=$balance)"

                /**
                 * label and currency are required, message may be null, and amount is an integer.
                 */
                data class Balance(
                    override val label: String,
                    override val amount: Int,
                    override val currency: String,
                    override val message: String?
                ) : BikeSubscription.Balance {
                    override fun toString(): String =
                        "Balance(label=$label, amount=$amount, currency=$currency, message=$message)"
                }
            }
        }
    }
}
