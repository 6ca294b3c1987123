/*
 * Converts the JSON of a cancellation-flow query response into CancellationFlowQuery.Data and
 * back, using nested adapter objects that mirror the data classes. Reading starts at
 * CancellationFlowAdapter, which passes the "cancellationFlow" object to CancelFlowAdapter. That
 * adapter hands each field to the dialog, survey option, offer and benefit adapters, and survey
 * options pass their polymorphic destinations to SurveyDestinationAdapter, which branches on the
 * typename. Each reader collects fields into local nullable variables in whatever order the JSON
 * gives them, and builds the result once selectName yields an index outside its key list. Writers
 * emit the same field names in a fixed order, and the adapters hold no state beyond their constant
 * key lists.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.*

import app.adapter.IconAdapter
import app.adapter.SubscriptionPlanAdapter
import app.api.Icon
import app.api.SubscriptionPlan
import app.graphql2.CancellationFlowQuery
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Top-level adapter that reads and writes only the fields inside the enclosing object, so the
 * caller must already have opened that object on the reader or writer.
 */
object CancellationFlowAdapter : Adapter<CancellationFlowQuery.Data> {

    /**
     * selectName returns each name's position in this list, and fromJson's when branches match on
     * that position, so reordering the list means reordering the branches.
     */
    val cancellationFlowKeys = listOf("cancellationFlow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancellationFlowQuery.Data {
        var cancellationFlow: CancellationFlowQuery.Data.CancellationFlow? = null
        // Loops until selectName gives an index that is not 0. A response with no
        // "cancellationFlow" key leaves the variable null and yields Data(null) instead of
        // failing.
        loop@ while (true) {
            when (reader.selectName(cancellationFlowKeys)) {
                // NullableAdapter accepts a JSON null here, while ObjectAdapter consumes the
                // surrounding braces so that CancelFlowAdapter starts inside the object.
                0 -> cancellationFlow = NullableAdapter(ObjectAdapter(CancelFlowAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CancellationFlowQuery.Data(cancellationFlow)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CancellationFlowQuery.Data
    ) {
        // The name is written even when the value is null; the nullable adapter then emits a JSON
        // null, so the key is always present in the output.
        writer.name("cancellationFlow")
        NullableAdapter(ObjectAdapter(CancelFlowAdapter, false)).toJson(writer, customScalarAdapters, value.cancellationFlow)
    }

    /**
     * Reads and writes the body of the cancellation flow object, in which all four fields are
     * required.
     */
    object CancelFlowAdapter : Adapter<CancellationFlowQuery.Data.CancellationFlow> {

        /**
         * Indices 0 to 3 here are the branch numbers used in fromJson.
         */
        val flowKeys = listOf("cancelDialog", "surveyOptions", "offers", "pauseBenefits")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CancellationFlowQuery.Data.CancellationFlow {
            var cancelDialog: CancellationFlowQuery.Data.CancellationFlow.CancelDialog? = null
            var surveyOptions: List<CancellationFlowQuery.Data.CancellationFlow.SurveyOption>? = null
            var offers: List<CancellationFlowQuery.Data.CancellationFlow.Offer>? = null
            var pauseBenefits: List<CancellationFlowQuery.Data.CancellationFlow.PauseBenefit>? = null
            // Unlike the top-level loop, any unmatched index returns at once. Each `!!` throws
            // NullPointerException if its field never appeared, so a body missing, say, "offers"
            // fails the whole parse instead of giving a partial flow.
            while (true) {
                when (reader.selectName(flowKeys)) {
                    0 -> cancelDialog = ObjectAdapter(CancelDialogAdapter, false).fromJson(reader, customScalarAdapters)
                    // Each list element is wrapped in ObjectAdapter, so every array entry is read
                    // as its own JSON object. For example, an array of two survey options gives a
                    // list of size two in the same order.
                    1 -> surveyOptions = ObjectAdapter(SurveyOptionAdapter, false).list().fromJson(reader, customScalarAdapters)
                    2 -> offers = ObjectAdapter(OfferAdapter, false).list().fromJson(reader, customScalarAdapters)
                    3 -> pauseBenefits = ObjectAdapter(BenefitAdapter, false).list().fromJson(reader, customScalarAdapters)
                    else -> return CancellationFlowQuery.Data.CancellationFlow(
                        cancelDialog = cancelDialog!!,
                        surveyOptions = surveyOptions!!,
                        offers = offers!!,
                        pauseBenefits = pauseBenefits!!
                    )
                }
            }
        }

        /**
         * Writes the four fields in a fixed order whatever order they arrived in. A
         * read-then-write round trip can therefore reorder keys but keeps their values.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CancellationFlowQuery.Data.CancellationFlow
        ) {
            writer.name("cancelDialog")
            ObjectAdapter(CancelDialogAdapter, false).toJson(writer, customScalarAdapters, value.cancelDialog)
            writer.name("surveyOptions")
            // ListAdapter(...) is the same construction that .list() produces in fromJson, so
            // reading and writing use matching element adapters.
            ListAdapter(ObjectAdapter(SurveyOptionAdapter, false)).toJson(writer, customScalarAdapters, value.surveyOptions)
            writer.name("offers")
            ListAdapter(ObjectAdapter(OfferAdapter, false)).toJson(writer, customScalarAdapters, value.offers)
            writer.name("pauseBenefits")
            ListAdapter(ObjectAdapter(BenefitAdapter, false)).toJson(writer, customScalarAdapters, value.pauseBenefits)
        }

        /**
         * Adapter for the cancel dialog. message is an array of strings, the other three fields
         * are single strings, and all four are required.
         */
        object CancelDialogAdapter : Adapter<CancellationFlowQuery.Data.CancellationFlow.CancelDialog> {

            val dialogKeys = listOf("title", "message", "primaryCta", "secondaryCta")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): CancellationFlowQuery.Data.CancellationFlow.CancelDialog {
                var title: String? = null
                var message: List<String>? = null
                var primaryCta: String? = null
                var secondaryCta: String? = null
                // Field order in the JSON does not matter here, since each index only assigns its
                // own variable. If a key appears twice, the later value wins.
                while (true) {
                    when (reader.selectName(dialogKeys)) {
                        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> message = StringAdapter.list().fromJson(reader, customScalarAdapters)
                        2 -> primaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> secondaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> return CancellationFlowQuery.Data.CancellationFlow.CancelDialog(
                            title = title!!,
                            primaryCta = primaryCta!!,
                            message = message!!,
                            secondaryCta = secondaryCta!!
                        )
                    }
                }

            }

            /**
             * Writes message as a JSON array, mirroring the StringAdapter.list() read in fromJson.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CancellationFlowQuery.Data.CancellationFlow.CancelDialog
            ) {
                writer.name("title")
                StringAdapter.toJson(writer, customScalarAdapters, value.title)
                writer.name("message")
                ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.message)
                writer.name("primaryCta")
                StringAdapter.toJson(writer, customScalarAdapters, value.primaryCta)
                writer.name("secondaryCta")
                StringAdapter.toJson(writer, customScalarAdapters, value.secondaryCta)
            }

        }

        /**
         * Adapter for one survey answer: a key and a label plus a list of destinations, whose
         * concrete type is chosen per element by SurveyDestinationAdapter.
         */
        object SurveyOptionAdapter : Adapter<CancellationFlowQuery.Data.CancellationFlow.SurveyOption> {

            val surveyOptionKeys = listOf("key", "label", "destinations")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): CancellationFlowQuery.Data.CancellationFlow.SurveyOption {
                var key: String? = null
                var label: String? = null
                var destinations: List<CancellationFlowQuery.Data.CancellationFlow.SurveyOption.Destination>? = null
                // If key, label or destinations is missing, the matching `!!` throws once the
                // object's fields run out.
                while (true) {
                    when (reader.selectName(surveyOptionKeys)) {
                        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Each destination is wrapped in ObjectAdapter, so
                        // SurveyDestinationAdapter sees the reader already inside that element's
                        // object when it reads the typename.
                        2 -> destinations = ObjectAdapter(SurveyDestinationAdapter, false).list().fromJson(reader, customScalarAdapters)
                        else -> return CancellationFlowQuery.Data.CancellationFlow.SurveyOption(
                            key = key!!,
                            label = label!!,
                            destinations = destinations!!
                        )
                    }
                }
            }

            /**
             * Destinations are written through the same polymorphic adapter, which picks the
             * output fields from the runtime type of each element.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CancellationFlowQuery.Data.CancellationFlow.SurveyOption
            ) {
                writer.name("key")
                StringAdapter.toJson(writer, customScalarAdapters, value.key)
                writer.name("label")
                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                writer.name("destinations")
                ListAdapter(ObjectAdapter(SurveyDestinationAdapter, false)).toJson(writer, customScalarAdapters, value.destinations)
            }


            /**
             * Polymorphic adapter in which the typename decides which Destination subtype is built
             * and which key list drives the field loop.
             */
            object SurveyDestinationAdapter : Adapter<CancellationFlowQuery.Data.CancellationFlow.SurveyOption.Destination> {
                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): CancellationFlowQuery.Data.CancellationFlow.SurveyOption.Destination {

                    // read the typename to pick the destination type
                    var typename = reader.readTypename()
                    // For example,
                    // {"__typename":"Pause","allowedRangeStartInMonths":1,"allowedRangeEndInMonths":3,"pauseBenefitKeys":["a"]}
                    // takes the "Pause" branch and yields PauseDestination("Pause", 1, 3, ["a"]).
                    // A typename such as "Survey" falls to the else branch and keeps only its
                    // typename. The match is exact and case-sensitive.
                    when (typename) {
                        "StayAndSaveV2" -> {
                            // offerKeys stays null until its key is read, so an object with no
                            // "offerKeys" makes the `!!` in the return throw.
                            var offerKeys: List<String>? = null
                            // loop on the fields
                            while (true) {
                                // If "__typename" appears again at index 0, its value replaces the
                                // one read before the branch.
                                when (reader.selectName(StayAndSaveDestinationKeys.stayAndSaveKeys)) {
                                    // 0 is "__typename"
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // Read as a JSON array of strings. An empty array gives an
                                    // empty list, which is accepted.
                                    1 -> offerKeys = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                    else -> return CancellationFlowQuery.Data.CancellationFlow.SurveyOption.StayAndSaveV2Destination(
                                        __typename = typename!!,
                                        offerKeys = offerKeys!!
                                    )
                                }
                            }
                        }

                        "Pause" -> {
                            // Both month bounds are read as JSON integers through IntAdapter and
                            // stored as read, without being compared to each other.
                            var allowedRangeStartInMonths: Int? = null
                            var allowedRangeEndInMonths: Int? = null
                            var pauseBenefitKeys: List<String>? = null
                            while (true) {
                                // Follows the same pattern as the StayAndSaveV2 branch: four
                                // indices, all of which must be set by the time the loop ends.
                                when (reader.selectName(PauseDestinationKeys.pauseKeys)) {
                                    // 0 is "__typename"
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> allowedRangeStartInMonths = IntAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> allowedRangeEndInMonths = IntAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> pauseBenefitKeys = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                    else -> return CancellationFlowQuery.Data.CancellationFlow.SurveyOption.PauseDestination(
                                        __typename = typename!!,
                                        allowedRangeStartInMonths = allowedRangeStartInMonths!!,
                                        allowedRangeEndInMonths = allowedRangeEndInMonths!!,
                                        pauseBenefitKeys = pauseBenefitKeys!!
                                    )
                                }
                            }
                        }

                        else -> {
                            // Fallback for any typename not matched above. It reads only
                            // "__typename", and typename already holds the value read before the
                            // branch, so the result never lacks it.
                            while (true) {
                                when (reader.selectName(OtherDestinationKeys.otherKeys)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> return CancellationFlowQuery.Data.CancellationFlow.SurveyOption.OtherDestination(
                                        __typename = typename,
                                    )
                                }
                            }
                        }
                    }
                }

                /**
                 * Writes only the fields of the runtime subtype, always starting with
                 * "__typename", which is the value fromJson branches on when this output is read
                 * back.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: CancellationFlowQuery.Data.CancellationFlow.SurveyOption.Destination
                ) {
                    // Branches are chosen by runtime type with is-checks, matching the three
                    // subtypes that fromJson can build.
                    when (value) {
                        is CancellationFlowQuery.Data.CancellationFlow.SurveyOption.StayAndSaveV2Destination -> {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("offerKeys")
                            ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.offerKeys)
                        }
                        is CancellationFlowQuery.Data.CancellationFlow.SurveyOption.PauseDestination -> {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("allowedRangeStartInMonths")
                            IntAdapter.toJson(writer, customScalarAdapters, value.allowedRangeStartInMonths)
                            writer.name("allowedRangeEndInMonths")
                            IntAdapter.toJson(writer, customScalarAdapters, value.allowedRangeEndInMonths)
                            writer.name("pauseBenefitKeys")
                            ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.pauseBenefitKeys)

                        }
                        is CancellationFlowQuery.Data.CancellationFlow.SurveyOption.OtherDestination -> {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        }
                    }
                }

                /**
                 * Each subtype has its own key list in a holder object, and index 0 in each is
                 * "__typename", as the comments in fromJson note.
                 */
                object StayAndSaveDestinationKeys {
                    val stayAndSaveKeys = listOf("__typename", "offerKeys")
                }

                object PauseDestinationKeys {
                    val pauseKeys = listOf("__typename", "allowedRangeStartInMonths", "allowedRangeEndInMonths", "pauseBenefitKeys")
                }

                /**
                 * Only the typename is read or written for destinations of an unmatched type.
                 */
                object OtherDestinationKeys {
                    val otherKeys = listOf("__typename")
                }
            }

        }

        /**
         * Adapter for a retention offer with eight required fields. subscriptionPlan is delegated
         * to SubscriptionPlanAdapter.
         */
        object OfferAdapter : Adapter<CancellationFlowQuery.Data.CancellationFlow.Offer> {

            /**
             * Each name's position here is the index matched in fromJson, from 0 for "key" to 7
             * for "acceptOfferConfirmationMessage".
             */
            val offerKeys = listOf(
                "key",
                "subscriptionPlan",
                "title",
                "regularPriceText",
                "discountPriceText",
                "subscriptionOfferDetails",
                "acceptOfferCTA",
                "acceptOfferConfirmationMessage"
            )

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): CancellationFlowQuery.Data.CancellationFlow.Offer {
                var key: String? = null
                var subscriptionPlan: SubscriptionPlan? = null
                var title: String? = null
                var regularPriceText: String? = null
                var discountPriceText: String? = null
                var subscriptionOfferDetails: List<String>? = null
                var acceptOfferCTA: String? = null
                var acceptOfferConfirmationMessage: String? = null
                // If the loop ends before all eight fields are set, the first null among the `!!`
                // arguments throws, in the order they are listed in the constructor call.
                while (true) {
                    when (reader.selectName(offerKeys)) {
                        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Read by its own adapter directly from the reader, with no ObjectAdapter
                        // wrapper, so SubscriptionPlanAdapter must consume the whole value itself.
                        1 -> subscriptionPlan = SubscriptionPlanAdapter.fromJson(reader, customScalarAdapters)
                        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> regularPriceText = StringAdapter.fromJson(reader, customScalarAdapters)
                        4 -> discountPriceText = StringAdapter.fromJson(reader, customScalarAdapters)
                        // A JSON array of strings, kept in the order given.
                        5 -> subscriptionOfferDetails = StringAdapter.list().fromJson(reader, customScalarAdapters)
                        6 -> acceptOfferCTA = StringAdapter.fromJson(reader, customScalarAdapters)
                        7 -> acceptOfferConfirmationMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> return CancellationFlowQuery.Data.CancellationFlow.Offer(
                            key = key!!,
                            subscriptionPlan = subscriptionPlan!!,
                            title = title!!,
                            regularPriceText = regularPriceText!!,
                            discountPriceText = discountPriceText!!,
                            subscriptionOfferDetails = subscriptionOfferDetails!!,
                            acceptOfferCTA = acceptOfferCTA!!,
                            acceptOfferConfirmationMessage = acceptOfferConfirmationMessage!!,
                        )
                    }
                }

            }

            /**
             * Writes the eight fields in the order of offerKeys, using the same adapter for each
             * field that fromJson uses.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CancellationFlowQuery.Data.CancellationFlow.Offer
            ) {
                writer.name("key")
                StringAdapter.toJson(writer, customScalarAdapters, value.key)
                writer.name("subscriptionPlan")
                // No ObjectAdapter wrapper is used here either, which matches the read path.
                SubscriptionPlanAdapter.toJson(writer, customScalarAdapters, value.subscriptionPlan)
                writer.name("title")
                StringAdapter.toJson(writer, customScalarAdapters, value.title)
                writer.name("regularPriceText")
                StringAdapter.toJson(writer, customScalarAdapters, value.regularPriceText)
                writer.name("discountPriceText")
                StringAdapter.toJson(writer, customScalarAdapters, value.discountPriceText)
                writer.name("subscriptionOfferDetails")
                ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.subscriptionOfferDetails)
                writer.name("acceptOfferCTA")
                StringAdapter.toJson(writer, customScalarAdapters, value.acceptOfferCTA)
                writer.name("acceptOfferConfirmationMessage")
                StringAdapter.toJson(writer, customScalarAdapters, value.acceptOfferConfirmationMessage)
            }

        }

        /**
         * Adapter for a benefit shown on the pause path. The icon goes through IconAdapter and the
         * other three fields are strings; all four are required.
         */
        object BenefitAdapter : Adapter<CancellationFlowQuery.Data.CancellationFlow.PauseBenefit> {

            /**
             * Indices 0 to 3 match the branches in fromJson.
             */
            val benefitKeys = listOf("key", "benefitIcon", "benefitTitle", "benefitMessage")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): CancellationFlowQuery.Data.CancellationFlow.PauseBenefit {
                var key: String? = null
                var benefitIcon: Icon? = null
                var benefitTitle: String? = null
                var benefitMessage: String? = null
                // A benefit with no "benefitIcon", for example, leaves it null and the `!!` in the
                // return throws. The exception propagates through the list and parent adapters and
                // aborts the whole cancellation-flow parse.
                while (true) {
                    when (reader.selectName(benefitKeys)) {
                        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> benefitIcon = IconAdapter.fromJson(reader, customScalarAdapters)
                        2 -> benefitTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> benefitMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> return CancellationFlowQuery.Data.CancellationFlow.PauseBenefit(
                            key = key!!,
                            benefitIcon = benefitIcon!!,
                            benefitTitle = benefitTitle!!,
                            benefitMessage = benefitMessage!!,
                        )
                    }
                }
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CancellationFlowQuery.Data.CancellationFlow.PauseBenefit
            ) {
                writer.name("key")
                StringAdapter.toJson(writer, customScalarAdapters, value.key)
                writer.name("benefitIcon")
                // The icon is written by IconAdapter directly, mirroring how fromJson reads it.
                IconAdapter.toJson(writer, customScalarAdapters, value.benefitIcon)
                writer.name("benefitTitle")
                StringAdapter.toJson(writer, customScalarAdapters, value.benefitTitle)
                writer.name("benefitMessage")
                StringAdapter.toJson(writer, customScalarAdapters, value.benefitMessage)
            }

        }

    }

}
