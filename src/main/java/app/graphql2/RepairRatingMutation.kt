/*
 * Defines the mutation that submits a rating, with an optional message, for a repair booking and
 * returns only a success flag. The three values become variables that document() packs into one
 * inline input object, and RepairRatingInputAdapter writes them from this object.
 */
package app.graphql2

import app.api.MutationType
import app.graphql.RepairRatingSelections
import app.graphql.adapter.RepairRatingAdapter
import app.graphql.adapter.RepairRatingInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * message defaults to Optional.Absent, so RepairRatingMutation(id, "5") leaves message out of the
 * variables entirely, whereas Optional.Present(null) would send an explicit null. rating is a
 * String, not a number, to match $rating: String!.
 */
data class RepairRatingMutation(
    val repairBookingId: String,
    val rating: String,
    val message: Optional<String?> = Optional.Absent
) : Mutation<RepairRatingMutation.Data> {
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationType.type
        )
            .selections(RepairRatingSelections.rootSelections)
            .build()

    override fun adapter(): Adapter<Data> = RepairRatingAdapter.obj()

    override fun id(): String = "27d8dc40d6b9206a326a7ff350af48c555e71833d58752632068eb23faf78125"

    override fun document(): String =
        "mutation RepairRating(${'$'}repairBookingId: ID!, ${'$'}rating: String!, ${'$'}message: String) { repairRating(input: { rating: ${'$'}rating repairBookingId: ${'$'}repairBookingId message: ${'$'}message } ) { success } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RepairRatingInputAdapter.write(writer, customScalarAdapters, this)
    }

    override fun name(): String = "RepairRating"

    data class Data(
        val repairRating: RepairRatingResult
    ) : Mutation.Data {
        /**
         * Holds only success, because the document selects no __typename or other fields on the
         * result.
         */
        data class RepairRatingResult(
            val success: Boolean
        )
    }
}
