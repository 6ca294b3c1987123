package app.graphql.adapter

import app.graphql2.CancelRepairBookingMutation
import com.google.android.material.internal.a_2
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/**
 * Reads and writes the response object that holds only the repairBookingCancel result.
 */
object RepairBookingCancelAdapter : b_2<CancelRepairBookingMutation.Data2> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2
    ): CancelRepairBookingMutation.Data2 {
        var repairBookingCancel: CancelRepairBookingMutation.Data2.RepairBookingCancelResult? = null
        // W0 returns a position in FIELD_NAMES; any position without a branch ends the loop.
        while (true) {
            val index = reader.W0(FIELD_NAMES)

            when (index) {
                0 -> repairBookingCancel = f0_2(RepairBookingCancelDataAdapter, false).a(reader, customScalarAdapters)

                else -> break
            }
        }

        // Throws NullPointerException when the response has no repairBookingCancel value.
        return CancelRepairBookingMutation.Data2(
            repairBookingCancel = repairBookingCancel!!
        )
    }

    override fun b(json: g_2, customScalarAdapters: r_2, value: CancelRepairBookingMutation.Data2) {
        json.name("repairBookingCancel")
        f0_2(RepairBookingCancelDataAdapter, false).b(json, customScalarAdapters, value.repairBookingCancel)
    }

    /**
     * Branch 0 above depends on this entry staying first.
     */
    val FIELD_NAMES = a_2.U(
        "repairBookingCancel",
    )

    object RepairBookingCancelDataAdapter : b_2<CancelRepairBookingMutation.Data2.RepairBookingCancelResult> {
        override fun a(
            reader: f_2,
            customScalarAdapters: r_2
        ): CancelRepairBookingMutation.Data2.RepairBookingCancelResult {
            var success: Boolean? = null

            while (true) {
                val index = reader.W0(FIELD_NAMES)

                when (index) {
                    0 -> success = d_2.f.a(reader, customScalarAdapters)

                    else -> break
                }
            }

            // success is required, so a missing value throws here instead of becoming false.
            return CancelRepairBookingMutation.Data2.RepairBookingCancelResult(
                success = success!!
            )
        }

        override fun b(json: g_2, customScalarAdapters: r_2, value: CancelRepairBookingMutation.Data2.RepairBookingCancelResult) {
            json.name("success")
            d_2.f.b(json, customScalarAdapters, value.success)
        }

        val FIELD_NAMES = a_2.U(
            "success",
        )
    }
}
