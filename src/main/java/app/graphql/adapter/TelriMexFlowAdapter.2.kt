package app.graphql.adapter

import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.*

import app.graphql2.TelriMexFlowQuery
import app.graphql2.TelriMexFlowQuery.Data2.Flow.Step.DoubleActionAction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Root adapter for the query data. RESPONSE_NAMES at the bottom lists one root field,
 * "telriMexFlow", so any other root key would not match it.
 */
object TelriMexFlowAdapter : Adapter<TelriMexFlowQuery.Data2> {

    object StepsAdapter : Adapter<TelriMexFlowQuery.Data2.Flow> {

        object StepAdapter : Adapter<TelriMexFlowQuery.Data2.Flow.Step> {

            /**
             * In every name list in this file, a name's position is the index that selectName
             * returns for it. Readers branch on those indexes, so add new names at the end rather
             * than reordering.
             */
            object LocationFields {
                val RESPONSE_NAMES = listOf(
                    "__typename",
                    "address",
                    "latitude",
                    "longitude"
                )
            }

            object TypenameFields {
                val ENTER_QR_CODE_KEYS = listOf(
                    "__typename"
                )
            }

            object LoadingAdapter {
                val LOADING_KEYS = listOf(
                    "__typename",
                    "startPercentage",
                    "endPercentage",
                    "messages",
                )
            }


            object ImageAdapter {
                val IMAGE_KEYS = listOf(
                    "__typename",
                    "imageUrl"

                )
            }
            object ImageUrlsFields {
                val RESPONSE_NAMES = listOf(
                    "__typename",
                    "imageUrls"
                )
            }


            /**
             * "first" and "second" are the two actions of a double-action step. StepActionAdapter
             * decodes the first one and StepActionAltAdapter decodes the second.
             */
            object IdentifyQrCodeDetailAdapter {

                val RESPONSE_NAMES = listOf("__typename", "first", "second")

                /**
                 * This list has the same content as ContactUsFields, but each is a separate
                 * object. Editing one changes only the branch that uses it.
                 */
                object BluetoothFields {
                    val fieldNames = listOf("__typename", "label", "isPrimary")
                }

                object ContactUsFields {
                    val fieldNames = listOf("__typename", "label", "isPrimary")
                }

                object FirstActionLinkAdapter {
                    val RESPONSE_NAMES = listOf("__typename", "label", "isPrimary", "url")
                }

                object StepContentTypenameAdapter {
                    val RESPONSE_NAMES = listOf("__typename")
                }

