/*
 * Describes, for Apollo, a GraphQL mutation that cancels a repair booking by id with a reason and
 * an optional note, and reads back only a success flag. Apollo writes the variables through
 * serializeVariables, sends document() or the fixed id(), and decodes the reply through adapter()
 * into Data in the shape that rootField() declares.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.MutationType
import app.api.RepairBookingCancellationReason
import app.graphql.RepairBookingCancelSelections
import app.graphql.adapter.CancellationInputAdapter
import app.graphql.adapter.RepairBookingCancelAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two instances are equal when id, cancellationReason and note all match. Because
 * note is an Optional, leaving it out and passing null are different values.
 */
data class CancelRepairBookingMutation(
    val id: String,
    val cancellationReason: RepairBookingCancellationReason,
    val note: Optional<String?>
) : Mutation<CancelRepairBookingMutation.Data> {

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.type).selections(
            RepairBookingCancelSelections.repairBookingCancelFields
        ).build()
    }

    override fun adapter(): Adapter<Data> = RepairBookingCancelAdapter.obj()

    override fun id(): String = "1c95140e8f00b7ff048e5822f12d02c687987d3f121fc52e52b690c48473b9e1"

    override fun document(): String = "mutation CancelRepairBooking(\$id: ID!, \$cancellationReason: RepairBookingCancellationReason!, \$note: String) { repairBookingCancel(input: { cancellationReason: \$cancellationReason id: \$id note: \$note } ) { success } }"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The whole mutation is passed in. The names the adapter writes have to match the $id,
        // $cancellationReason and $note variables in document().
        CancellationInputAdapter.writeInput(writer, customScalarAdapters, this)
    }

    override fun name(): String = "CancelRepairBooking"

    data class Data(
        val repairBookingCancel: RepairBookingCancel
    ) : Mutation.Data {

        data class RepairBookingCancel(
            val success: Boolean
        )
    }
}
