/*
 * Converts the JSON response of the service availability query into Kotlin objects and back, using
 * one nested adapter object for each level of the response. Reading goes from the top-level data
 * through serviceAvailability into its optional repair and dropOff entries. Each entry may carry a
 * message, and the message's action takes one of three shapes chosen by its __typename. Each
 * fromJson collects fields into local nullables in whatever order the reader reports them, then
 * builds the result and throws if a required field is missing. Each toJson writes the same names
 * in a fixed order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.*

import app.api.AWSDateTimeScalar
import app.graphql2.ServiceAvailabilityQuery
import app.graphql2.ServiceAvailabilityQuery.Data.ServiceAvailability.DropOff
import app.graphql2.ServiceAvailabilityQuery.Data.ServiceAvailability.Repair
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Neither method here calls beginObject or endObject, so the caller must already have the reader
 * or writer inside the top-level object. Every nested level is wrapped in ObjectAdapter, which
 * opens and closes the JSON object around the wrapped adapter.
 */
object ServiceAvailabilityAdapter : Adapter<ServiceAvailabilityQuery.Data> {
    /**
     * selectName returns the position of the matched name in this list, so the case numbers in
     * each when below must follow the order of the list they read from.
     */
    val RESPONSE_NAMES = listOf("serviceAvailability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServiceAvailabilityQuery.Data {
        var serviceAvailability: ServiceAvailabilityQuery.Data.ServiceAvailability? = null

        // The loop continues only while the matched name is index 0. Any other result ends it, and
        // a repeated serviceAvailability key replaces the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The false argument tells ObjectAdapter not to buffer the nested object before
            // handing it to ServiceAvailabilityData.
            serviceAvailability = ObjectAdapter(ServiceAvailabilityData, false).fromJson(reader, customScalarAdapters)
        }

