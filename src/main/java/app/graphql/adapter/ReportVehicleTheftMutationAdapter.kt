/*
 * Converts the theft report mutation's response between JSON and ReportTheftMutation.Data. The
 * top-level adapter reads reportVehicleTheft and delegates it through obj() to
 * ReportVehicleTheftResultAdapter. That adapter reads success, errorMessage and an optional
 * theftReport object, which it in turn delegates through obj() to TheftFormAdapter to read
 * theftFormUrl. Each level gathers fields into nullable locals in arrival order, asserts the
 * required ones when building its data class, and writes fields back in FIELD_NAMES order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.ReportTheftMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Works on the contents of the root object, which the caller must already have opened, since this
 * adapter is not wrapped in obj() here.
 */
object ReportVehicleTheftMutationAdapter : Adapter<ReportTheftMutation.Data> {

    val FIELD_NAMES = listOf(
        "reportVehicleTheft"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReportTheftMutation.Data {
        var reportVehicleTheft: ReportTheftMutation.Data.ReportVehicleTheft? = null

        // Only index 0 is handled; any other selectName result stops reading.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> reportVehicleTheft = ReportVehicleTheftResultAdapter.obj()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // A response without reportVehicleTheft throws NullPointerException at the !!.
        return ReportTheftMutation.Data(reportVehicleTheft = reportVehicleTheft!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReportTheftMutation.Data
    ) {
        writer.name("reportVehicleTheft")
        ReportVehicleTheftResultAdapter.obj()
            .toJson(writer, customScalarAdapters, value.reportVehicleTheft)
    }

    object ReportVehicleTheftResultAdapter :
        Adapter<ReportTheftMutation.Data.ReportVehicleTheft> {

        /**
         * Indexes 0, 1 and 2 map to success, theftReport and errorMessage in the when branches of
         * fromJson, so this order and those branches must change together.
         */
        val FIELD_NAMES =
            listOf(
                "success",
                "theftReport",
                "errorMessage"
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ReportTheftMutation.Data.ReportVehicleTheft {

            var success: Boolean? = null
            var theftReport: ReportTheftMutation.Data.ReportVehicleTheft.TheftReport? = null
            var errorMessage: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> success =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)

                    // theftReport is nullable: a JSON null leaves it null, and otherwise obj()
                    // consumes its braces around TheftFormAdapter.
                    1 -> theftReport =
                        TheftFormAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                    2 -> errorMessage =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> {
                        // Only success is asserted, so theftReport and errorMessage may both be
                        // null. For example, input holding only success false and an errorMessage
                        // produces a result whose theftReport is null.
                        return ReportTheftMutation.Data.ReportVehicleTheft(
                            success = success!!,
                            theftReport = theftReport,
                            errorMessage = errorMessage
                        )
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ReportTheftMutation.Data.ReportVehicleTheft
        ) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
            writer.name("theftReport")
            // A null theftReport is written as JSON null; otherwise it is written as an object
            // holding theftFormUrl.
            TheftFormAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.theftReport)
            writer.name("errorMessage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
        }

        object TheftFormAdapter
            : Adapter<ReportTheftMutation.Data.ReportVehicleTheft.TheftReport> {

            // With a single field, branch 0 is the only one in fromJson.
            val FIELD_NAMES = listOf("theftFormUrl")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): ReportTheftMutation.Data.ReportVehicleTheft.TheftReport {
                var theftFormUrl: String? = null

                while (true) {
                    when (reader.selectName(FIELD_NAMES)) {
                        0 -> theftFormUrl =
                            StringAdapter.fromJson(reader, customScalarAdapters)

                        else -> {
                            // theftFormUrl is required inside a present theftReport, so an object
                            // lacking it throws NullPointerException at the !!.
                            return ReportTheftMutation.Data.ReportVehicleTheft.TheftReport(
                                theftFormUrl = theftFormUrl!!
                            )
                        }
                    }
                }
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: ReportTheftMutation.Data.ReportVehicleTheft.TheftReport
            ) {
                writer.name("theftFormUrl")
                StringAdapter.toJson(writer, customScalarAdapters, value.theftFormUrl)
            }
        }
    }
}
