/*
 * Defines a GraphQL mutation that sends a scanned code, and optionally a scanned battery code, and
 * reads back which kind of result the server produced. ScannedCodeAdapter writes both values as
 * variables. TelriMexDataAdapter reads the reply into TelriMexData, choosing a TelriMexResult
 * subtype from __typename. The result class is named TelriMexData rather than Data, and adapter()
 * and the Mutation type argument are typed to match.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.TelriMexError
import app.api.MutationType
import app.graphql.TelriMexSelections
import app.graphql.adapter.TelriMexDataAdapter
import app.graphql.adapter.ScannedCodeAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class TelriMexMutation(
  val scannedCode: String,
  val scannedBatteryCode: Optional<String>,
) : Mutation<TelriMexMutation.TelriMexData> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): ObjectAdapter<TelriMexMutation.TelriMexData> = ObjectAdapter(TelriMexDataAdapter, false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(TelriMexSelections.rootSelections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ScannedCodeAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun name(): String = "TelriMex"

  data class TelriMexData(
    val telriMex: TelriMexResult,
  ) : Mutation.Data {
    /**
     * __typename picks the subtype. Any type not matched by the two fragments in the document
     * becomes OtherTelriMex, so a when over this sealed interface has three branches.
     */
    sealed interface TelriMexResult

    /**
     * Keeps the server's type name, so callers can still see which unmatched result type arrived.
     */
    data class OtherTelriMex(
      val typeName: String,
    ) : TelriMexResult

    /**
     * Only __typename is selected for this case, so a success carries no further data.
     */
    data class TelriMexSuccessResponse(
      val typeName: String,
    ) : TelriMexResult

    /**
     * Carries the error value and targetVehicleCharacteristics, which is null when the server
     * sends null; the document selects both with no sub-fields.
     */
    data class TelriMexErrorResponse(
      val typeName: String,
      val error: TelriMexError,
      val targetVehicleCharacteristics: List<String>?,
    ) : TelriMexResult
  }

  companion object {
    internal const val OPERATION_ID: String = "ac0c77421eb8de7508ddf726ecf480d91232f00d5466dc6c9d57086ec6ffe841"

    /**
     * Each inline fragment selects __typename again alongside the top-level one; only the error
     * fragment asks for extra fields.
     */
    internal const val OPERATION_DOCUMENT: String =
        """mutation TelriMex(${'$'}scannedCode: String!, ${'$'}scannedBatteryCode: String) { telriMex(input: { scannedCode: ${'$'}scannedCode scannedBatteryCode: ${'$'}scannedBatteryCode } ) { __typename ... on TelriMexSuccessResponse { __typename } ... on TelriMexErrorResponse { __typename error targetVehicleCharacteristics } } }"""
  }
}
