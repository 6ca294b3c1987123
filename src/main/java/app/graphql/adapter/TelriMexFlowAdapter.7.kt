package app.graphql.adapter

import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.*

import app.adapter.EnumAdapter9
import app.api.Icon
import app.graphql2.TelriMexFlowQuery
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step

/**
 * Reads and writes the telriMexFlow response. a() and b() use the same field names and
 * nesting, so a change to one needs the same change in the other.
 */
object TelriMexFlowAdapter : Adapter<TelriMexFlowQuery.Data> {
    val RESPONSE_NAMES = listOf("telriMexFlow")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data {
        var _v0: TelriMexFlowQuery.Data.Flow? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the position of "telriMexFlow" in RESPONSE_NAMES. A repeat of the
                // field replaces the earlier value, and any other result ends the loop.
                0 -> _v0 = ObjectAdapter(FlowAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The flow is required. If the field never appeared, the !! throws NullPointerException
        // instead of returning partial data.
        return TelriMexFlowQuery.Data(
            _v0!!,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TelriMexFlowQuery.Data) {
        writer.name("telriMexFlow")
        ObjectAdapter(FlowAdapter, false).toJson(writer, customScalarAdapters, value.telriMexFlow)
    }

    object FlowAdapter : Adapter<TelriMexFlowQuery.Data.Flow> {
        val RESPONSE_NAMES = listOf("steps")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data.Flow {
            var _v0: List<Step>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An empty steps list is accepted; only a missing field fails the !! below.
                    0 -> _v0 = ListAdapter(ObjectAdapter(StepsAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TelriMexFlowQuery.Data.Flow(
                _v0!!,
            )
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TelriMexFlowQuery.Data.Flow) {
            writer.name("steps")
            ListAdapter(ObjectAdapter(StepsAdapter, false)).toJson(writer, customScalarAdapters, value.steps)
        }

        object StepsAdapter : Adapter<Step> {
            /**
             * Positions in this list are the branch indices in a(). Reordering names without
             * reordering the branches would put values into the wrong fields. b() writes in the
             * same order.
             */
            val RESPONSE_NAMES = listOf("__typename", "title", "subtitle", "analyticsSubscreen", "message", "content", "action")

            override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Step {
                var _v0: String? = null
                var _v1: String? = null
                var _v2: String? = null
                var _v3: String? = null
                var _v4: String? = null
                var _v5: Step.Content? = null
                // action is the only nullable field of Step.
                var _v6: Step.SingleActionAction.Action? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _v0 = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _v1 = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> _v2 = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> _v3 = StringAdapter.fromJson(reader, customScalarAdapters)
                        4 -> _v4 = StringAdapter.fromJson(reader, customScalarAdapters)
                        // content and action use adapters that read __typename themselves, wrapped
                        // with true. b() uses the same wrapping for each field, so writing mirrors
                        // reading.
                        5 -> _v5 = ObjectAdapter(StepTypeAdapter, true).fromJson(reader, customScalarAdapters)
                        6 -> _v6 = NullableAdapter(ObjectAdapter(StepActionFields.ActionAdapter, true)).fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Every field except action is required, and a missing one throws
                // NullPointerException. action stays null when the field is absent.
                return Step(
                    _v0!!,
                    _v1!!,
                    _v2!!,
                    _v3!!,
                    _v4!!,
                    _v5!!,
                    _v6,
                )
            }

            /**
             * Writes every field in RESPONSE_NAMES order, including action when it is null.
             */
            override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Step) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("title")
                StringAdapter.toJson(writer, customScalarAdapters, value.title)
                writer.name("subtitle")
                StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
                writer.name("analyticsSubscreen")
                StringAdapter.toJson(writer, customScalarAdapters, value.analyticsSubscreen)
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, value.message)
                writer.name("content")
                ObjectAdapter(StepTypeAdapter, true).toJson(writer, customScalarAdapters, value.content)
                writer.name("action")
                NullableAdapter(ObjectAdapter(StepActionFields.ActionAdapter, true)).toJson(writer, customScalarAdapters, value.action)
            }

            object ImageUrlsAdapter {
                val RESPONSE_NAMES = listOf("__typename", "imageUrls")
            }

            object OtherContentFields {
                val RESPONSE_NAMES = listOf("__typename")
            }

            object LocationFields {
                val RESPONSE_NAMES = listOf("__typename", "address", "latitude", "longitude")
            }

            object StepActionFields {
                val RESPONSE_NAMES = listOf("__typename", "action")

                /**
                 * Chooses the concrete action subtype from __typename. Unknown types become Other
                 * instead of failing the whole step.
                 */
                object ActionAdapter : Adapter<Step.SingleActionAction.Action> {
                    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Step.SingleActionAction.Action {
                        // The __typename is read first to pick the concrete action type
                        var typename: String = reader.readTypename()
                        // label is shared by all four branches. isPrimary and the type-specific
                        // fields are declared per branch because each type reads its own set.
                        var label: String? = null
                        // Each known typename branch leaves only through its return. Control
                        // reaches the fallback below only when the typename matches none of the
                        // four cases.
                        when (typename) {
                            "StepActionContactUs" -> {
                                var isPrimary: Boolean? = null
                                while (true) {
                                    when (reader.selectName(StepActionContactUsFields.RESPONSE_NAMES)) {
                                        // A __typename repeated in the body overwrites the one
                                        // read up front, and the later value is the one stored in
                                        // the result. The same holds in every branch below.
                                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        2 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        else -> return Step.SingleActionAction.StepActionContactUs(
                                            typename,
                                            label!!,
                                            isPrimary!!,
                                        )
                                    }
                                }
                            }

                            "StepActionOpenUrl" -> {
                                var isPrimary: Boolean? = null
                                var url: String? = null
                                while (true) {
                                    // The result is built in the else branch when the field loop
                                    // ends. The constructor takes url before isPrimary, which is
                                    // the reverse of the RESPONSE_NAMES order.
                                    when (reader.selectName(StepActionOpenUrlFields.RESPONSE_NAMES)) {
                                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        2 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                                        else -> return Step.SingleActionAction.StepActionOpenUrl(
                                            typename,
                                            label!!,
                                            url!!,
                                            isPrimary!!,
                                        )
                                    }
                                }
                            }

                            "StepActionBluetooth" -> {
                                var isPrimary: Boolean? = null
                                while (true) {
                                    when (reader.selectName(StepActionBluetoothFields.RESPONSE_NAMES)) {
                                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        2 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        else -> return Step.SingleActionAction.StepActionBluetooth(
                                            typename,
                                            label!!,
                                            isPrimary!!,
                                        )
                                    }
                                }
                            }

                            "StepActionContinue" -> {
                                var isPrimary: Boolean? = null
                                var confirmation: Step.SingleActionAction.StepActionContinue.Confirmation? = null
                                while (true) {
                                    when (reader.selectName(StepActionContinueFields.RESPONSE_NAMES)) {
                                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        2 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        // confirmation is optional. When the field is absent it
                                        // stays null and StepActionContinue is still built.
                                        3 -> confirmation = NullableAdapter(ObjectAdapter(StepActionContinueFields.ContinueConfirmationAdapter, false)).fromJson(reader, customScalarAdapters)
                                        else -> return Step.SingleActionAction.StepActionContinue(
                                            typename,
                                            label!!,
                                            isPrimary!!,
                                            confirmation,
                                        )
                                    }
                                }
                            }
                        }
                        // Unknown typenames fall back to the generic action
                        while (reader.selectName(OtherActionFields.RESPONSE_NAMES) == 0) {
                            // Only index 0 keeps this loop going and any other result ends it.
                            // Fields of an unrecognised type are therefore not kept, and Other
                            // carries just the typename.
                            typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        }
                        return Step.SingleActionAction.Other(
                            typename,
                        )
                    }

                    // Each branch writes __typename first, matching the readers, which need it
                    // before they can pick the subtype.
                    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Step.SingleActionAction.Action) {
                        when (value) {
                            is Step.SingleActionAction.StepActionContinue -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                // No writer.name call comes before the confirmation value on the
                                // next line. The "confirmation" argument here is the only place
                                // that name appears, so these two calls must stay adjacent and in
                                // this order.
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
writer.name("confirmation")
                                NullableAdapter(ObjectAdapter(StepActionContinueFields.ContinueConfirmationAdapter, false)).toJson(writer, customScalarAdapters, value.confirmation)
                            }
                            is Step.SingleActionAction.StepActionContactUs -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
                            }
                            is Step.SingleActionAction.StepActionBluetooth -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
                            }
                            is Step.SingleActionAction.StepActionOpenUrl -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                // As in the continue case, the "url" argument supplies the name
                                // for the value written on the next line, so the two calls cannot
                                // be separated or reordered.
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
writer.name("url")
                                StringAdapter.toJson(writer, customScalarAdapters, value.url)
                            }
                            is Step.SingleActionAction.Other -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            }
                        }
                    }
                }

                object OtherActionFields {
                    val RESPONSE_NAMES = listOf("__typename")
                }

                object StepActionBluetoothFields {
                    val RESPONSE_NAMES = listOf("__typename", "label", "isPrimary")
                }

                object StepActionContactUsFields {
                    val RESPONSE_NAMES = listOf("__typename", "label", "isPrimary")
                }

                object StepActionContinueFields {
                    val RESPONSE_NAMES = listOf("__typename", "label", "isPrimary", "confirmation")

                    /**
                     * Every confirmation field is required, message included, and a missing one
                     * makes the !! checks in a() throw. An empty message list passes.
                     */
                    object ContinueConfirmationAdapter : Adapter<Step.SingleActionAction.StepActionContinue.Confirmation> {
                        val RESPONSE_NAMES = listOf("__typename", "title", "message", "primaryCta", "secondaryCta")

                        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Step.SingleActionAction.StepActionContinue.Confirmation {
                            var __typename: String? = null
                            var title: String? = null
                            var primaryCta: String? = null
                            var secondaryCta: String? = null
                            var message: List<String>? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // message is the only list field here. b() writes it back as a
                                    // list of strings.
                                    2 -> message = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                    3 -> primaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> secondaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // Constructor arguments are positional and do not follow
                            // RESPONSE_NAMES order. message is read at index 2 but passed last, so
                            // adding or moving a field means checking both orders separately.
                            return Step.SingleActionAction.StepActionContinue.Confirmation(
                                __typename!!,
                                title!!,
                                primaryCta!!,
                                secondaryCta!!,
                                message!!,
                            )
                        }

                        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Step.SingleActionAction.StepActionContinue.Confirmation) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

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
                }

                object StepActionOpenUrlFields {
                    val RESPONSE_NAMES = listOf("__typename", "label", "isPrimary", "url")
                }
            }

            object SummaryFields {
                val RESPONSE_NAMES = listOf("__typename", "items")

                object SummaryPrimaryItemFields {
                    val RESPONSE_NAMES = listOf("__typename", "icon", "message")
                }

                object SummarySecondaryItemFields {
                    val RESPONSE_NAMES = listOf("__typename", "imageUrl", "message")
                }

                /**
                 * Chooses a summary item subtype from __typename. Unknown item types become
                 * SummaryOtherItem, so one unfamiliar item does not fail the whole summary.
                 */
                object SummaryContentsAdapter : Adapter<Step.SummaryContent.Item> {
                    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Step.SummaryContent.Item {
                        // The __typename is read first to pick the concrete item type
                        var typename: String = reader.readTypename()
                        var icon: Icon? = null
                        var imageUrl: String? = null
                        // The two ifs act as one switch. The first returns from inside its loop,
                        // so the second check is reached only when the typename is not the primary
                        // item.
                        if (typename == "TelriMexSummaryPrimaryItem") {
                            var message: String? = null
                            while (true) {
                                // The constructor built on exit takes icon first and typename
                                // second, unlike the order of the names in
                                // SummaryPrimaryItemFields.
                                when (reader.selectName(SummaryPrimaryItemFields.RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // icon and imageUrl are declared outside the ifs, but each is
                                    // set and asserted only within its own item type.
                                    1 -> icon = EnumAdapter9.fromJson(reader, customScalarAdapters)
                                    2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> return Step.SummaryContent.SummaryPrimaryItem(
                                        icon!!,
                                        typename,
                                        message!!,
                                    )
                                }
                            }
                        }
                        if (typename == "TelriMexSummarySecondaryItem") {
                            var message: String? = null
                            while (true) {
                                when (reader.selectName(SummarySecondaryItemFields.RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> return Step.SummaryContent.SummarySecondaryItem(
                                        typename,
                                        imageUrl!!,
                                        message!!,
                                    )
                                }
                            }
                        }
                        // Unknown typenames fall back to the generic item
                        while (reader.selectName(SummaryOtherItemFields.RESPONSE_NAMES) == 0) {
                            // As with actions, only __typename is kept for an unrecognised item
                            // type.
                            typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        }
                        return Step.SummaryContent.SummaryOtherItem(
                            typename,
                        )
                    }

                    /**
                     * Every branch writes __typename first, so a reader can choose the item type
                     * before it sees the remaining fields.
                     */
                    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Step.SummaryContent.Item) {
                        when (value) {
                            is Step.SummaryContent.SummaryPrimaryItem -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                                writer.name("icon")
                                EnumAdapter9.toJson(writer, customScalarAdapters, value.icon)
                                writer.name("message")
                                StringAdapter.toJson(writer, customScalarAdapters, value.message)

                            }
                            is Step.SummaryContent.SummarySecondaryItem -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                                writer.name("imageUrl")
                                StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
                                writer.name("message")
                                StringAdapter.toJson(writer, customScalarAdapters, value.message)

                            }
                            is Step.SummaryContent.SummaryOtherItem -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                            }
                        }
                    }
                }

                object SummaryOtherItemFields {
                    val RESPONSE_NAMES = listOf("__typename")
                }
            }

            object VideoAdapter {
                val RESPONSE_NAMES = listOf("__typename", "videoUrl", "placeholderUrl", "lockCombination", "skippable")
            }

            /**
             * Chooses the Step content subtype from __typename, with OtherContent as the fallback
             * for any type not handled here.
             */
            object StepTypeAdapter : Adapter<Step.Content> {
                override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Step.Content {
                    var typename: String = reader.readTypename()
                    // StepSummary and StepImages return from inside their loops. Any other
                    // typename falls through to OtherContent.
                    when (typename) {
                        "StepSummary" -> {
                            var items: List<Step.SummaryContent.Item>? = null
                            while (true) {
                                when (reader.selectName(SummaryFields.RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // Items go through SummaryContentsAdapter, so an unrecognised
                                    // item type becomes SummaryOtherItem instead of failing the
                                    // summary.
                                    1 -> items = ListAdapter(ObjectAdapter(SummaryFields.SummaryContentsAdapter, true)).fromJson(reader, customScalarAdapters)
                                    else -> return Step.SummaryContent(
                                        typename,
                                        items!!,
                                    )
                                }
                            }
                        }

                        "StepImages" -> {
                            var imageUrls: List<String>? = null
                            while (true) {
                                // The indices here follow ImageUrlsAdapter.RESPONSE_NAMES: 0 is
                                // __typename and 1 is imageUrls.
                                when (reader.selectName(ImageUrlsAdapter.RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // An empty imageUrls list is accepted; only a missing field
                                    // fails at construction.
                                    1 -> imageUrls = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                    else -> return Step.ImagesContent(
                                        typename,
                                        imageUrls!!,
                                    )
                                }
                            }
                        }
                    }
                    // Only index 0 keeps this loop running, so an unknown content type keeps
                    // nothing but its typename.
                    while (reader.selectName(OtherContentFields.RESPONSE_NAMES) == 0) {
                        typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    return Step.OtherContent(
                        typename,
                    )
                }

                override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Step.Content) {
                    when (value) {
                        is Step.SummaryContent -> {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("items")
                            // The same true-wrapped SummaryContentsAdapter is used as in a(), so
                            // items are written the way they are read.
                            ListAdapter(ObjectAdapter(SummaryFields.SummaryContentsAdapter, true)).toJson(writer, customScalarAdapters, value.items)
                        }
                        is Step.ImagesContent -> {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("imageUrls")
                            ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.imageUrls)
                        }
                        is Step.OtherContent -> {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        }
                    }
                }
            }
        }
    }
}
