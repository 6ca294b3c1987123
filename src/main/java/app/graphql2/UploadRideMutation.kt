/*
 * Defines a GraphQL mutation that uploads a ride and gets back its id and a canDataUrl string. An
 * optional idempotency key is the only variable. IdempotencyKeyAdapter writes that key, and
 * UploadRideMutationAdapter parses the reply into the nested Data.UploadRide.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql.adapter.IdempotencyKeyAdapter
import app.graphql.adapter.UploadRideMutationAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.UploadRideSelections
import app.api.MutationType

/**
 * The key defaults to Optional.Absent, so callers may omit it. Optional.Present(null) is a
 * different value from Absent, and equality between two mutations compares it.
 */
data class UploadRideMutation(
    val idempotencyKey: Optional<String?> = Optional.Absent
) : Mutation<UploadRideMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type
    )
        .selections(UploadRideSelections.rootSelections)
        .build()

    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(UploadRideMutationAdapter, false)

    override fun id(): String = "691ff18d7d6b83b5283fff0bf6ea74eddec26a090b2d9d2494625f03309bf24a"

    override fun document(): String = "mutation UploadRide(\$idempotencyKey: String) { uploadRide(idempotencyKey: \$idempotencyKey) { id canDataUrl } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = IdempotencyKeyAdapter.toJson(writer, customScalarAdapters, this)

    override fun name(): String = "UploadRide"

    data class Data(val uploadRide: UploadRide) : Mutation.Data {
        /**
         * Both fields are non-null and match the two fields selected in document().
         */
        data class UploadRide(val id: String, val canDataUrl: String)
    }
}
