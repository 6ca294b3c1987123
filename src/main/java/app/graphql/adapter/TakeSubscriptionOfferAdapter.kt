/*
 * Turns the JSON data for takeSubscriptionOffer into a Data2 tree and back. Four nested adapters
 * mirror the nesting: the top level holds one takeSubscriptionOffer object, which holds an
 * optional subscription and an optional error, and the subscription holds scalar fields plus an
 * optional balance object. Each fromJson loops over selectName against its own RESPONSE_NAMES,
 * keeps values in local vars, then builds the object, enforcing required fields with !!. Each
 * toJson writes every key in list order, nulls included, inside an object its caller has opened.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.SubscriptionPlanAdapter
import app.api.AWSDateTimeScalar
import app.api.SubscriptionPlan
import app.graphql2.TakeSubscriptionOfferMutation.Data2
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TakeSubscriptionOfferAdapter : Adapter<Data2> {

    /**
     * Index 0 in this list is the only one matched by a when branch in fromJson.
     */
    val RESPONSE_NAMES = listOf("takeSubscriptionOffer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
        var _takeSubscriptionOffer: Data2.TakeSubscriptionOffer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // ObjectAdapter with buffering off enters the nested object, hands it to
                // OfferResultAdapter, then leaves it, so the outer loop resumes at the next name.
                0 ->
                    _takeSubscriptionOffer = ObjectAdapter(OfferResultAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            } // when
        } // while
        // An absent key leaves _takeSubscriptionOffer null, and !! throws NullPointerException
        // instead of returning a Data2.
        return Data2(takeSubscriptionOffer = _takeSubscriptionOffer!!)
    }

    /**
     * Writes only the one key; the caller must already have begun the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2) {
        writer.name("takeSubscriptionOffer")
        ObjectAdapter(OfferResultAdapter, false).toJson(writer, customScalarAdapters, value.takeSubscriptionOffer)
    }

    public object OfferResultAdapter : Adapter<Data2.TakeSubscriptionOffer> {

        val RESPONSE_NAMES = listOf("subscription", "error")

        /**
         * Both fields are optional: an empty object, or one whose values are JSON null, yields
         * TakeSubscriptionOffer(null, null), and nothing here requires exactly one of them to be
         * set.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2.TakeSubscriptionOffer {
            var _subscription: Data2.TakeSubscriptionOffer.Subscription? = null
            var _error: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableAdapter returns null for a JSON null before ObjectAdapter would try
                    // to open an object.
                    0 -> _subscription = NullableAdapter(ObjectAdapter(SubscriptionAdapter, false)).fromJson(reader, customScalarAdapters)
                    1 -> _error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data2.TakeSubscriptionOffer(_subscription, _error)
        }

        /**
         * Both keys are always written, with an explicit null for a missing subscription or error,
         * in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2.TakeSubscriptionOffer) {
            writer.name("subscription")
            NullableAdapter(ObjectAdapter(SubscriptionAdapter, false)).toJson(writer, customScalarAdapters, value.subscription)
            writer.name("error")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
        }

        //Subscription
        public object SubscriptionAdapter : Adapter<Data2.TakeSubscriptionOffer.Subscription> {

            /**
             * selectName yields a name's position in this list, and fromJson's branches 0 to 11
             * depend on it: "nextInvoice" returns 3 and lands in _nextInvoice. Inserting or
             * reordering an entry without renumbering the branches sends values into the wrong
             * locals.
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
             * Only __typename, cancelled, paymentMethod and running are required. The other eight
             * locals may stay null when their key is missing or null.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2.TakeSubscriptionOffer.Subscription {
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
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _cancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        2 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        // The four date fields decode through the ZonedDateTime adapter registered
                        // in customScalarAdapters for AWSDateTimeScalar.type, and the lookup is
                        // repeated on every read.
                        3 -> _nextInvoice =
                            NullableAdapter(customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)).fromJson(reader, customScalarAdapters)

                        4 -> _subscriptionRenewalDate =
                            NullableAdapter(customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)).fromJson(reader, customScalarAdapters)

                        // Unlike currency, paymentMethod goes through the non-null StringAdapter,
                        // so a JSON null is not accepted here.
                        5 -> _paymentMethod = StringAdapter.fromJson(reader, customScalarAdapters)
                        // plan is decoded by SubscriptionPlanAdapter into a SubscriptionPlan; a
                        // JSON null short-circuits to null.
                        6 -> _plan = NullableAdapter(SubscriptionPlanAdapter).fromJson(reader, customScalarAdapters)
                        7 -> _formattedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        8 -> _running = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        9 -> _cancellableUntil =
                            NullableAdapter(customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)).fromJson(reader, customScalarAdapters)

                        10 -> _cancellableAfter =
                            NullableAdapter(customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)).fromJson(reader, customScalarAdapters)

                        // balance, when present, is a nested object read by BalanceAdapter, which
                        // checks its own required fields.
                        11 -> _balance = NullableAdapter(ObjectAdapter(BalanceAdapter, false)).fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }


                // Arguments are positional, in the same order as RESPONSE_NAMES. A missing
                // required key makes its !! throw NullPointerException, so no partly filled
                // Subscription is built.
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
             * Writes all twelve keys in RESPONSE_NAMES order, emitting null for empty optional
             * fields, so the output has the same shape that fromJson reads.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2.TakeSubscriptionOffer.Subscription) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("cancelled")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.cancelled)
                writer.name("currency")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
                writer.name("nextInvoice")
                NullableAdapter(customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type))
                    .toJson(writer, customScalarAdapters, value.nextInvoice)

                writer.name("subscriptionRenewalDate")
                NullableAdapter(customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type))
                    .toJson(writer, customScalarAdapters, value.subscriptionRenewalDate)

                writer.name("paymentMethod")
                StringAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
                writer.name("plan")
                NullableAdapter(SubscriptionPlanAdapter).toJson(writer, customScalarAdapters, value.plan)
                writer.name("formattedPrice")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedPrice)
                writer.name("running")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.running)
                writer.name("cancellableUntil")
                NullableAdapter(customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type))
                    .toJson(writer, customScalarAdapters, value.cancellableUntil)
                writer.name("cancellableAfter")
                NullableAdapter(customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type))
                    .toJson(writer, customScalarAdapters, value.cancellableAfter)

                writer.name("balance")
                NullableAdapter(ObjectAdapter(BalanceAdapter, false)).toJson(writer, customScalarAdapters, value.balance)
            }

            //Balance
            public object BalanceAdapter : Adapter<Data2.TakeSubscriptionOffer.Subscription.Balance> {

                /**
                 * Indices 0 to 3 map to label, amount, currency and message in fromJson's when
                 * branches.
                 */
                val RESPONSE_NAMES = listOf("label", "amount", "currency", "message")

                /**
                 * For {"label":"x","amount":5,"currency":"EUR"}, the loop fills three locals, then
                 * selectName reports no further name, and the result is Balance("x", 5, "EUR",
                 * null); only message may be absent.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2.TakeSubscriptionOffer.Subscription.Balance {
                    var _label: String? = null
                    var _amount: Int? = null
                    var _currency: String? = null
                    var _message: String? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
                            2 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    return Data2.TakeSubscriptionOffer.Subscription.Balance(
                        _label!!,
                        _amount!!,
                        _currency!!,
                        _message
                    )
                }

                /**
                 * Always writes message, as null when it is absent, after the three required
                 * fields.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2.TakeSubscriptionOffer.Subscription.Balance) {
                    writer.name("label")
                    StringAdapter.toJson(writer, customScalarAdapters, value.label)
                    writer.name("amount")
                    IntAdapter.toJson(writer, customScalarAdapters, value.amount)
                    writer.name("currency")
                    StringAdapter.toJson(writer, customScalarAdapters, value.currency)
                    writer.name("message")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
                }
            }
        }
    }
}
