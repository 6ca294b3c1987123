package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.TelriMexFlowQuery
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Each nested object is one level of the telriMexFlow response. Each name list fixes the
 * indexes its fromJson receives from selectName.
 */
object TelriMexFlowAdapter : Adapter<TelriMexFlowQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("telriMexFlow")

    object StepsAdapter : Adapter<TelriMexFlowQuery.Data.Flow> {
        val RESPONSE_NAMES: List<String> = listOf("steps")

        object StepAdapter : Adapter<TelriMexFlowQuery.Data.Flow.Step> {
            // Seven names, indexes 0 to 6, with __typename at 0.
            val RESPONSE_NAMES: List<String> = listOf(arrayOf("__typename",
                "title",
                "subtitle",
                "analyticsSubscreen",
                "message",
                "content",
                "action"))

            // This object holds only a name list and declares no fromJson or toJson.
            object ImageUrlsFields {
                val RESPONSE_NAMES: List<String> = listOf(arrayOf("__typename",
                    "imageUrls"))

            }

            // This object holds only a name list. The adapters nested inside it handle the
            // open-gate action parts.
            object AccessSelections {
                val RESPONSE_NAMES: List<String> = listOf(arrayOf("__typename",
                    "label",
                    "accessKey",
                    "confirmToContinue",
                    "onDeny"))

                object PromptDialog : Adapter<OpenGateActionAction.PromptDialog> {
                    // Order matters, because fromJson maps indexes 0, 1 and 2 of this list to
                    // title, primaryCta and secondaryCta.
                    val promptDialogFields: List<String> = listOf(arrayOf("title",
                        "primaryCta",
                        "secondaryCta"))
                    override fun fromJson(reader: JsonReader,
                                          customScalarAdapters: CustomScalarAdapters): OpenGateActionAction.PromptDialog {
                        var title: String? = null
                        var primaryCta: String? = null
                        var secondaryCta: String? = null

                        // Any selectName result other than 0, 1 or 2 ends the loop, so a field
                        // that comes after that point is never read. A repeated key is read again,
                        // and the later value overwrites the earlier one.
                        while (true) {
                            // Branch numbers are positions in promptDialogFields. Reordering that
                            // list without renumbering these branches stores values in the wrong
                            // fields.
                            when (reader.selectName(promptDialogFields)) {
                                0 -> title =
                                    StringAdapter.fromJson(reader, customScalarAdapters)

                                1 -> primaryCta =
                                    StringAdapter.fromJson(reader, customScalarAdapters)

                                2 -> secondaryCta =
                                    StringAdapter.fromJson(reader, customScalarAdapters)

                                else -> break
                            }
                        }

                        // Each `!!` throws NullPointerException when its key was absent or read as
                        // null. For an empty object, it fails on title first.
                        return OpenGateActionAction.PromptDialog(title = title!!,
                            primaryCta = primaryCta!!,
                            secondaryCta = secondaryCta!!)
                    }

                    // This writes names and values only and begins or ends no object, so the
                    // writer must already be inside an object.
                    override fun toJson(writer: JsonWriter,
                                        customScalarAdapters: CustomScalarAdapters,
                                        `value`: OpenGateActionAction.PromptDialog) {
                        writer.name("title")
                        StringAdapter.toJson(writer, customScalarAdapters, `value`.title)
                        writer.name("primaryCta")
                        StringAdapter.toJson(writer,
                            customScalarAdapters,
                            `value`.primaryCta)
                        writer.name("secondaryCta")
                        StringAdapter.toJson(writer,
                            customScalarAdapters,
                            `value`.secondaryCta)
                    }
                }

                object ActionSteps : Adapter<OpenGateActionAction.ActionSteps> {
                    /**
                     * callStep is index 0 and codeStep is index 1, matching the branches in
                     * fromJson.
                     */
                    val RESPONSE_NAMES: List<String> = listOf(arrayOf("callStep",
                        "codeStep"))
                    override fun fromJson(reader: JsonReader,
                                          customScalarAdapters: CustomScalarAdapters): OpenGateActionAction.ActionSteps {
                        // Both start as null, so the result depends on which keys appear.
                        var callStep: OpenGateActionAction.ActionSteps.CallStep? = null
                        var codeStep: OpenGateActionAction.ActionSteps.CodeStep? = null

                        while (true) {
                            // Indexes 0 and 1 follow RESPONSE_NAMES in this object; any other
                            // result ends the loop.
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> callStep =
                                    ObjectAdapter(CallStep, false).fromJson(reader, customScalarAdapters)

                                1 -> codeStep =
                                    NullableAdapter(ObjectAdapter(CodeStepAdapter,
                                        false)).fromJson(reader, customScalarAdapters)

                                else -> break
                            }
                        }

                        // callStep is required and throws when it is absent. codeStep stays null
                        // when it is absent or read as null.
                        return OpenGateActionAction.ActionSteps(callStep = callStep!!,
                            codeStep = codeStep)
                    }

                    override fun toJson(writer: JsonWriter,
                                        customScalarAdapters: CustomScalarAdapters,
                                        `value`: OpenGateActionAction.ActionSteps) {
                        writer.name("callStep")
                        ObjectAdapter(CallStep, false).toJson(writer, customScalarAdapters, `value`.callStep)
                        // The codeStep key is written even when the value is null, because the
                        // name call is unconditional.
                        writer.name("codeStep")
                        NullableAdapter(ObjectAdapter(CodeStepAdapter,
                            false)).toJson(writer,
                            customScalarAdapters,
                            `value`.codeStep)
                    }

                    object CallStep : Adapter<OpenGateActionAction.ActionSteps.CallStep> {
                        /**
                         * fromJson maps each index in this list, 0 to 5, to the local of the same
                         * name. The list order must stay in step with the branches.
                         */
                        val callStepFields: List<String> = listOf(arrayOf("title",
                            "subtitle",
                            "analyticsSubscreen",
                            "id",
                            "phoneNumber",
                            "action"))
                        override fun fromJson(reader: JsonReader,
                                              customScalarAdapters: CustomScalarAdapters): OpenGateActionAction.ActionSteps.CallStep {
                            // Every local starts as null, and only a matching key sets it.
                            var title: String? = null
                            var subtitle: String? = null
                            var analyticsSubscreen: String? = null
                            var id: String? = null
                            var phoneNumber: String? = null
                            var action: OpenGateActionAction.ActionSteps.CallStep.CallAction? =
                                null

                            while (true) {
                                when (reader.selectName(callStepFields)) {
                                    0 -> title =
                                        StringAdapter.fromJson(reader, customScalarAdapters)

                                    1 -> subtitle =
                                        StringAdapter.fromJson(reader, customScalarAdapters)

                                    2 -> analyticsSubscreen =
                                        StringAdapter.fromJson(reader, customScalarAdapters)

                                    3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> phoneNumber =
                                        StringAdapter.fromJson(reader, customScalarAdapters)

                                    5 -> action =
                                        ObjectAdapter(CallAction, false).fromJson(reader, customScalarAdapters)

                                    else -> break
                                }
                            }

                            // All six fields are required, and a missing one, including action,
                            // throws NullPointerException.
                            return OpenGateActionAction.ActionSteps.CallStep(title = title!!,
                                subtitle = subtitle!!,
                                analyticsSubscreen = analyticsSubscreen!!,
                                id = id!!,
                                phoneNumber = phoneNumber!!,
                                action = action!!)
                        }

                        /**
                         * Keys are written in the same order as callStepFields, and the writer
                         * must already be inside an object.
                         */
                        override fun toJson(writer: JsonWriter,
                                            customScalarAdapters: CustomScalarAdapters,
                                            `value`: OpenGateActionAction.ActionSteps.CallStep) {
                            writer.name("title")
                            StringAdapter.toJson(writer, customScalarAdapters, `value`.title)
                            writer.name("subtitle")
                            StringAdapter.toJson(writer,
                                customScalarAdapters,
                                `value`.subtitle)
                            writer.name("analyticsSubscreen")
                            StringAdapter.toJson(writer,
                                customScalarAdapters,
                                `value`.analyticsSubscreen)
                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
                            writer.name("phoneNumber")
                            StringAdapter.toJson(writer,
                                customScalarAdapters,
                                `value`.phoneNumber)
                            writer.name("action")
                            ObjectAdapter(CallAction, false).toJson(writer, customScalarAdapters, `value`.action)
                        }

                        object CallAction :
                            Adapter<OpenGateActionAction.ActionSteps.CallStep.CallAction> {
                            /**
                             * Index 3, "confirmation", is the only optional field of CallAction.
                             */
                            val callActionFields: List<String> = listOf(arrayOf("__typename",
                                "label",
                                "isPrimary",
                                "confirmation"))
                            override fun fromJson(reader: JsonReader,
                                                  customScalarAdapters: CustomScalarAdapters): OpenGateActionAction.ActionSteps.CallStep.CallAction {
                                // isPrimary is read with BooleanAdapter; the other three fields
                                // are strings or a nested object.
                                var typename: String? = null
                                var label: String? = null
                                var isPrimary: Boolean? = null
                                var confirmation: OpenGateActionAction.ActionSteps.CallStep.CallAction.ConfirmationContent? =
                                    null

                                while (true) {
                                    when (reader.selectName(callActionFields)) {
                                        0 -> typename =
                                            StringAdapter.fromJson(reader, customScalarAdapters)

                                        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        2 -> isPrimary =
                                            BooleanAdapter.fromJson(reader, customScalarAdapters)

                                        3 -> confirmation =
                                            NullableAdapter(ObjectAdapter(CallConfirmation, false)).fromJson(reader, customScalarAdapters)

                                        else -> break
                                    }
                                }

                                // typename, label and isPrimary must be present. confirmation
                                // stays null when it is absent or read as null.
                                return OpenGateActionAction.ActionSteps.CallStep.CallAction(typename = typename!!,
                                    label = label!!,
                                    isPrimary = isPrimary!!,
                                    confirmation = confirmation)
                            }

                            override fun toJson(writer: JsonWriter,
                                                customScalarAdapters: CustomScalarAdapters,
                                                `value`: OpenGateActionAction.ActionSteps.CallStep.CallAction) {
                                writer.name("__typename")
                                StringAdapter.toJson(writer,
                                    customScalarAdapters,
                                    `value`.typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, `value`.label)
                                writer.name("isPrimary")
                                AdapterWriters.writeField(`value`.isPrimary,
                                    BooleanAdapter,
                                    writer,
                                    customScalarAdapters,
                                    "confirmation")
                                NullableAdapter(ObjectAdapter(CallConfirmation, false)).toJson(writer,
                                    customScalarAdapters,
                                    `value`.confirmation)
                            }

                            object CallConfirmation :
                                Adapter<OpenGateActionAction.ActionSteps.CallStep.CallAction.ConfirmationContent> {
                                /**
                                 * Here message is index 2, although its local is declared last.
                                 * The branches follow this list, not the declaration order.
                                 */
                                val callConfirmationFields: List<String> = listOf(arrayOf("__typename",
                                    "title",
                                    "message",
                                    "primaryCta",
                                    "secondaryCta"))
                                override fun fromJson(reader: JsonReader,
                                                      customScalarAdapters: CustomScalarAdapters): OpenGateActionAction.ActionSteps.CallStep.CallAction.ConfirmationContent {
                                    // The locals start as null. Only message is a list; the other
                                    // four are single strings.
                                    var typename: String? = null
                                    var title: String? = null
                                    var primaryCta: String? = null
                                    var secondaryCta: String? = null
                                    var message: List<String>? = null

                                    while (true) {
                                        when (reader.selectName(callConfirmationFields)) {
                                            0 -> typename =
                                                StringAdapter.fromJson(reader,
                                                    customScalarAdapters)

                                            1 -> title =
                                                StringAdapter.fromJson(reader,
                                                    customScalarAdapters)

                                            // Each element is read with StringAdapter, so message
                                            // holds String values.
                                            2 -> message =
                                                StringAdapter.list().fromJson(reader, customScalarAdapters)

                                            3 -> primaryCta =
                                                StringAdapter.fromJson(reader,
                                                    customScalarAdapters)

                                            4 -> secondaryCta =
                                                StringAdapter.fromJson(reader,
                                                    customScalarAdapters)

                                            else -> break
                                        }
                                    }

                                    // An absent message throws like the other fields do. An empty
                                    // list passes through as an empty list.
                                    return OpenGateActionAction.ActionSteps.CallStep.CallAction.ConfirmationContent(typename = typename!!,
                                        title = title!!,
                                        message = message!!,
                                        primaryCta = primaryCta!!,
                                        secondaryCta = secondaryCta!!)
                                }

                                /**
                                 * Like the other toJson methods, this writes fields only, in the
                                 * order of callConfirmationFields.
                                 */
                                override fun toJson(writer: JsonWriter,
                                                    customScalarAdapters: CustomScalarAdapters,
                                                    `value`: OpenGateActionAction.ActionSteps.CallStep.CallAction.ConfirmationContent) {
                                    writer.name("__typename")
                                    StringAdapter.toJson(writer,
                                        customScalarAdapters,
                                        `value`.typename)
                                    writer.name("title")
                                    StringAdapter.toJson(writer,
                                        customScalarAdapters,
                                        `value`.title)
                                    writer.name("message")
                                    // message is written through ListAdapter with the same
                                    // StringAdapter that reads each element.
                                    ListAdapter(StringAdapter).toJson(writer,
                                        customScalarAdapters,
                                        `value`.message)
                                    writer.name("primaryCta")
                                    StringAdapter.toJson(writer,
                                        customScalarAdapters,
                                        `value`.primaryCta)
                                    writer.name("secondaryCta")
                                    StringAdapter.toJson(writer,
                                        customScalarAdapters,
                                        `value`.secondaryCta)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
