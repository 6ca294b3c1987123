/*
 * Parses and writes the response of CancelRepairBookingMutation, where repairBookingCancel wraps a
 * single success flag. The outer adapter owns the repairBookingCancel key and hands its object to
 * RepairBookingCancelDataAdapter, wrapped by ObjectAdapter for the braces. Both read loops exit
 * when selectName returns an index their when does not handle, after which !! forces every field
 * to be present.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.CancelRepairBookingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RepairBookingCancelAdapter : Adapter<CancelRepairBookingMutation.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CancelRepairBookingMutation.Data {
        // Stays null if the key never appears, in which case the !! below throws.
        var repairBookingCancel: CancelRepairBookingMutation.Data.RepairBookingCancel? = null
        while (true) {
            val index = reader.selectName(FIELD_NAMES)

            when (index) {
                0 -> repairBookingCancel = ObjectAdapter(RepairBookingCancelDataAdapter, false).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return CancelRepairBookingMutation.Data(
            repairBookingCancel = repairBookingCancel!!
        )
    }

    /**
     * Must be called with the enclosing object already open, since it writes only a name and a
     * value.
     */
    override fun toJson(json: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelRepairBookingMutation.Data) {
        json.name("repairBookingCancel")
        ObjectAdapter(RepairBookingCancelDataAdapter, false).toJson(json, customScalarAdapters, value.repairBookingCancel)
    }

    val FIELD_NAMES = listOf(
        "repairBookingCancel",
    )

    /**
     * Inside this object FIELD_NAMES refers to its own one-entry list, so selectName matches only
     * success.
     */
    object RepairBookingCancelDataAdapter : Adapter<CancelRepairBookingMutation.Data.RepairBookingCancel> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CancelRepairBookingMutation.Data.RepairBookingCancel {
            var success: Boolean? = null

            while (true) {
                val index = reader.selectName(FIELD_NAMES)

                when (index) {
                    0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return CancelRepairBookingMutation.Data.RepairBookingCancel(
                success = success!!
            )
        }

        // Writes success with no surrounding braces; ObjectAdapter in the outer toJson adds them.
        override fun toJson(json: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelRepairBookingMutation.Data.RepairBookingCancel) {
            json.name("success")
            BooleanAdapter.toJson(json, customScalarAdapters, value.success)
        }

        val FIELD_NAMES = listOf(
            "success",
        )
    }
}