        // serviceAvailability is required here. If the response never named it, the !! throws a
        // NullPointerException instead of returning partial data.
        return ServiceAvailabilityQuery.Data(
            serviceAvailability = serviceAvailability!!
        )
    }

    /**
     * Only the name and the nested object are written. The enclosing braces belong to whoever
     * opened the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServiceAvailabilityQuery.Data) {
        writer.name("serviceAvailability")
        ObjectAdapter(ServiceAvailabilityData, false).toJson(writer, customScalarAdapters, value.serviceAvailability)
    }

    /**
     * Reads the serviceAvailability object, whose repair and dropOff entries are both nullable.
     */
    object ServiceAvailabilityData : Adapter<ServiceAvailabilityQuery.Data.ServiceAvailability> {
        val RESPONSE_NAMES = listOf("repair", "dropOff")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServiceAvailabilityQuery.Data.ServiceAvailability {
            var repair: ServiceAvailabilityQuery.Data.ServiceAvailability.Repair? = null
            var dropOff: ServiceAvailabilityQuery.Data.ServiceAvailability.DropOff? = null

            // The fields may come in either order. The loop stops on the first selectName result
            // that is neither 0 nor 1, and closing the object is left to the wrapping
            // ObjectAdapter.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableAdapter maps a JSON null to a Kotlin null. An explicit null and an
                    // absent key therefore both leave repair null.
                    0 -> repair = NullableAdapter(ObjectAdapter(ServiceAvailabilityRepair, false)).fromJson(reader, customScalarAdapters)
                    1 -> dropOff = NullableAdapter(ObjectAdapter(ServiceAvailabilityActions, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For example, {"repair": {...}, "dropOff": null} yields a ServiceAvailability with
            // repair filled and dropOff null. Nothing at this level throws on absence.
            return ServiceAvailabilityQuery.Data.ServiceAvailability(
                repair = repair,
                dropOff = dropOff
            )
        }

        /**
         * Both names are always written, and a null entry passes through NullableAdapter. A
         * missing repair or dropOff therefore comes out as an explicit JSON null rather than being
         * left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServiceAvailabilityQuery.Data.ServiceAvailability) {
            writer.name("repair")
            NullableAdapter(ObjectAdapter(ServiceAvailabilityRepair, false)).toJson(writer, customScalarAdapters, value.repair)
            writer.name("dropOff")
            NullableAdapter(ObjectAdapter(ServiceAvailabilityActions, false)).toJson(writer, customScalarAdapters, value.dropOff)
        }

        /**
         * Reads one repair entry: a required __typename and available flag, plus an optional
         * message.
         */
        object ServiceAvailabilityRepair : Adapter<ServiceAvailabilityQuery.Data.ServiceAvailability.Repair> {
            val RESPONSE_NAMES = listOf("__typename", "available", "message")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServiceAvailabilityQuery.Data.ServiceAvailability.Repair {
                var typename: String? = null
                var available: Boolean? = null
                var message: Repair.Message? = null

                // Field order in the input does not matter, because each name is matched against
                // RESPONSE_NAMES as it arrives. The first result outside 0 to 2 ends the loop.
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        2 -> message = NullableAdapter(ObjectAdapter(RepairStatus, false)).fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // If the object lacked __typename or available, the matching !! throws. message
                // alone may stay null.
                return ServiceAvailabilityQuery.Data.ServiceAvailability.Repair(
                    __typename = typename!!,
                    available = available!!,
                    message = message
                )
            }

            /**
             * The written order is fixed here and need not match the order in which the fields
             * were read.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServiceAvailabilityQuery.Data.ServiceAvailability.Repair) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("available")
                // writes the value, then the name of the next field
                BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
writer.name("message")
                NullableAdapter(ObjectAdapter(RepairStatus, false)).toJson(writer, customScalarAdapters, value.message)
            }

            /**
             * Reads the message inside a repair entry. Both its text and its action must be
             * present.
             */
            object RepairStatus : Adapter<Repair.Message> {
                val RESPONSE_NAMES = listOf("message", "action")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Repair.Message {
                    var message: String? = null
                    var action: Repair.Message.Action? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                            // action is not wrapped in NullableAdapter the way message is one
                            // level up, so it gets no null handling of its own.
                            1 -> action = ObjectAdapter(RepairAction, false).fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // If the message object lacked either field, the corresponding !! throws.
                    return Repair.Message(
                        message = message!!,
                        action = action!!
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Repair.Message) {
                    writer.name("message")
                    StringAdapter.toJson(writer, customScalarAdapters, value.message)
                    writer.name("action")
                    ObjectAdapter(RepairAction, false).toJson(writer, customScalarAdapters, value.action)
                }

                // The __typename decides which action type the remaining fields belong to.
                object RepairAction : Adapter<Repair.Message.Action> {
                    /**
                     * readTypename gives the type name first, and that value alone picks the
                     * branch: the learn-more shape, the dismiss shape, or a fallback for any other
                     * name. Each branch reads fields with its own name list and returns as soon as
                     * selectName gives a result outside that list.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Repair.Message.Action {
                        var __typename = reader.readTypename(); val typename = __typename
                        var showContactUs: Boolean? = null
                        var dismissCta: String? = null
                        // For example, a learn-more action with cta, title, subtitle and
                        // showContactUs present but no date returns
                        // ServiceAvailabilityLearnMoreActionAction with date null.
                        if (typename == "ServiceAvailabilityLearnMoreAction") {
                            var cta: String? = null
                            var title: String? = null
                            var subtitle: String? = null
                            var date: ZonedDateTime? = null
                            while (true) {
                                // __typename sits at index 0 of every branch's name list, so a
                                // __typename field met among the other fields is matched like any
                                // listed name.
                                when (reader.selectName(RepairLearnMoreAction.RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> cta = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // cta, title, subtitle and showContactUs are all forced with
                                    // !! when this branch returns below. Missing any of them
                                    // throws, and only date may end up null.
                                    4 -> showContactUs = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                    // date is a custom scalar. Its adapter is looked up in the
                                    // customScalarAdapters passed in, and NullableAdapter wraps it
                                    // so that a JSON null gives a null date.
                                    5 -> date = NullableAdapter(customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)).fromJson(reader, customScalarAdapters)
                                    else -> return Repair.Message.ServiceAvailabilityLearnMoreActionAction(
                                        __typename = typename!!,
                                        cta = cta!!,
                                        title = title!!,
                                        subtitle = subtitle!!,
                                        showContactUs = showContactUs!!,
                                        date = date
                                    )
                                }
                            }
                        }
                        // Reached only for other type names, because the learn-more loop leaves
                        // only by returning. Here cta is required, and the !! throws if it never
                        // arrived.
                        if (typename == "ServiceAvailabilityDismissAction") {
                            while (true) {
                                when (reader.selectName(RepairDismissAction.RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> dismissCta = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> return Repair.Message.ServiceAvailabilityDismissActionAction(
                                        __typename = typename!!,
                                        cta = dismissCta!!
                                    )
                                }
                            }
                        }
                        // Runs for any type name other than the two tested above. It reads nothing
                        // but __typename and stops at the first name outside that one-entry list.
                        while (reader.selectName(OtherRepairAction.RESPONSE_NAMES) == 0) {
                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        }
                        // The result keeps only the type name, so any further fields of an
                        // unrecognised action are not kept.
                        return Repair.Message.OtherAction(__typename = typename)
                    }

                    /**
                     * Branches on the concrete action class rather than on __typename, with one
                     * branch for each shape fromJson can return. Each branch writes only the
                     * fields that shape holds.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Repair.Message.Action) {
                        when (value) {
                            is Repair.Message.ServiceAvailabilityLearnMoreActionAction -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("cta")
                                StringAdapter.toJson(writer, customScalarAdapters, value.cta)
                                writer.name("title")
                                StringAdapter.toJson(writer, customScalarAdapters, value.title)
                                writer.name("subtitle")
                                StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
                                writer.name("showContactUs")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.showContactUs)
writer.name("date")
                                // A null date is written as a JSON null, using the same registry
                                // lookup as the reader.
                                NullableAdapter(customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)).toJson(writer, customScalarAdapters, value.date)
                            }
                            is Repair.Message.ServiceAvailabilityDismissActionAction -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("cta")
                                StringAdapter.toJson(writer, customScalarAdapters, value.cta)
                            }
                            is Repair.Message.OtherAction -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            }
                        }
                    }
                }

                /**
                 * Field names for the learn-more shape. Indices 0 to 5 are the when cases in
                 * fromJson, so reordering this list would put values into the wrong locals.
                 */
                object RepairLearnMoreAction {
                    val RESPONSE_NAMES = listOf("__typename", "cta", "title", "subtitle", "showContactUs", "date")
                }

                /**
                 * Field names for the dismiss shape. Index 1 fills dismissCta.
                 */
                object RepairDismissAction {
                    val RESPONSE_NAMES = listOf("__typename", "cta")
                }

                /**
                 * Field names for the fallback shape. Only index 0 keeps that loop going.
                 */
                object OtherRepairAction {
                    val RESPONSE_NAMES = listOf("__typename")
                }
            }
        }

        /**
         * Reads a dropOff entry the same way ServiceAvailabilityRepair reads a repair entry, but
         * builds DropOff types and hands its message to DropOffMessage.
         */
        object ServiceAvailabilityActions : Adapter<ServiceAvailabilityQuery.Data.ServiceAvailability.DropOff> {
            val RESPONSE_NAMES = listOf("__typename", "available", "message")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServiceAvailabilityQuery.Data.ServiceAvailability.DropOff {
                var typename: String? = null
                var available: Boolean? = null
                var message: DropOff.Message? = null

                while (true) {
                    // As with repair, the fields may come in any order, and a result outside 0 to
                    // 2 ends the loop.
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        // A JSON null or an absent message leaves message null, which the DropOff
                        // constructor accepts.
                        2 -> message = NullableAdapter(ObjectAdapter(DropOffMessage, false)).fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // If __typename or available was missing from the dropOff object, the !! throws.
                return ServiceAvailabilityQuery.Data.ServiceAvailability.DropOff(
                    __typename = typename!!,
                    available = available!!,
                    message = message
                )
            }

            /**
             * The names are written in the same fixed order as the repair writer, so both entries
             * serialize with identical layouts.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServiceAvailabilityQuery.Data.ServiceAvailability.DropOff) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("available")
                // writes the value, then the name of the next field
                BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
writer.name("message")
                NullableAdapter(ObjectAdapter(DropOffMessage, false)).toJson(writer, customScalarAdapters, value.message)
            }

            /**
             * Reads the message inside a dropOff entry, requiring both text and action as
             * RepairStatus does.
             */
            object DropOffMessage : Adapter<DropOff.Message> {
                val RESPONSE_NAMES = listOf("message", "action")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DropOff.Message {
                    var message: String? = null
                    var action: DropOff.Message.Action? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                            // The action goes through ServiceAvailabilityAction below, which
                            // yields DropOff action types instead of Repair ones.
                            1 -> action = ObjectAdapter(ServiceAvailabilityAction, false).fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // Absence of either message or action makes the corresponding !! throw.
                    return DropOff.Message(
                        message = message!!,
                        action = action!!
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DropOff.Message) {
                    writer.name("message")
                    StringAdapter.toJson(writer, customScalarAdapters, value.message)
                    writer.name("action")
                    ObjectAdapter(ServiceAvailabilityAction, false).toJson(writer, customScalarAdapters, value.action)
                }

                // The __typename decides which action type the remaining fields belong to.
                object ServiceAvailabilityAction : Adapter<DropOff.Message.Action> {
                    /**
                     * The branch structure matches RepairAction: the type name read first decides
                     * between learn-more, dismiss and fallback. Each branch returns when its name
                     * list stops matching.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DropOff.Message.Action {
                        var __typename = reader.readTypename(); val typename = __typename
                        var showContactUs: Boolean? = null
                        var dismissCta: String? = null
                        // The learn-more branch reads up to six fields and needs all but date
                        // before it can return.
                        if (typename == "ServiceAvailabilityLearnMoreAction") {
                            var cta: String? = null
                            var title: String? = null
                            var subtitle: String? = null
                            var date: ZonedDateTime? = null
                            while (true) {
                                when (reader.selectName(LearnMoreAction.RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> cta = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> showContactUs = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                    // The date adapter comes from the supplied registry, so
                                    // reading fails there if that registry has nothing for this
                                    // scalar type.
                                    5 -> date = NullableAdapter(customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)).fromJson(reader, customScalarAdapters)
                                    else -> return DropOff.Message.ServiceAvailabilityLearnMoreActionAction(
                                        __typename = typename!!,
                                        cta = cta!!,
                                        title = title!!,
                                        subtitle = subtitle!!,
                                        showContactUs = showContactUs!!,
                                        date = date
                                    )
                                }
                            }
                        }
                        // The dismiss branch needs cta, which is read into dismissCta and forced
                        // with !! on return.
                        if (typename == "ServiceAvailabilityDismissAction") {
                            while (true) {
                                when (reader.selectName(DismissAction.RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> dismissCta = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> return DropOff.Message.ServiceAvailabilityDismissActionAction(
                                        __typename = typename!!,
                                        cta = dismissCta!!
                                    )
                                }
                            }
                        }
                        // The fallback loop reads only __typename fields and ends at the first
                        // other result.
                        while (reader.selectName(OtherAction.RESPONSE_NAMES) == 0) {
                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        }
                        // The returned action carries the type name obtained by readTypename at
                        // the start.
                        return DropOff.Message.OtherAction(__typename = typename)
                    }

                    /**
                     * The output layout depends on the Kotlin class of the value, not on its
                     * stored __typename text.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DropOff.Message.Action) {
                        when (value) {
                            is DropOff.Message.ServiceAvailabilityLearnMoreActionAction -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("cta")
                                StringAdapter.toJson(writer, customScalarAdapters, value.cta)
                                writer.name("title")
                                StringAdapter.toJson(writer, customScalarAdapters, value.title)
                                writer.name("subtitle")
                                StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
                                writer.name("showContactUs")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.showContactUs)
writer.name("date")
                                // Uses the same scalar lookup as the reader, and a null date is
                                // written as JSON null.
                                NullableAdapter(customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)).toJson(writer, customScalarAdapters, value.date)
                            }
                            is DropOff.Message.ServiceAvailabilityDismissActionAction -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("cta")
                                StringAdapter.toJson(writer, customScalarAdapters, value.cta)
                            }
                            is DropOff.Message.OtherAction -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            }
                        }
                    }
                }

                /**
                 * Learn-more field names for the dropOff side. They match RepairLearnMoreAction
                 * entry for entry, and the indices drive the when cases above.
                 */
                object LearnMoreAction {
                    val RESPONSE_NAMES = listOf("__typename", "cta", "title", "subtitle", "showContactUs", "date")
                }

                /**
                 * Dismiss field names. Index 1 stores into dismissCta.
                 */
                object DismissAction {
                    val RESPONSE_NAMES = listOf("__typename", "cta")
                }

                /**
                 * Fallback field names, where only __typename is matched.
                 */
                object OtherAction {
                    val RESPONSE_NAMES = listOf("__typename")
                }
            }
        }
    }
}
