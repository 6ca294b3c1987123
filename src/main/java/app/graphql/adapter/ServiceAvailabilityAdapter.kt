package app.graphql.adapter

import app.api.AWSDateTimeScalar
import app.graphql2.ServiceAvailabilityQuery
import app.graphql2.ServiceAvailabilityQuery.Data2.ServiceAvailability.DropOff
import app.graphql2.ServiceAvailabilityQuery.Data2.ServiceAvailability.Repair
import java.time.ZonedDateTime
import readers.TypenameReaders
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2
import writers.AdapterWriters

object ServiceAvailabilityAdapter : b_2<ServiceAvailabilityQuery.Data2> {
    val RESPONSE_NAMES = listOf("serviceAvailability")

    override fun a(reader: f_2, customScalarAdapters: r_2): ServiceAvailabilityQuery.Data2 {
        var serviceAvailability: ServiceAvailabilityQuery.Data2.ServiceAvailability? = null

        // Only index 0 ("serviceAvailability") keeps the loop going; the first other result ends
        // it.
        while (reader.W0(RESPONSE_NAMES) == 0) {
            serviceAvailability = f0_2(ServiceAvailabilityData, false).a(reader, customScalarAdapters)
        }

        // This throws a NullPointerException when the response had no "serviceAvailability" field.
        return ServiceAvailabilityQuery.Data2(
            serviceAvailability = serviceAvailability!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: r_2, value: ServiceAvailabilityQuery.Data2) {
        writer.name("serviceAvailability")
        f0_2(ServiceAvailabilityData, false).b(writer, customScalarAdapters, value.serviceAvailability)
    }

    object ServiceAvailabilityData : b_2<ServiceAvailabilityQuery.Data2.ServiceAvailability> {
        val RESPONSE_NAMES = listOf("repair", "dropOff")

        override fun a(reader: f_2, customScalarAdapters: r_2): ServiceAvailabilityQuery.Data2.ServiceAvailability {
            var repair: ServiceAvailabilityQuery.Data2.ServiceAvailability.Repair? = null
            var dropOff: ServiceAvailabilityQuery.Data2.ServiceAvailability.DropOff? = null

            while (true) {
                when (reader.W0(RESPONSE_NAMES)) {
                    // Either field may be missing. It then stays null and the object is still
                    // built.
                    0 -> repair = d_2.a(f0_2(ServiceAvailabilityRepair, false)).a(reader, customScalarAdapters)
                    1 -> dropOff = d_2.a(f0_2(ServiceAvailabilityActions, false)).a(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ServiceAvailabilityQuery.Data2.ServiceAvailability(
                repair = repair,
                dropOff = dropOff
            )
        }

        /**
         * Both field names are always written, whatever the values, and wrapped the same way as on
         * the read side.
         */
        override fun b(writer: g_2, customScalarAdapters: r_2, value: ServiceAvailabilityQuery.Data2.ServiceAvailability) {
            writer.name("repair")
            d_2.a(f0_2(ServiceAvailabilityRepair, false)).b(writer, customScalarAdapters, value.repair)
            writer.name("dropOff")
            d_2.a(f0_2(ServiceAvailabilityActions, false)).b(writer, customScalarAdapters, value.dropOff)
        }

        /**
         * This reads and writes the "repair" object: __typename, available and an optional
         * message.
         */
        object ServiceAvailabilityRepair : b_2<ServiceAvailabilityQuery.Data2.ServiceAvailability.Repair> {
            val RESPONSE_NAMES = listOf("__typename", "available", "message")

            override fun a(reader: f_2, customScalarAdapters: r_2): ServiceAvailabilityQuery.Data2.ServiceAvailability.Repair {
                var typename: String? = null
                var available: Boolean? = null
                var message: Repair.Message2? = null

                while (true) {
                    when (reader.W0(RESPONSE_NAMES)) {
                        0 -> typename = d_2.a.a(reader, customScalarAdapters)
                        1 -> available = d_2.f.a(reader, customScalarAdapters)
                        2 -> message = d_2.a(f0_2(RepairStatus, false)).a(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // typename and available are required and throw if absent; message is optional.
                return ServiceAvailabilityQuery.Data2.ServiceAvailability.Repair(
                    typename = typename!!,
                    available = available!!,
                    message = message
                )
            }

            override fun b(writer: g_2, customScalarAdapters: r_2, value: ServiceAvailabilityQuery.Data2.ServiceAvailability.Repair) {
                writer.name("__typename")
                d_2.a.b(writer, customScalarAdapters, value.typename)
                writer.name("available")
                // writes the value, then the name of the next field
                AdapterWriters.writeValueAndName(value.available, d_2.f, writer, customScalarAdapters, "message")
                // The "message" name was already emitted by the call above, so only the value is
                // written here.
                d_2.a(f0_2(RepairStatus, false)).b(writer, customScalarAdapters, value.message)
            }

            object RepairStatus : b_2<Repair.Message2> {
                /**
                 * Index 0 is "message" and 1 is "action", matching the branches in the reader
                 * below.
                 */
                val RESPONSE_NAMES = listOf("message", "action")

                override fun a(reader: f_2, customScalarAdapters: r_2): Repair.Message2 {
                    var message: String? = null
                    var action: Repair.Message2.Action? = null

                    while (true) {
                        when (reader.W0(RESPONSE_NAMES)) {
                            0 -> message = d_2.a.a(reader, customScalarAdapters)
                            1 -> action = f0_2(RepairAction, false).a(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // Both message and action are required here, unlike the optional message one
                    // level up.
                    return Repair.Message2(
                        message = message!!,
                        action = action!!
                    )
                }

                override fun b(writer: g_2, customScalarAdapters: r_2, value: Repair.Message2) {
                    writer.name("message")
                    d_2.a.b(writer, customScalarAdapters, value.message)
                    writer.name("action")
                    f0_2(RepairAction, false).b(writer, customScalarAdapters, value.action)
                }

                // The __typename decides which action type the remaining fields belong to.
                object RepairAction : b_2<Repair.Message2.Action> {
                    override fun a(reader: f_2, customScalarAdapters: r_2): Repair.Message2.Action {
                        // The type name is read before any other field because it decides which
                        // branch below consumes the rest of the object.
                        var typename = TypenameReaders.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
                        var showContactUs: Boolean? = null
                        var dismissCta: String? = null
                        // Learn-more actions require cta, title, subtitle and showContactUs. A
                        // missing one throws a NullPointerException at the return, while date may
                        // stay null.
                        if (typename == "ServiceAvailabilityLearnMoreAction") {
                            var cta: String? = null
                            var title: String? = null
                            var subtitle: String? = null
                            var date: ZonedDateTime? = null
                            while (true) {
                                // Indices follow the order of
                                // RepairLearnMoreAction.RESPONSE_NAMES, so 4 is "showContactUs"
                                // and 5 is "date". Changing that list means renumbering these
                                // branches.
                                when (reader.W0(RepairLearnMoreAction.RESPONSE_NAMES)) {
                                    // A later "__typename" field overwrites the value read before
                                    // the branch, but the branch already chosen stays.
                                    0 -> typename = d_2.a.a(reader, customScalarAdapters)
                                    1 -> cta = d_2.a.a(reader, customScalarAdapters)
                                    2 -> title = d_2.a.a(reader, customScalarAdapters)
                                    3 -> subtitle = d_2.a.a(reader, customScalarAdapters)
                                    4 -> showContactUs = d_2.f.a(reader, customScalarAdapters)
                                    // The date goes through the adapter registered for
                                    // AWSDateTimeScalar.type in customScalarAdapters rather than
                                    // being read as a plain string.
                                    5 -> date = d_2.a(customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type)).a(reader, customScalarAdapters)
                                    else -> return Repair.Message2.RepairLearnMoreAction(
                                        typename = typename!!,
                                        cta = cta!!,
                                        title = title!!,
                                        subtitle = subtitle!!,
                                        showContactUs = showContactUs!!,
                                        date = date
                                    )
                                }
                            }
                        }
                        // This is reached only when the type name is not the learn-more one, since
                        // that branch always returns from inside its loop.
                        if (typename == "ServiceAvailabilityDismissAction") {
                            while (true) {
                                when (reader.W0(RepairDismissAction.RESPONSE_NAMES)) {
                                    0 -> typename = d_2.a.a(reader, customScalarAdapters)
                                    1 -> dismissCta = d_2.a.a(reader, customScalarAdapters)
                                    else -> return Repair.Message2.RepairDismissAction(
                                        typename = typename!!,
                                        cta = dismissCta!!
                                    )
                                }
                            }
                        }
                        // Any type name other than the two above lands here. Only "__typename" is
                        // consumed, and the loop stops at the first index other than 0.
                        while (reader.W0(OtherRepairAction.RESPONSE_NAMES) == 0) {
                            typename = d_2.a.a(reader, customScalarAdapters)
                        }
                        // Unknown types keep just their name, so a new action type ends up here
                        // instead of failing.
                        return Repair.Message2.OtherRepairAction(typename = typename)
                    }

                    /**
                     * Each action kind writes only its own fields, starting with __typename, so
                     * reading the output back picks the same branch.
                     */
                    override fun b(writer: g_2, customScalarAdapters: r_2, value: Repair.Message2.Action) {
                        when (value) {
                            is Repair.Message2.RepairLearnMoreAction -> {
                                writer.name("__typename")
                                d_2.a.b(writer, customScalarAdapters, value.typename)
                                writer.name("cta")
                                d_2.a.b(writer, customScalarAdapters, value.cta)
                                writer.name("title")
                                d_2.a.b(writer, customScalarAdapters, value.title)
                                writer.name("subtitle")
                                d_2.a.b(writer, customScalarAdapters, value.subtitle)
                                writer.name("showContactUs")
                                // This call also emits the "date" name, so the line below writes
                                // only the value.
                                AdapterWriters.writeValueAndName(value.showContactUs, d_2.f, writer, customScalarAdapters, "date")
                                d_2.a(customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type)).b(writer, customScalarAdapters, value.date)
                            }
                            is Repair.Message2.RepairDismissAction -> {
                                writer.name("__typename")
                                d_2.a.b(writer, customScalarAdapters, value.typename)
                                writer.name("cta")
                                d_2.a.b(writer, customScalarAdapters, value.cta)
                            }
                            is Repair.Message2.OtherRepairAction -> {
                                writer.name("__typename")
                                d_2.a.b(writer, customScalarAdapters, value.typename)
                            }
                        }
                    }
                }

                /**
                 * The lists in these holder objects set the field order that the action reader's
                 * index branches rely on.
                 */
                object RepairLearnMoreAction {
                    val RESPONSE_NAMES = listOf("__typename", "cta", "title", "subtitle", "showContactUs", "date")
                }

                object RepairDismissAction {
                    val RESPONSE_NAMES = listOf("__typename", "cta")
                }

                object OtherRepairAction {
                    val RESPONSE_NAMES = listOf("__typename")
                }
            }
        }

        /**
         * This mirrors ServiceAvailabilityRepair field for field for "dropOff", but it builds
         * DropOff rather than Repair types, so changes to one side have to be repeated here.
         */
        object ServiceAvailabilityActions : b_2<ServiceAvailabilityQuery.Data2.ServiceAvailability.DropOff> {
            val RESPONSE_NAMES = listOf("__typename", "available", "message")

            override fun a(reader: f_2, customScalarAdapters: r_2): ServiceAvailabilityQuery.Data2.ServiceAvailability.DropOff {
                var typename: String? = null
                var available: Boolean? = null
                var message: DropOff.Message2? = null

                while (true) {
                    when (reader.W0(RESPONSE_NAMES)) {
                        0 -> typename = d_2.a.a(reader, customScalarAdapters)
                        1 -> available = d_2.f.a(reader, customScalarAdapters)
                        2 -> message = d_2.a(f0_2(DropOffMessage, false)).a(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // typename and available are required; message stays null when the field is
                // missing.
                return ServiceAvailabilityQuery.Data2.ServiceAvailability.DropOff(
                    typename = typename!!,
                    available = available!!,
                    message = message
                )
            }

            override fun b(writer: g_2, customScalarAdapters: r_2, value: ServiceAvailabilityQuery.Data2.ServiceAvailability.DropOff) {
                writer.name("__typename")
                d_2.a.b(writer, customScalarAdapters, value.typename)
                writer.name("available")
                // writes the value, then the name of the next field
                AdapterWriters.writeValueAndName(value.available, d_2.f, writer, customScalarAdapters, "message")
                d_2.a(f0_2(DropOffMessage, false)).b(writer, customScalarAdapters, value.message)
            }

            object DropOffMessage : b_2<DropOff.Message2> {
                /**
                 * Index 0 is "message" and 1 is "action", matching the branches in the reader
                 * below.
                 */
                val RESPONSE_NAMES = listOf("message", "action")

                override fun a(reader: f_2, customScalarAdapters: r_2): DropOff.Message2 {
                    var message: String? = null
                    var action: DropOff.Message2.Action? = null

                    while (true) {
                        when (reader.W0(RESPONSE_NAMES)) {
                            0 -> message = d_2.a.a(reader, customScalarAdapters)
                            1 -> action = f0_2(ServiceAvailabilityAction, false).a(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // Both message and action are required and throw a NullPointerException if
                    // absent.
                    return DropOff.Message2(
                        message = message!!,
                        action = action!!
                    )
                }

                override fun b(writer: g_2, customScalarAdapters: r_2, value: DropOff.Message2) {
                    writer.name("message")
                    d_2.a.b(writer, customScalarAdapters, value.message)
                    writer.name("action")
                    f0_2(ServiceAvailabilityAction, false).b(writer, customScalarAdapters, value.action)
                }

                // The __typename decides which action type the remaining fields belong to.
                object ServiceAvailabilityAction : b_2<DropOff.Message2.Action> {
                    override fun a(reader: f_2, customScalarAdapters: r_2): DropOff.Message2.Action {
                        var typename = TypenameReaders.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
                        var showContactUs: Boolean? = null
                        var dismissCta: String? = null
                        if (typename == "ServiceAvailabilityLearnMoreAction") {
                            var cta: String? = null
                            var title: String? = null
                            var subtitle: String? = null
                            var date: ZonedDateTime? = null
                            while (true) {
                                // Indices follow LearnMoreAction.RESPONSE_NAMES, so the list order
                                // and these branches have to change together.
                                when (reader.W0(LearnMoreAction.RESPONSE_NAMES)) {
                                    0 -> typename = d_2.a.a(reader, customScalarAdapters)
                                    1 -> cta = d_2.a.a(reader, customScalarAdapters)
                                    2 -> title = d_2.a.a(reader, customScalarAdapters)
                                    3 -> subtitle = d_2.a.a(reader, customScalarAdapters)
                                    4 -> showContactUs = d_2.f.a(reader, customScalarAdapters)
                                    5 -> date = d_2.a(customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type)).a(reader, customScalarAdapters)
                                    else -> return DropOff.Message2.LearnMoreAction(
                                        typename = typename!!,
                                        cta = cta!!,
                                        title = title!!,
                                        subtitle = subtitle!!,
                                        showContactUs = showContactUs!!,
                                        date = date
                                    )
                                }
                            }
                        }
                        // This is the same fallthrough as in the repair reader: it is reached only
                        // for types other than learn-more.
                        if (typename == "ServiceAvailabilityDismissAction") {
                            while (true) {
                                when (reader.W0(DismissAction.RESPONSE_NAMES)) {
                                    0 -> typename = d_2.a.a(reader, customScalarAdapters)
                                    1 -> dismissCta = d_2.a.a(reader, customScalarAdapters)
                                    else -> return DropOff.Message2.DismissAction(
                                        typename = typename!!,
                                        cta = dismissCta!!
                                    )
                                }
                            }
                        }
                        // Any other type name consumes only "__typename" and becomes an
                        // OtherAction.
                        while (reader.W0(OtherAction.RESPONSE_NAMES) == 0) {
                            typename = d_2.a.a(reader, customScalarAdapters)
                        }
                        return DropOff.Message2.OtherAction(typename = typename)
                    }

                    override fun b(writer: g_2, customScalarAdapters: r_2, value: DropOff.Message2.Action) {
                        when (value) {
                            is DropOff.Message2.LearnMoreAction -> {
                                writer.name("__typename")
                                d_2.a.b(writer, customScalarAdapters, value.typename)
                                writer.name("cta")
                                d_2.a.b(writer, customScalarAdapters, value.cta)
                                writer.name("title")
                                d_2.a.b(writer, customScalarAdapters, value.title)
                                writer.name("subtitle")
                                d_2.a.b(writer, customScalarAdapters, value.subtitle)
                                writer.name("showContactUs")
                                // As in the repair branch, "date" is named by this call and the
                                // next line writes the bare value.
                                AdapterWriters.writeValueAndName(value.showContactUs, d_2.f, writer, customScalarAdapters, "date")
                                d_2.a(customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type)).b(writer, customScalarAdapters, value.date)
                            }
                            is DropOff.Message2.DismissAction -> {
                                writer.name("__typename")
                                d_2.a.b(writer, customScalarAdapters, value.typename)
                                writer.name("cta")
                                d_2.a.b(writer, customScalarAdapters, value.cta)
                            }
                            is DropOff.Message2.OtherAction -> {
                                writer.name("__typename")
                                d_2.a.b(writer, customScalarAdapters, value.typename)
                            }
                        }
                    }
                }

                object LearnMoreAction {
                    val RESPONSE_NAMES = listOf("__typename", "cta", "title", "subtitle", "showContactUs", "date")
                }

                object DismissAction {
                    val RESPONSE_NAMES = listOf("__typename", "cta")
                }

                object OtherAction {
                    val RESPONSE_NAMES = listOf("__typename")
                }
            }
        }
    }
}
