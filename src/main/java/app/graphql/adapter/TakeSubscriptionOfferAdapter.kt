package app.graphql.adapter

import app.adapter.SubscriptionPlanAdapter
import app.api.AWSDateTimeScalar
import app.api.SubscriptionPlan
import app.graphql2.TakeSubscriptionOfferMutation.Data2
import java.time.ZonedDateTime
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/**
 * Reads and writes the takeSubscriptionOffer mutation response, whose only field is
 * "takeSubscriptionOffer".
 */
public object TakeSubscriptionOfferAdapter : b_2<Data2> {

    /**
     * Each name's index in this list is its branch number in the when below, so adding or
     * reordering names means renumbering those branches too.
     */
    val RESPONSE_NAMES = listOf("takeSubscriptionOffer")

    override fun a(reader: f_2, customScalarAdapters: r_2): Data2 {
        var _takeSubscriptionOffer: Data2.TakeSubscriptionOffer? = null
        // Loops until the reader returns a value outside the list's indices. A repeated field
        // overwrites the value read earlier.
        while (true) {
            when (reader.W0(RESPONSE_NAMES)) {
                0 ->
                    _takeSubscriptionOffer = f0_2(OfferResultAdapter, false).a(reader, customScalarAdapters)
                else -> break
            } // when
        } // while
        // Throws NullPointerException if the field never appeared or was read as null. The outer
        // result is required.
        return Data2(takeSubscriptionOffer = _takeSubscriptionOffer!!)
    }

    override fun b(writer: g_2, customScalarAdapters: r_2, value: Data2) {
        // The name is written before its value, so these two calls must stay in this order.
        writer.name("takeSubscriptionOffer")
        f0_2(OfferResultAdapter, false).b(writer, customScalarAdapters, value.takeSubscriptionOffer)
    }

    public object OfferResultAdapter : b_2<Data2.TakeSubscriptionOffer> {

        /**
         * Index 0 is "subscription" and 1 is "error", matching the branches in a.
         */
        val RESPONSE_NAMES = listOf("subscription", "error")

        override fun a(reader: f_2, customScalarAdapters: r_2): Data2.TakeSubscriptionOffer {
            var _subscription: Data2.TakeSubscriptionOffer.Subscription? = null
            var _error: String? = null
            while (true) {
                when (reader.W0(RESPONSE_NAMES)) {
                    0 -> _subscription = d_2.a(f0_2(SubscriptionAdapter, false)).a(reader, customScalarAdapters)
                    1 -> _error = d_2.i.a(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike the outer object, both fields may stay null here. A missing key gives null,
            // not an error.
            return Data2.TakeSubscriptionOffer(_subscription, _error)
        }

        override fun b(writer: g_2, customScalarAdapters: r_2, value: Data2.TakeSubscriptionOffer) {
            // Both names are always written, even when the value is null.
            writer.name("subscription")
            d_2.a(f0_2(SubscriptionAdapter, false)).b(writer, customScalarAdapters, value.subscription)
            writer.name("error")
            d_2.i.b(writer, customScalarAdapters, value.error)
        }

        //Subscription
        public object SubscriptionAdapter : b_2<Data2.TakeSubscriptionOffer.Subscription> {

            /**
             * Positions 0 to 11 are the branch numbers in a. For example, "balance" must stay at
             * index 11 unless the when is renumbered.
             */
            val RESPONSE_NAMES = listOf(
                "__typename",
                "cancelled",
                "currency",
                "nextInvoice",
                "subscriptionRenewalDate",
                "paymentMethod",
                "plan",
                "formattedPrice",
                "running",
                "cancellableUntil",
                "cancellableAfter",
                "balance"
            )

            /**
             * Any field the reader does not match in RESPONSE_NAMES ends the loop. Values not seen
             * by then stay null.
             */
            override fun a(reader: f_2, customScalarAdapters: r_2): Data2.TakeSubscriptionOffer.Subscription {
                var _typename: String? = null
                var _cancelled: Boolean? = null
                var _currency: String? = null
                var _nextInvoice: ZonedDateTime? = null
                var _subscriptionRenewalDate: ZonedDateTime? = null
                var _paymentMethod: String? = null
                var _plan: SubscriptionPlan? = null
                var _formattedPrice: String? = null
                var _running: Boolean? = null
                var _cancellableUntil: ZonedDateTime? = null
                var _cancellableAfter: ZonedDateTime? = null
                var _balance: Data2.TakeSubscriptionOffer.Subscription.Balance? = null

                while (true) {
                    when (reader.W0(RESPONSE_NAMES)) {
                        0 -> _typename = d_2.a.a(reader, customScalarAdapters)
                        1 -> _cancelled = d_2.f.a(reader, customScalarAdapters)
                        2 -> _currency = d_2.i.a(reader, customScalarAdapters)
                        // All four date fields use the adapter looked up from customScalarAdapters
                        // by AWSDateTimeScalar.type, producing ZonedDateTime.
                        3 -> _nextInvoice =
                            d_2.a(customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type)).a(reader, customScalarAdapters)

                        4 -> _subscriptionRenewalDate =
                            d_2.a(customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type)).a(reader, customScalarAdapters)

                        5 -> _paymentMethod = d_2.a.a(reader, customScalarAdapters)
                        6 -> _plan = d_2.a(SubscriptionPlanAdapter).a(reader, customScalarAdapters)
                        7 -> _formattedPrice = d_2.i.a(reader, customScalarAdapters)
                        8 -> _running = d_2.f.a(reader, customScalarAdapters)
                        9 -> _cancellableUntil =
                            d_2.a(customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type)).a(reader, customScalarAdapters)

                        10 -> _cancellableAfter =
                            d_2.a(customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type)).a(reader, customScalarAdapters)

                        11 -> _balance = d_2.a(f0_2(BalanceAdapter, false)).a(reader, customScalarAdapters)
                        else -> break
                    }
                }


                // Only __typename, cancelled, paymentMethod and running are required. Each `!!`
                // throws NullPointerException if that field was missing or null, while the other
                // eight pass through as null.
                return Data2.TakeSubscriptionOffer.Subscription(
                    _typename!!,
                    _cancelled!!,
                    _currency,
                    _nextInvoice,
                    _subscriptionRenewalDate,
                    _paymentMethod!!,
                    _plan,
                    _formattedPrice,
                    _running!!,
                    _cancellableUntil,
                    _cancellableAfter,
                    _balance,
                )
            }