                /**
                 * Picks the concrete First subtype from __typename. Any typename not listed
                 * becomes OtherFirst, which keeps only the name, so new action kinds decode
                 * without failing.
                 */
                object StepActionAdapter : Adapter<DoubleActionAction.First> {

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DoubleActionAction.First {
                        // The type name is read before any other field because it decides which
                        // name list and subtype apply. It is a var because a "__typename" key met
                        // inside the loop (index 0) overwrites it.
                        var __typename = reader.readTypename()
                        var label: String? = null
                        var isPrimary: Boolean? = null
                        // action is the only field allowed to stay null. It is passed on as-is
                        // when the key is absent.
                        var action: DoubleActionAction.StepActionContinueFirst.Confirmation? = null
                        var url: String? = null
                        when (__typename) {
                            "StepActionContinue" -> {
                                // The loop ends at the first result that is not one of the listed
                                // indexes. For example, with the OpenUrl list, the key "url" gives
                                // 3 and fills url, while "label" gives 1.
                                loop@ while (true) {
                                    when (reader.selectName(FirstActionAdapter.RESPONSE_NAMES)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        1 -> {
                                            label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        2 -> {
                                            isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        3 -> {
                                            // The nullable wrapper lets a JSON null for this field
                                            // decode to a null action.
                                            action = NullableAdapter(ObjectAdapter(FirstActionAdapter.FirstActionDataAdapter, false)).fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }

                                // The !! makes a missing label or isPrimary throw
                                // NullPointerException. A single step without them fails the whole
                                // parse.
                                return DoubleActionAction.StepActionContinueFirst(__typename, label!!, isPrimary!!, action)
                            }
                            "StepActionOpenUrl" -> {
                                loop@ while (true) {
                                    when (reader.selectName(FirstActionLinkAdapter.RESPONSE_NAMES)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        1 -> {
                                            label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        2 -> {
                                            isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        3 -> {
                                            url = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }

                                // The constructor takes url before isPrimary, which is not the
                                // order the fields are read. Keep the arguments matched to the
                                // constructor positions.
                                return DoubleActionAction.StepActionOpenUrlFirst(__typename, label!!, url!!, isPrimary!!)
                            }
                            "StepActionContactUs" -> {
                                loop@ while (true) {
                                    when (reader.selectName(ContactUsFields.fieldNames)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        1 -> {
                                            label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        2 -> {
                                            isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }
                                // Contact-us carries only a label and the primary flag, so url and
                                // action are ignored here even if they were set.
                                return DoubleActionAction.StepActionContactUsFirst(__typename, label!!, isPrimary!!)
                            }
                            "StepActionBluetooth" -> {
                                loop@ while (true) {
                                    when (reader.selectName(BluetoothFields.fieldNames)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        1 -> {
                                            label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        2 -> {
                                            isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }
                                return DoubleActionAction.StepActionBluetoothFirst(__typename, label!!, isPrimary!!)
                            }
                            else -> {
                                // For unknown typenames only "__typename" is matched, so the loop
                                // stops at the first other key.
                                loop@ while (true) {
                                    when (reader.selectName(StepContentTypenameAdapter.RESPONSE_NAMES)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }
                                return DoubleActionAction.OtherFirst(__typename)
                            }

                        }
                    }

                    /**
                     * This writes only name/value pairs, so the caller must open and close the
                     * surrounding object. Keys come out in the order __typename, label, isPrimary,
                     * then "confirmation" or "url" where present.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DoubleActionAction.First) {
                        when (value) {
                            is DoubleActionAction.StepActionContinueFirst -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                // No name is written before the action value on the next call, so
                                // the name passed here is the key that value ends up under. Keep
                                // these two calls adjacent and in this order.
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
writer.name("confirmation")
                                // A null action is written through the nullable wrapper instead of
                                // being left out, so the "confirmation" key is always present for
                                // this subtype.
                                NullableAdapter(ObjectAdapter(FirstActionAdapter.FirstActionDataAdapter, false)).toJson(writer, customScalarAdapters,
                                    value.action
                                )

                            }
                            is DoubleActionAction.StepActionContactUsFirst -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
                            }
                            is DoubleActionAction.StepActionBluetoothFirst -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
                            }
                            is DoubleActionAction.StepActionOpenUrlFirst -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                // Same pattern as the continue case: "url" is the key for the
                                // value written on the next line.
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
writer.name("url")
                                StringAdapter.toJson(writer, customScalarAdapters, value.url)
                            }

                            is DoubleActionAction.OtherFirst -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                            }

                        }

                    }
                }


                /**
                 * Mirrors StepActionAdapter for the Second action. It uses its own name lists and
                 * its own confirmation adapter, so a change to one action's decoding must be made
                 * in both adapters.
                 */
                object StepActionAltAdapter : Adapter<DoubleActionAction.Second> {

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DoubleActionAction.Second {
                        // Same rule as the first adapter: the typename selects the branch, and a
                        // later "__typename" key may overwrite it.
                        var __typename = reader.readTypename()
                        var label: String? = null
                        var isPrimary: Boolean? = null
                        var action: DoubleActionAction.StepActionContinueSecond.Confirmation? = null
                        var url: String? = null
                        when (__typename) {
                            "StepActionContinue" -> {
                                loop@ while (true) {
                                    when (reader.selectName(SecondActionAdapter.RESPONSE_NAMES)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        1 -> {
                                            label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        2 -> {
                                            isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        3 -> {
                                            action = NullableAdapter(ObjectAdapter(SecondActionAdapter.SecondActionDataAdapter, false)).fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }

                                // label and isPrimary are required. The first of them that is
                                // missing throws before any Second value is built.
                                return DoubleActionAction.StepActionContinueSecond(__typename, label!!, isPrimary!!, action)
                            }
                            "StepActionOpenUrl" -> {
                                loop@ while (true) {
                                    when (reader.selectName(OpenUrlAltFields.RESPONSE_NAMES)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        1 -> {
                                            label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        2 -> {
                                            isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        3 -> {
                                            url = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }

                                // As with the first action, url comes before isPrimary in the
                                // constructor.
                                return DoubleActionAction.StepActionOpenUrlSecond(__typename, label!!,  url!!,isPrimary!!,)
                            }
                            "StepActionContactUs" -> {
                                loop@ while (true) {
                                    when (reader.selectName(ContactUsAltFields.fieldNames)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        1 -> {
                                            label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        2 -> {
                                            isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }
                                return DoubleActionAction.StepActionContactUsSecond(__typename, label!!,  isPrimary!!,)
                            }
                            "StepActionBluetooth" -> {
                                loop@ while (true) {
                                    when (reader.selectName(BluetoothAltFields.fieldNames)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        1 -> {
                                            label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        2 -> {
                                            isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }
                                return DoubleActionAction.StepActionBluetoothSecond(__typename, label!!,  isPrimary!!,)
                            }
                            else -> {
                                loop@ while (true) {
                                    when (reader.selectName(UnknownActionAltFields.fieldNames)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }
                                // Unknown kinds keep only their type name, so toJson writes back
                                // nothing but "__typename" for them.
                                return DoubleActionAction.OtherSecond(__typename)
                            }

                        }
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DoubleActionAction.Second) {
                        when (value) {
                            is DoubleActionAction.StepActionContinueSecond -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                // "confirmation" becomes the key for the value written by the
                                // following call, so the two calls must stay together.
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
writer.name("confirmation")
                                NullableAdapter(ObjectAdapter(SecondActionAdapter.SecondActionDataAdapter, false)).toJson(writer, customScalarAdapters,
                                    value.action
                                )

                            }
                            is DoubleActionAction.StepActionContactUsSecond -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
                            }
                            is DoubleActionAction.StepActionBluetoothSecond -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
                            }
                            is DoubleActionAction.StepActionOpenUrlSecond -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                // "url" becomes the key for the string written right after this
                                // call.
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
writer.name("url")
                                StringAdapter.toJson(writer, customScalarAdapters, value.url)
                            }

                            is DoubleActionAction.OtherSecond -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                            }

                        }

                    }

                }


                /**
                 * This list has the same content as FirstActionLinkAdapter.RESPONSE_NAMES but is a
                 * separate object, so index 3 ("url") must be kept in step with the branch that
                 * reads it.
                 */
                object OpenUrlAltFields {
                    val RESPONSE_NAMES = listOf(
                        "__typename",
                        "label",
                        "isPrimary",
                        "url"
                    )
                }

                object UnknownActionAltFields {
                    val fieldNames = listOf("__typename")
                }

                object BluetoothAltFields {
                    val fieldNames = listOf("__typename", "label", "isPrimary")
                }

                object ContactUsAltFields {
                    val fieldNames = listOf("__typename", "label", "isPrimary")
                }

            }

            /**
             * Field order of a step. A reader using selectName on this list gets "action" as index
             * 6 and "__typename" as index 0.
             */
            val STEPS_STEP_KEYS = listOf(
                "__typename",
                "title",
                "subtitle",
                "analyticsSubscreen",
                "message",
                "content",
                "action"
            )
        }

        /**
         * A flow reads a single key, "steps", at index 0.
         */
        val RESPONSE_NAMES = listOf(
            "steps"
        )

    }

    val RESPONSE_NAMES = listOf(
        "telriMexFlow"
    )
}
