/*
 * Converts the cancelTheftReport mutation response between JSON and
 * CancelTheftReportMutation.Data. The outer adapter handles the single cancelTheftReport key and
 * hands that key's object to the nested CancelTheftReportDataAdapter. ObjectAdapter wraps the
 * nested adapter, so its reads and writes happen inside their own JSON object. Each fromJson loops
 * over selectName and stops at the first index that has no branch. Required fields are then forced
 * with !!, so a response that lacks them throws NullPointerException.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.CancelTheftReportMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CancelTheftReportAdapter : Adapter<CancelTheftReportMutation.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CancelTheftReportMutation.Data {
        var cancelTheftReport: CancelTheftReportMutation.Data.CancelTheftReport? = null
        while (true) {
            val index = reader.selectName(FIELD_NAMES)

            when (index) {
                0 -> cancelTheftReport = ObjectAdapter(CancelTheftReportDataAdapter, false).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return CancelTheftReportMutation.Data(
            cancelTheftReport = cancelTheftReport!!
        )
    }

    /**
     * Writes only a name and its value, so the caller must already have opened the enclosing
     * object.
     */
    override fun toJson(json: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelTheftReportMutation.Data) {
        json.name("cancelTheftReport")
        ObjectAdapter(CancelTheftReportDataAdapter, false).toJson(json, customScalarAdapters, value.cancelTheftReport)
    }

    val FIELD_NAMES = listOf(
        "cancelTheftReport",
    )

    /**
     * Reads the success flag and an optional error text; inside this object FIELD_NAMES resolves
     * to its own two-name list, not the outer one.
     */
    object CancelTheftReportDataAdapter : Adapter<CancelTheftReportMutation.Data.CancelTheftReport> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CancelTheftReportMutation.Data.CancelTheftReport {
            var success: Boolean? = null
            var error: String? = null

            while (true) {
                val index = reader.selectName(FIELD_NAMES)

                when (index) {
                    0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)

                    // Index 1 is the JSON key errorMessage. It is held in the local error and
                    // passed on as errorMessage, and a null value leaves it null.
                    1 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return CancelTheftReportMutation.Data.CancelTheftReport(
                success = success!!,
                errorMessage = error
            )
        }

        override fun toJson(json: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelTheftReportMutation.Data.CancelTheftReport) {
            json.name("success")
            BooleanAdapter.toJson(json, customScalarAdapters, value.success)
            json.name("errorMessage")
            NullableStringAdapter.toJson(json, customScalarAdapters, value.errorMessage)
        }

        val FIELD_NAMES = listOf(
            "success",
            "errorMessage",
        )
    }
}
