package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.TelriMexFlowQuery.Data2.Flow.Step.DoubleActionAction.StepActionContinueFirst.ContinueStepAction
import app.graphql2.TelriMexFlowQuery.Data2.Flow.Step.DoubleActionAction.StepActionContinueSecond.ContinueAltStepAction
import app.graphql2.TelriMexFlowQuery.Data2.Flow.Step.ExternalActionAction.ContinueAction
import app.graphql2.TelriMexFlowQuery.Data2.Flow.Step.ExternalActionAction.GoBackToUrl
import app.graphql2.TelriMexFlowQuery.Data2.Flow.Step.ExternalActionAction.OpenUrl
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Its only response key is "telriMexFlow"; the nested objects describe the keys beneath it.
 */
object TelriMexFlowAdapter : Adapter<Any> {
    val RESPONSE_NAMES: List<String> = listOf(
        "telriMexFlow"
    )

    object StepsAdapter : Adapter<Any> {
        val RESPONSE_NAMES: List<String> = listOf(
            "steps"
        )

        object StepAdapter : Adapter<Any> {
            // "__typename" is first here and in every nested key list below. Positions in these
            // lists are what the reading loops match against.
            val RESPONSE_NAMES: List<String> = listOf(arrayOf(
                "__typename",
                "title",
                "subtitle",
                "analyticsSubscreen",
                "message",
                "content",
                "action",
            ))

            object ImageContentFields {
                val RESPONSE_NAMES: List<String> = listOf(arrayOf(
                    "__typename",
                    "imageUrls",
                ))
            }

            object ProgressContentFields {
                val RESPONSE_NAMES: List<String> = listOf(arrayOf(
                    "__typename",
                    "startPercentage",
                    "endPercentage",
                    "messages",
                ))
            }

            object LocationContentFields {
                val RESPONSE_NAMES: List<String> = listOf(arrayOf(
                    "__typename",
                    "address",
                    "latitude",
                    "longitude",
                ))
            }

            // Both "first" and "second" share the same nested key sets. The Continue and Link
            // variants differ only in their last key, "confirmation" versus "url".
            object DoubleActionFields {
                val RESPONSE_NAMES: List<String> = listOf(arrayOf(
                    "__typename",
                    "first",
                    "second",
                ))

                object ActionTypenameFields {
                    val RESPONSE_NAMES: List<String> = listOf(
                        "__typename"
                    )
                }

                object ContinueFirstFields {
                    val RESPONSE_NAMES: List<String> = listOf(arrayOf(
                        "__typename",
                        "label",
                        "isPrimary",
                        "confirmation",
                    ))

                    /**
                     * Reads and writes a ContinueStepAction from the five keys listed below. On
                     * read, every one of them must be present and non-null.
                     */
                    object ContinueStepActionAdapter : Adapter<Any> {
                        val RESPONSE_NAMES: List<String> = listOf(arrayOf(
                            "__typename",
                            "title",
                            "message",
                            "primaryCta",
                            "secondaryCta",
                        ))

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
                            var typename: String? = null
                            var title: String? = null
                            var message: List<String>? = null
                            var primaryCta: String? = null
                            var secondaryCta: String? = null
                            while (true) {
                                // Each branch number is the position of a key in RESPONSE_NAMES
                                // above, so reordering or inserting names there shifts the meaning
                                // of every branch. Any other result ends the loop, and a field
                                // whose key never matched stays null. If a key appears twice, the
                                // last value read wins.
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> message = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                    3 -> primaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> secondaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // All five fields are required. !! throws NullPointerException if the
                            // loop ended before one was assigned. An empty message list passes;
                            // only a missing one fails.
                            return ContinueStepAction(
                                typename = typename!!,
                                title = title!!,
                                message = message!!,
                                primaryCta = primaryCta!!,
                                secondaryCta = secondaryCta!!,
                            )
                        }

                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: Any
                        ) {
                            // The cast throws ClassCastException for any other type. Keys are
                            // written in the same order as RESPONSE_NAMES, all five
                            // unconditionally.
                            val stepAction = value as ContinueStepAction
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, stepAction.typename)
                            writer.name("title")
                            StringAdapter.toJson(writer, customScalarAdapters, stepAction.title)
                            writer.name("message")
                            // message is read through ListAdapters.readList but written through
                            // ListAdapter around StringAdapter. Both sides must keep using the same element
                            // adapter, StringAdapter.
                            ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, stepAction.message)
                            writer.name("primaryCta")
                            StringAdapter.toJson(writer, customScalarAdapters, stepAction.primaryCta)
                            writer.name("secondaryCta")
                            StringAdapter.toJson(writer, customScalarAdapters, stepAction.secondaryCta)
                        }
                    }
                }

