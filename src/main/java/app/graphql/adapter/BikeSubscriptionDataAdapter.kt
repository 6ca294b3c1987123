/*
 * Converts the subscription query's response between JSON and SubscriptionQuery.Data in both
 * directions. The top-level adapter reads bikeSubscription and subscriptionOffers and passes each
 * to a nested adapter wrapped in obj(), which opens and closes that JSON object around the nested
 * fromJson or toJson. BikeSubscription passes its balance to BalanceAdapter in the same way. Each
 * fromJson gathers fields into nullable locals in whatever order they arrive, then builds its data
 * class, asserting the fields the model requires. Each toJson writes the fields back in the fixed
 * order of its FIELD_NAMES list, and none of the adapters hold mutable state.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.SubscriptionPlanAdapter
import app.api.AWSDateTimeScalar
import app.api.SubscriptionPlan
import app.graphql2.SubscriptionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

/**
 * Handles only the contents of the root object. Unlike the nested adapters it is not wrapped in
 * obj() here, so whoever calls fromJson or toJson must already have begun the enclosing JSON
 * object.
 */
object BikeSubscriptionDataAdapter : Adapter<SubscriptionQuery.Data> {

    /**
     * A field's position in this list is the index selectName returns, so 0 maps to
     * bikeSubscription and 1 to subscriptionOffers in the when below. Reordering the list without
     * reordering the branches would send each field to the wrong adapter.
     */
    val FIELD_NAMES = listOf("bikeSubscription", "subscriptionOffers")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SubscriptionQuery.Data {
        // Both start null so that a field missing from the response can be detected after the
        // loop.
        var bikeSubscription: SubscriptionQuery.Data.BikeSubscription? = null
        var subscriptionOffers: SubscriptionQuery.Data.SubscriptionOffers? = null

        // Fields may arrive in any order. The loop keeps reading until selectName returns an index
        // no branch handles, and that result breaks out.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // bikeSubscription is read without nullable(), so this branch does not turn a JSON
                // null into a null value.
                0 -> bikeSubscription = SubscriptionAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
                // subscriptionOffers is wrapped in nullable(), so a JSON null leaves the variable
                // null and the object adapter is not invoked.
                1 -> subscriptionOffers = SubscriptionButtonAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! makes bikeSubscription mandatory: if the response never contained it, this throws
        // NullPointerException. A missing subscriptionOffers simply stays null.
        return SubscriptionQuery.Data(bikeSubscription!!, subscriptionOffers)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionQuery.Data
    ) {
        // The names here are written in the same order as FIELD_NAMES but are spelled out
        // separately, so a rename has to be made in both places.
        writer.name("bikeSubscription")
        SubscriptionAdapter.obj().toJson(writer, customScalarAdapters, value.bikeSubscription)
        writer.name("subscriptionOffers")
        // For a null subscriptionOffers, the nullable wrapper writes JSON null instead of an
        // object.
        SubscriptionButtonAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.subscriptionOffers)
    }

    /**
     * Reads and writes the members of the bikeSubscription object; obj() at the call sites
     * supplies the surrounding braces.
     */
    object SubscriptionAdapter :
        Adapter<SubscriptionQuery.Data.BikeSubscription> {

        /**
         * The twelve positions 0 to 11 of this list match the when branches in fromJson. For
         * example, "running" sits at position 8 and is read by branch 8.
         */
        val FIELD_NAMES = listOf(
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

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubscriptionQuery.Data.BikeSubscription {
            // Every variable starts null. After the loop, __typename, cancelled, paymentMethod and
            // running are asserted with !!, while the others may stay null.
            var __typename: String? = null
            var cancelled: Boolean? = null
            var currency: String? = null
            var nextInvoice: ZonedDateTime? = null
            var subscriptionRenewalDate: ZonedDateTime? = null
            var paymentMethod: String? = null
            var plan: SubscriptionPlan? = null
            var formattedPrice: String? = null
            var running: Boolean? = null
            var cancellableUntil: ZonedDateTime? = null
            var cancellableAfter: ZonedDateTime? = null
            var balance: SubscriptionQuery.Data.BikeSubscription.Balance? =
                null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // __typename, cancelled, paymentMethod and running use the non-null String and
                    // Boolean adapters, matching the !! checks when the object is built. currency
                    // and formattedPrice use NullableStringAdapter.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> cancelled =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Date-time fields are decoded by the adapter registered for
                    // AWSDateTimeScalar.type in customScalarAdapters, wrapped in nullable() so a
                    // JSON null gives a null ZonedDateTime. The lookup is repeated for each such
                    // field.
                    3 -> nextInvoice = customScalarAdapters
                        .responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).nullable()
                        .fromJson(reader, customScalarAdapters)
                    4 -> subscriptionRenewalDate = customScalarAdapters
                        .responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).nullable()
                        .fromJson(reader, customScalarAdapters)
                    5 -> paymentMethod =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    // plan is decoded by SubscriptionPlanAdapter with no obj() wrapper, so that
                    // adapter consumes the whole JSON value itself. A JSON null is handled by
                    // nullable().
                    6 -> plan = SubscriptionPlanAdapter.nullable()
                        .fromJson(reader, customScalarAdapters)
                    7 -> formattedPrice =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> running =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> cancellableUntil = customScalarAdapters
                        .responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).nullable()
                        .fromJson(reader, customScalarAdapters)
                    10 -> cancellableAfter = customScalarAdapters
                        .responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).nullable()
                        .fromJson(reader, customScalarAdapters)
                    // balance is a nested object: obj() consumes its braces around
                    // BalanceAdapter.fromJson, and nullable() maps a JSON null to a null balance.
                    11 -> balance = BalanceAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> {
                        // Returning from inside the else branch ends both the when and the loop.
                        // If any of the four asserted fields was absent, its !! throws
                        // NullPointerException here.
                        return SubscriptionQuery.Data.BikeSubscription(
                            __typename = __typename!!,
                            cancelled = cancelled!!,
                            currency = currency,
                            nextInvoice = nextInvoice,
                            subscriptionRenewalDate = subscriptionRenewalDate,
                            paymentMethod = paymentMethod!!,
                            plan = plan,
                            formattedPrice = formattedPrice,
                            running = running!!,
                            cancellableUntil = cancellableUntil,
                            cancellableAfter = cancellableAfter,
                            balance = balance
                        )
                    }
                }
            }
        }

        /**
         * Writes all twelve fields, nulls included, in FIELD_NAMES order. It uses the same adapter
         * for each field as fromJson, so fromJson can read the output back.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubscriptionQuery.Data.BikeSubscription
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("cancelled")
            BooleanAdapter
                .toJson(writer, customScalarAdapters, value.cancelled)
            writer.name("currency")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
            writer.name("nextInvoice")
            // nullable() writes JSON null when the date is null. Otherwise the ZonedDateTime is
            // formatted by whatever adapter is registered for AWSDateTimeScalar.type.
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).nullable()
                .toJson(writer, customScalarAdapters, value.nextInvoice)
            writer.name("subscriptionRenewalDate")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).nullable()
                .toJson(writer, customScalarAdapters, value.subscriptionRenewalDate)
            writer.name("paymentMethod")
            StringAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
            writer.name("plan")
            SubscriptionPlanAdapter.nullable().toJson(writer, customScalarAdapters, value.plan)
            writer.name("formattedPrice")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.formattedPrice
            )
            writer.name("running")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.running)
            writer.name("cancellableUntil")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).nullable()
                .toJson(writer, customScalarAdapters, value.cancellableUntil)
            writer.name("cancellableAfter")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).nullable()
                .toJson(writer, customScalarAdapters, value.cancellableAfter)
            writer.name("balance")
            // A null balance becomes JSON null; otherwise obj() wraps BalanceAdapter's fields in
            // an object.
            BalanceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.balance)
        }

        /**
         * Handles the balance object inside bikeSubscription. label, amount and currency are
         * required, and message is optional.
         */
        object BalanceAdapter :
            Adapter<SubscriptionQuery.Data.BikeSubscription.Balance> {

            val FIELD_NAMES = listOf(
                "label",
                "amount",
                "currency",
                "message"
            )

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): SubscriptionQuery.Data.BikeSubscription.Balance {
                var label: String? = null
                var amount: Int? = null
                var currency: String? = null
                var message: String? = null

                // Uses the same read loop as the outer adapters: indexes 0 to 3 follow
                // FIELD_NAMES, and any other result builds the result object.
                while (true) {
                    when (reader.selectName(FIELD_NAMES)) {
                        0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
                        2 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> message =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)

                        else -> {
                            // label, amount and currency are asserted with !!, so if any of them
                            // is missing this throws NullPointerException. message defaults to
                            // null.
                            return SubscriptionQuery.Data.BikeSubscription.Balance(
                                label = label!!,
                                amount = amount!!,
                                currency = currency!!,
                                message = message
                            )
                        }
                    }
                }
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SubscriptionQuery.Data.BikeSubscription.Balance
            ) {
                // Fields are written in FIELD_NAMES order, and a null message is written as JSON
                // null.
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

    /**
     * Handles the subscriptionOffers object, in which only buttonTitle is required.
     */
    object SubscriptionButtonAdapter :
        Adapter<SubscriptionQuery.Data.SubscriptionOffers> {

        val FIELD_NAMES = listOf(
            "buttonTitle",
            "buttonSubtitle"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubscriptionQuery.Data.SubscriptionOffers {
            var buttonTitle: String? = null
            var buttonSubtitle: String? = null

            // Index 0 reads buttonTitle and 1 reads buttonSubtitle; any other selectName result
            // leads to building the result object.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> buttonTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> buttonSubtitle =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> {
                        // buttonTitle!! throws if the title was absent, while buttonSubtitle may
                        // remain null.
                        return SubscriptionQuery.Data.SubscriptionOffers(
                            buttonTitle = buttonTitle!!,
                            buttonSubtitle = buttonSubtitle
                        )
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubscriptionQuery.Data.SubscriptionOffers
        ) {
            // Writes both fields in list order, with a null buttonSubtitle written as JSON null.
            writer.name("buttonTitle")
            StringAdapter.toJson(writer, customScalarAdapters, value.buttonTitle)
            writer.name("buttonSubtitle")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.buttonSubtitle
            )
        }
    }
}
