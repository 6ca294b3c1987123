/*
 * Defines a GraphQL mutation that reports feedback about a drop-off station, built from a station
 * id, a feedback value and an optional message. The runtime sends OPERATION_DOCUMENT or
 * OPERATION_ID. StationFeedbackInputAdapter writes the three constructor values as variables, and
 * DropoffStationFeedbackAdapter reads the reply into Data. The reply selects only the server field
 * "_" under the alias void, so a response carries nothing beyond that nullable string.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.DropoffStationFeedback
import app.api.MutationType
import app.graphql.DropoffStationFeedbackSelections
import app.graphql.adapter.DropoffStationFeedbackAdapter
import app.graphql.adapter.StationFeedbackInputAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class DropOffStationFeedbackMutation(
  val station: String,
  val feedback: DropoffStationFeedback,
  val message: Optional<String>,
) : Mutation<DropOffStationFeedbackMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): ObjectAdapter<DropOffStationFeedbackMutation.Data> = ObjectAdapter(DropoffStationFeedbackAdapter, false)

  override fun rootField(): CompiledField = CompiledField.Builder("data",
        MutationType.type).selections(DropoffStationFeedbackSelections.stationFeedbackFields).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole mutation, so the adapter reads station, feedback and message straight from
    // this object.
    StationFeedbackInputAdapter.writeStationFeedback(
        writer,
        customScalarAdapters,
        this,
    )
  }

  override fun name(): String = "DropOffStationFeedback"

  data class Data(
    val dropoffStationFeedback: DropoffStationFeedback,
  ) : Mutation.Data {
    /**
     * Inside Data this name means this nested class, not the imported feedback type that the
     * constructor's feedback parameter uses.
     */
    data class DropoffStationFeedback(
      val void: String?,
    )
  }

  companion object {
    internal const val OPERATION_ID: String =
        "66d2dc37c5c70b8fff1f7fb4737c597ccf26a736062333e8d2ee0e43c5434cfe"

    internal const val OPERATION_DOCUMENT: String =
        """mutation DropOffStationFeedback(${'$'}station: ID!, ${'$'}feedback: DropoffStationFeedback!, ${'$'}message: String) { dropoffStationFeedback(input: { stationId: ${'$'}station feedback: ${'$'}feedback message: ${'$'}message } ) { void: _ } }"""
  }
}
