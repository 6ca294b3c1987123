/*
 * Reads and writes the data of the TheftReport query, whose theftReport field may be null.
 * TheftReportAdapter handles the outer key, TheftFormAdapter reads the form URL and the list of
 * stolen accessories, and StolenAccessoryAdapter reads each list entry. Each nested object goes
 * through ObjectAdapter, which opens and closes it. The list goes through ListAdapter, which
 * applies the entry adapter to every element.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.IconAdapter
import app.api.Icon
import app.graphql2.TheftReportQuery

/**
 * Adapter for Query TheftReport
 */
object TheftReportAdapter : Adapter<TheftReportQuery.TheftReportData> {
    val RESPONSE_NAMES: List<String> = listOf("theftReport")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): TheftReportQuery.TheftReportData {
        var theftReport: TheftReportQuery.TheftReportData.TheftReport? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null or missing theftReport gives null data rather than an error, since no !!
                // is applied.
                0 -> theftReport = NullableAdapter(ObjectAdapter(TheftFormAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> return TheftReportQuery.TheftReportData(
                    theftReport = theftReport
                )
            }
        }
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TheftReportQuery.TheftReportData) {
        writer.name("theftReport")
        NullableAdapter(ObjectAdapter(TheftFormAdapter, false)).toJson(writer, customScalarAdapters, value.theftReport)
    }

    object TheftFormAdapter: Adapter<TheftReportQuery.TheftReportData.TheftReport> {
        /**
         * This object reads no __typename. theftFormUrl is index 0 and stolenAccessories is index
         * 1.
         */
        val RESPONSE_NAMES: List<String> = listOf("theftFormUrl", "stolenAccessories")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): TheftReportQuery.TheftReportData.TheftReport {
            var theftFormUrl: String? = null
            var stolenAccessories: List<TheftReportQuery.TheftReportData.TheftReport.StolenAccessory>? = null

            // Both fields are required, and a missing one throws NullPointerException through !!
            // when the loop ends. An empty JSON list is accepted and gives an empty
            // stolenAccessories list.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> theftFormUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> stolenAccessories = ListAdapter(ObjectAdapter(StolenAccessoryAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> return TheftReportQuery.TheftReportData.TheftReport(
                        theftFormUrl = theftFormUrl!!,
                        stolenAccessories = stolenAccessories!!
                    )
                }
            }
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TheftReportQuery.TheftReportData.TheftReport
        ) {
            writer.name("theftFormUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.theftFormUrl)
            writer.name("stolenAccessories")
            // The list is written with the same ListAdapter and entry adapter that fromJson uses
            // to read it.
            ListAdapter(ObjectAdapter(StolenAccessoryAdapter, false)).toJson(
                writer,
                customScalarAdapters,
                value.stolenAccessories
            )
        }

        object StolenAccessoryAdapter : Adapter<TheftReportQuery.TheftReportData.TheftReport.StolenAccessory> {
            /**
             * Index 0 is key, 1 is label and 2 is icon, as used by the when cases below.
             */
            val FIELD_NAMES = listOf("key", "label", "icon")

            override fun fromJson(
                reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): TheftReportQuery.TheftReportData.TheftReport.StolenAccessory {
                var key: String? = null
                var label: String? = null
                var icon: Icon? = null

                // key and icon are required and go through !!, but label may be absent or null.
                // For example, an entry with only key and icon yields label = null.
                while (true) {
                    when (reader.selectName(FIELD_NAMES)) {
                        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                        // label uses NullableStringAdapter rather than StringAdapter, as b() does. Keep the two in
                        // step.
                        1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> icon = IconAdapter.fromJson(reader, customScalarAdapters)
                        else -> return TheftReportQuery.TheftReportData.TheftReport.StolenAccessory(
                            icon = icon!!,
                            key = key!!,
                            label = label
                        )
                    }
                }
            }

            override fun toJson(
                writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: TheftReportQuery.TheftReportData.TheftReport.StolenAccessory
            ) {
                writer.name("key")
                StringAdapter.toJson(writer, customScalarAdapters, value.key)

                writer.name("label")
                // NullableStringAdapter writes JSON null when label is null, so the label key is
                // always present in the output.
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

                writer.name("icon")
                IconAdapter.toJson(writer, customScalarAdapters, value.icon)
             }
        }
    }
}
