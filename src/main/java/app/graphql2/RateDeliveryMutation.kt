/*
 * Defines a GraphQL mutation that submits a rating, with an optional message, for a delivery
 * booking. Two adapters split the work. DeliveryRatingAdapter2 writes the constructor values as
 * variables, and DeliveryRatingAdapter reads the reply into Data, which holds only a success flag.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.MutationType
import app.graphql.DeliveryRatingSelections
import app.graphql.adapter.DeliveryRatingAdapter
import app.graphql.adapter.DeliveryRatingAdapter2
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * rating is a plain string, matching String! in the document rather than an enum type. Optional
 * separates leaving message out from supplying one, and the document declares message as a
 * nullable String.
 */
data class RateDeliveryMutation(
  val deliveryBookingId: String,
  val rating: String,
  val message: Optional<String>,
) : Mutation<RateDeliveryMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): ObjectAdapter<RateDeliveryMutation.Data> = ObjectAdapter(DeliveryRatingAdapter, false)

  override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        MutationType.type
    ).selections(DeliveryRatingSelections.rootSelections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeliveryRatingAdapter2.write(writer, customScalarAdapters, this)
  }

  override fun name(): String = "RateDelivery"

  data class Data(
    val deliveryRating: DeliveryRating,
  ) : Mutation.Data {
    data class DeliveryRating(
      val success: Boolean,
    )
  }

  companion object {
    internal const val OPERATION_ID: String = "925232b4d76fcdcd9f4bd150cd6feb0930979e417ae91b6afb585e6660d38468"

    /**
     * deliveryBookingId is typed ID! in the document but is held as a Kotlin String; the input
     * object takes all three variables under the same names.
     */
    internal const val OPERATION_DOCUMENT: String =
        """mutation RateDelivery(${'$'}deliveryBookingId: ID!, ${'$'}rating: String!, ${'$'}message: String) { deliveryRating(input: { rating: ${'$'}rating deliveryBookingId: ${'$'}deliveryBookingId message: ${'$'}message } ) { success } }"""
  }
}