            /**
             * Writes all twelve names in the same order as RESPONSE_NAMES.
             */
            override fun b(writer: g_2, customScalarAdapters: r_2, value: Data2.TakeSubscriptionOffer.Subscription) {
                writer.name("__typename")
                d_2.a.b(writer, customScalarAdapters, value.__typename)
                writer.name("cancelled")
                d_2.f.b(writer, customScalarAdapters, value.cancelled)
                writer.name("currency")
                d_2.i.b(writer, customScalarAdapters, value.currency)
                writer.name("nextInvoice")
                d_2.a(customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type))
                    .b(writer, customScalarAdapters, value.nextInvoice)

                writer.name("subscriptionRenewalDate")
                d_2.a(customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type))
                    .b(writer, customScalarAdapters, value.subscriptionRenewalDate)

                writer.name("paymentMethod")
                d_2.a.b(writer, customScalarAdapters, value.paymentMethod)
                writer.name("plan")
                d_2.a(SubscriptionPlanAdapter).b(writer, customScalarAdapters, value.plan)
                writer.name("formattedPrice")
                d_2.i.b(writer, customScalarAdapters, value.formattedPrice)
                writer.name("running")
                d_2.f.b(writer, customScalarAdapters, value.running)
                writer.name("cancellableUntil")
                d_2.a(customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type))
                    .b(writer, customScalarAdapters, value.cancellableUntil)
                writer.name("cancellableAfter")
                d_2.a(customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type))
                    .b(writer, customScalarAdapters, value.cancellableAfter)

                writer.name("balance")
                d_2.a(f0_2(BalanceAdapter, false)).b(writer, customScalarAdapters, value.balance)
            }

            //Balance
            public object BalanceAdapter : b_2<Data2.TakeSubscriptionOffer.Subscription.Balance> {

                /**
                 * Positions 0 to 3 match the branches in a. This "currency" is the balance's own
                 * field, separate from the subscription's currency.
                 */
                val RESPONSE_NAMES = listOf("label", "amount", "currency", "message")

                override fun a(reader: f_2, customScalarAdapters: r_2): Data2.TakeSubscriptionOffer.Subscription.Balance {
                    var _label: String? = null
                    var _amount: Int? = null
                    var _currency: String? = null
                    var _message: String? = null

                    while (true) {
                        when (reader.W0(RESPONSE_NAMES)) {
                            0 -> _label = d_2.a.a(reader, customScalarAdapters)
                            1 -> _amount = d_2.b.a(reader, customScalarAdapters)
                            2 -> _currency = d_2.a.a(reader, customScalarAdapters)
                            3 -> _message = d_2.i.a(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // label, amount and currency are required and throw NullPointerException when
                    // missing. Only message may be null.
                    return Data2.TakeSubscriptionOffer.Subscription.Balance(
                        _label!!,
                        _amount!!,
                        _currency!!,
                        _message
                    )
                }

                override fun b(writer: g_2, customScalarAdapters: r_2, value: Data2.TakeSubscriptionOffer.Subscription.Balance) {
                    writer.name("label")
                    d_2.a.b(writer, customScalarAdapters, value.label)
                    writer.name("amount")
                    d_2.b.b(writer, customScalarAdapters, value.amount)
                    writer.name("currency")
                    d_2.a.b(writer, customScalarAdapters, value.currency)
                    writer.name("message")
                    d_2.i.b(writer, customScalarAdapters, value.message)
                }
            }
        }
    }
}
