/*
 * Describes the BikeActivate GraphQL mutation for Apollo. It carries optional coordinates, the
 * query text, a fixed id and the operation name. It points Apollo at BikeActivateSelections, at
 * the adapter that writes its variables, and at the adapter that reads the bikeActivate error and
 * success reply.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.MutationType
import app.graphql.BikeActivateSelections
import app.graphql.adapter.BikeActivateDataAdapter
import app.graphql.adapter.BikeActivateVariablesAdapter
import app.api.BikeActivateError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both coordinates default to Optional.Absent; because this is a data class, an Absent field and
 * Optional.Present(null) make otherwise equal instances unequal.
 */
data class BikeActivateMutation(
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
) : Mutation<BikeActivateMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationType.type
  )
  .selections(selections = BikeActivateSelections.bikeActivateFields)
  .build()

  override fun adapter(): Adapter<Data> = BikeActivateDataAdapter.obj()

  override fun id(): String = "eaa6fc1cf96f89d53d51b5c5eccc15a09f053763f0d829a1e0044d09789f5995"

  override fun document(): String =
    "mutation BikeActivate(${'$'}latitude: Float, ${'$'}longitude: Float) { bikeActivate(input: { latitude: ${'$'}latitude longitude: ${'$'}longitude } ) { error success } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole instance is handed over, so a new constructor field is sent only if
    // BikeActivateVariablesAdapter writes it.
    BikeActivateVariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  data class Data(
    val bikeActivate: BikeActivate,
  ) : Mutation.Data {
    /**
     * success must be present to build this type, while error may be null.
     */
    data class BikeActivate(
      val error: BikeActivateError?,
      val success: Boolean,
    ) {
    }
  }

  override fun name(): String = "BikeActivate"
}
