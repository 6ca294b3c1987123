package app.graphql.adapter

import app.adapter.EnumAdapter9
import app.api.Icon
import app.graphql2.TheftReportQuery
import app.util.ListReaders

/**
 * Adapter for Query TheftReport
 */
object TheftReportAdapter : sg.b_2<TheftReportQuery.TheftReportData> {
    /**
     * The branch index in a() is the position of the name in this list, so reordering it means
     * reordering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("theftReport")

    /**
     * Loops until something other than index 0 comes back. theftReport may stay null if the field
     * never appears, and the result accepts that.
     */
    override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): TheftReportQuery.TheftReportData {
        var theftReport: TheftReportQuery.TheftReportData.TheftReport? = null

        while (true) {
            when (reader.W0(RESPONSE_NAMES)) {
                // Read and write wrap TheftFormAdapter the same way, so a change to the wrapping
                // has to be made in both a() and b().
                0 -> theftReport = sg.d_2.a(sg.f0_2(TheftFormAdapter, false)).a(reader, customScalarAdapters)
                else -> return TheftReportQuery.TheftReportData(
                    theftReport = theftReport
                )
            }
        }
    }

    override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value: TheftReportQuery.TheftReportData) {
        writer.name("theftReport")
        sg.d_2.a(sg.f0_2(TheftFormAdapter, false)).b(writer, customScalarAdapters, value.theftReport)
    }

    object TheftFormAdapter: sg.b_2<TheftReportQuery.TheftReportData.TheftReport> {
        /**
         * Index 0 is theftFormUrl and index 1 is stolenAccessories, matching the branches in a().
         */
        val RESPONSE_NAMES: List<String> = listOf("theftFormUrl", "stolenAccessories")

        /**
         * Both fields are required. If either is absent when the loop ends, its !! throws
         * NullPointerException and nothing partial is returned.
         */
        override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): TheftReportQuery.TheftReportData.TheftReport {
            var theftFormUrl: String? = null
            var stolenAccessories: List<TheftReportQuery.TheftReportData.TheftReport.StolenAccessory>? = null

            while (true) {
                when (reader.W0(RESPONSE_NAMES)) {
                    0 -> theftFormUrl = sg.d_2.a.a(reader, customScalarAdapters)
                    // Reading uses ListReaders.readList, but b() uses sg.b0_2 around the same
                    // element adapter. Changing the element adapter means changing both places.
                    1 -> stolenAccessories = ListReaders.readList(
                        sg.f0_2(StolenAccessoryAdapter, false), reader, customScalarAdapters)
                    else -> return TheftReportQuery.TheftReportData.TheftReport(
                        theftFormUrl = theftFormUrl!!,
                        stolenAccessories = stolenAccessories!!
                    )
                }
            }
        }

        override fun b(
            writer: wg.g_2,
            customScalarAdapters: sg.r_2,
            value: TheftReportQuery.TheftReportData.TheftReport
        ) {
            writer.name("theftFormUrl")
            sg.d_2.a.b(writer, customScalarAdapters, value.theftFormUrl)
            writer.name("stolenAccessories")
            sg.b0_2(sg.f0_2(StolenAccessoryAdapter, false)).b(
                writer,
                customScalarAdapters,
                value.stolenAccessories
            )
        }

        object StolenAccessoryAdapter : sg.b_2<TheftReportQuery.TheftReportData.TheftReport.StolenAccessory> {
            /**
             * Order key, label, icon matches branch indices 0, 1 and 2.
             */
            val FIELD_NAMES = listOf("key", "label", "icon")

            override fun a(
                reader: wg.f_2,
                customScalarAdapters: sg.r_2
            ): TheftReportQuery.TheftReportData.TheftReport.StolenAccessory {
                // key and icon are required (!! throws if missing). label alone may stay null.
                var key: String? = null
                var label: String? = null
                var icon: Icon? = null

                while (true) {
                    when (reader.W0(FIELD_NAMES)) {
                        0 -> key = sg.d_2.a.a(reader, customScalarAdapters)
                        // label uses sg.d_2.i rather than sg.d_2.a, as b() does. Keep the two in
                        // step.
                        1 -> label = sg.d_2.i.a(reader, customScalarAdapters)
                        2 -> icon = EnumAdapter9.fromJson(reader, customScalarAdapters)
                        else -> return TheftReportQuery.TheftReportData.TheftReport.StolenAccessory(
                            icon = icon!!,
                            key = key!!,
                            label = label
                        )
                    }
                }
            }

            override fun b(
                writer: wg.g_2,
                customScalarAdapters: sg.r_2,
                value: TheftReportQuery.TheftReportData.TheftReport.StolenAccessory
            ) {
                writer.name("key")
                sg.d_2.a.b(writer, customScalarAdapters, value.key)

                writer.name("label")
                sg.d_2.i.b(writer, customScalarAdapters, value.label)

                writer.name("icon")
                EnumAdapter9.toJson(writer, customScalarAdapters, value.icon)
             }
        }
    }
}
