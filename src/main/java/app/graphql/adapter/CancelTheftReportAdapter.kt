package app.graphql.adapter

import app.graphql2.CancelTheftReportMutation
import com.google.android.material.internal.a_2
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

object CancelTheftReportAdapter : b_2<CancelTheftReportMutation.Data2> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2
    ): CancelTheftReportMutation.Data2 {
        var cancelTheftReport: CancelTheftReportMutation.Data2.TheftReportResult? = null
        while (true) {
            val index = reader.W0(FIELD_NAMES)

            when (index) {
                0 -> cancelTheftReport = f0_2(CancelTheftReportDataAdapter, false).a(reader, customScalarAdapters)

                else -> break
            }
        }

        return CancelTheftReportMutation.Data2(
            cancelTheftReport = cancelTheftReport!!
        )
    }

    override fun b(json: g_2, customScalarAdapters: r_2, value: CancelTheftReportMutation.Data2) {
        json.name("cancelTheftReport")
        f0_2(CancelTheftReportDataAdapter, false).b(json, customScalarAdapters, value.cancelTheftReport)
    }

    val FIELD_NAMES = a_2.U(
        "cancelTheftReport",
    )

    object CancelTheftReportDataAdapter : b_2<CancelTheftReportMutation.Data2.TheftReportResult> {
        override fun a(
            reader: f_2,
            customScalarAdapters: r_2
        ): CancelTheftReportMutation.Data2.TheftReportResult {
            var success: Boolean? = null
            // This is filled from the "errorMessage" key at index 1 and passed on as errorMessage.
            var error: String? = null

            while (true) {
                val index = reader.W0(FIELD_NAMES)

                when (index) {
                    0 -> success = d_2.f.a(reader, customScalarAdapters)

                    1 -> error = d_2.i.a(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Only success is forced non-null. errorMessage stays null when the key is absent.
            return CancelTheftReportMutation.Data2.TheftReportResult(
                success = success!!,
                errorMessage = error
            )
        }

        override fun b(json: g_2, customScalarAdapters: r_2, value: CancelTheftReportMutation.Data2.TheftReportResult) {
            json.name("success")
            d_2.f.b(json, customScalarAdapters, value.success)
            // The errorMessage key is always written, even when its value is null.
            json.name("errorMessage")
            d_2.i.b(json, customScalarAdapters, value.errorMessage)
        }

        // The order matches branches 0 and 1 in the read loop.
        val FIELD_NAMES = a_2.V(
            "success",
            "errorMessage",
        )
    }
}