                object ContinueSecondFields {
                    val RESPONSE_NAMES: List<String> = listOf(arrayOf(
                        "__typename",
                        "label",
                        "isPrimary",
                        "confirmation",
                    ))

                    /**
                     * Handles the same five keys as ContinueStepActionAdapter but builds
                     * ContinueAltStepAction. A key added to one adapter usually needs adding to
                     * the other.
                     */
                    object ContinueAltStepActionAdapter : Adapter<Any> {
                        val RESPONSE_NAMES: List<String> = listOf(arrayOf(
                            "__typename",
                            "title",
                            "message",
                            "primaryCta",
                            "secondaryCta",
                        ))

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
                            var typename: String? = null
                            var title: String? = null
                            var message: List<String>? = null
                            var primaryCta: String? = null
                            var secondaryCta: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> message = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                    3 -> primaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> secondaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // As in ContinueStepActionAdapter, a missing field makes the matching
                            // !! throw NullPointerException.
                            return ContinueAltStepAction(
                                typename = typename!!,
                                title = title!!,
                                message = message!!,
                                primaryCta = primaryCta!!,
                                secondaryCta = secondaryCta!!,
                            )
                        }

                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: Any
                        ) {
                            // The cast throws ClassCastException for any other type. The write
                            // order matches RESPONSE_NAMES.
                            val stepAction = value as ContinueAltStepAction
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, stepAction.typename)
                            writer.name("title")
                            StringAdapter.toJson(writer, customScalarAdapters, stepAction.title)
                            writer.name("message")
                            ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, stepAction.message)
                            writer.name("primaryCta")
                            StringAdapter.toJson(writer, customScalarAdapters, stepAction.primaryCta)
                            writer.name("secondaryCta")
                            StringAdapter.toJson(writer, customScalarAdapters, stepAction.secondaryCta)
                        }
                    }
                }

                object LinkFirstFields {
                    val RESPONSE_NAMES: List<String> = listOf(arrayOf(
                        "__typename",
                        "label",
                        "isPrimary",
                        "url",
                    ))
                }

                object LinkSecondFields {
                    val RESPONSE_NAMES: List<String> = listOf(arrayOf(
                        "__typename",
                        "label",
                        "isPrimary",
                        "url",
                    ))
                }
            }

            object TypenameFields {
                val ENTER_QR_CODE_KEYS: List<String> = listOf(
                    "__typename"
                )
            }

            object TelriMexMessageAdapter {
                val RESPONSE_NAMES: List<String> = listOf(arrayOf(
                    "__typename",
                    "openUrl",
                    "goBackToUrl",
                    "continue",
                ))

                /**
                 * Builds a GoBackToUrl from label, isPrimary and url, all three required.
                 */
                object StepActionLinkAdapter : Adapter<Any> {
                    val RESPONSE_NAMES: List<String> = listOf(arrayOf(
                        "label",
                        "isPrimary",
                        "url",
                    ))

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
                        var label: String? = null
                        var isPrimary: Boolean? = null
                        var url: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                // isPrimary uses BooleanAdapter on both read and write, while the string
                                // keys use StringAdapter. Keep the pair matched if the field's type
                                // changes.
                                1 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // !! throws NullPointerException if any of the three keys never matched in
                        // the loop above.
                        return GoBackToUrl(
                            label = label!!,
                            isPrimary = isPrimary!!,
                            url = url!!,
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: Any
                    ) {
                        val link = value as GoBackToUrl
                        writer.name("label")
                        StringAdapter.toJson(writer, customScalarAdapters, link.label)
                        writer.name("isPrimary")
                        // writes isPrimary, then the name of the next field
                        BooleanAdapter.toJson(writer, customScalarAdapters, link.isPrimary)
writer.name("url")
                        // No writer.name call comes before this value because "url" is passed to
                        // writeThenName above. Adding one here would emit the name a second time.
                        StringAdapter.toJson(writer, customScalarAdapters, link.url)
                    }
                }

                /**
                 * Builds an OpenUrl from the same three required keys as StepActionLinkAdapter.
                 */
                object StepActionSecondaryLinkAdapter : Adapter<Any> {
                    val RESPONSE_NAMES: List<String> = listOf(arrayOf(
                        "label",
                        "isPrimary",
                        "url",
                    ))

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
                        var label: String? = null
                        var isPrimary: Boolean? = null
                        var url: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // !! throws NullPointerException if label, isPrimary or url never matched.
                        return OpenUrl(
                            label = label!!,
                            isPrimary = isPrimary!!,
                            url = url!!,
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: Any
                    ) {
                        val link = value as OpenUrl
                        writer.name("label")
                        StringAdapter.toJson(writer, customScalarAdapters, link.label)
                        writer.name("isPrimary")
                        // writes isPrimary, then the name of the next field
                        BooleanAdapter.toJson(writer, customScalarAdapters, link.isPrimary)
writer.name("url")
                        // No writer.name call comes before this value because "url" is passed to
                        // writeThenName above. Adding one would emit the name twice.
                        StringAdapter.toJson(writer, customScalarAdapters, link.url)
                    }
                }

                /**
                 * Builds a ContinueAction. label and isPrimary are required, while confirmation
                 * may be absent or null.
                 */
                object StepActionConfirmationAdapter : Adapter<Any> {
                    val RESPONSE_NAMES: List<String> = listOf(arrayOf(
                        "label",
                        "isPrimary",
                        "confirmation",
                    ))

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
                        var label: String? = null
                        var isPrimary: Boolean? = null
                        var confirmation: ContinueAction.Confirmation? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                // Confirmation is the only field not forced with !! afterwards, so
                                // a ContinueAction built here may carry a null confirmation when
                                // the key is missing. The same ObjectAdapter wrapping is used on the write
                                // side below, so change both together.
                                2 -> confirmation = NullableAdapter(ObjectAdapter(StepActionConfirmationDataAdapter, false))
                                    .fromJson(reader, customScalarAdapters) as ContinueAction.Confirmation?
                                else -> break
                            }
                        }
                        // Only label and isPrimary are forced here. confirmation is passed through
                        // as read, possibly null.
                        return ContinueAction(
                            label = label!!,
                            isPrimary = isPrimary!!,
                            confirmation = confirmation,
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: Any
                    ) {
                        // The cast throws ClassCastException for any other type. confirmation is
                        // written even when null, through the same wrapper used to read it.
                        val action = value as ContinueAction
                        writer.name("label")
                        StringAdapter.toJson(writer, customScalarAdapters, action.label)
                        writer.name("isPrimary")
                        // writes isPrimary, then the name of the next field
                        BooleanAdapter.toJson(writer, customScalarAdapters, action.isPrimary)
writer.name("confirmation")
                        // The "confirmation" name was already passed to writeThenName above, so
                        // only the value is written here. This uses the same wrapper as the read
                        // side.
                        NullableAdapter(ObjectAdapter(StepActionConfirmationDataAdapter, false))
                            .toJson(writer, customScalarAdapters, action.confirmation)
                    }

                    /**
                     * Reads and writes ContinueAction.Confirmation with the same five required
                     * keys as the step-action adapters above.
                     */
                    object StepActionConfirmationDataAdapter : Adapter<Any> {
                        val RESPONSE_NAMES: List<String> = listOf(arrayOf(
                            "__typename",
                            "title",
                            "message",
                            "primaryCta",
                            "secondaryCta",
                        ))

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
                            var typename: String? = null
                            var title: String? = null
                            var message: List<String>? = null
                            var primaryCta: String? = null
                            var secondaryCta: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> message = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                    3 -> primaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> secondaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // Every field is required. A missing key makes its !! throw, which
                            // aborts the whole enclosing ContinueAction read.
                            return ContinueAction.Confirmation(
                                typename = typename!!,
                                title = title!!,
                                message = message!!,
                                primaryCta = primaryCta!!,
                                secondaryCta = secondaryCta!!,
                            )
                        }

                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: Any
                        ) {
                            // The cast throws ClassCastException for any other type. The write
                            // order follows RESPONSE_NAMES.
                            val confirmation = value as ContinueAction.Confirmation
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, confirmation.typename)
                            writer.name("title")
                            StringAdapter.toJson(writer, customScalarAdapters, confirmation.title)
                            writer.name("message")
                            ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, confirmation.message)
                            writer.name("primaryCta")
                            StringAdapter.toJson(writer, customScalarAdapters, confirmation.primaryCta)
                            writer.name("secondaryCta")
                            StringAdapter.toJson(writer, customScalarAdapters, confirmation.secondaryCta)
                        }
                    }
                }
            }
        }
    }
}
