/*
 * Defines a GraphQL mutation that registers a push notification token with the server for a given
 * notification service. AuthInputWriters writes token and service as variables, and
 * PushTokenUpdatedAdapter reads the reply into Data, which carries only a success flag. The
 * hand-written hashCode and toString replace the generated ones. Equals is still generated over
 * both properties, so instances that compare equal still hash alike.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.MutationType
import app.api.PushNotificationService
import app.auth.graphql.AuthInputWriters
import app.graphql.PushTokenUpdateSelections
import app.graphql.adapter.PushTokenUpdatedAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class PushNotificationTokenUpdatedMutation(
  val service: PushNotificationService,
  val token: String,
) : Mutation<PushNotificationTokenUpdatedMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): ObjectAdapter<PushNotificationTokenUpdatedMutation.Data> = ObjectAdapter(PushTokenUpdatedAdapter, false)

  override fun rootField(): CompiledField = CompiledField.Builder("data",
        MutationType.type).selections(PushTokenUpdateSelections.rootSelections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AuthInputWriters.writeTokenServiceInput(
        writer,
        customScalarAdapters,
        this,
    )
  }

  override fun name(): String = "PushNotificationTokenUpdated"

  // Token comes first in hashing and printing, unlike the constructor order.
  override fun hashCode(): Int = token.hashCode() * 31 + service.hashCode()

  /**
   * Worked example for the hashCode above: if token.hashCode() is 2 and service.hashCode() is 5,
   * the result is 2 * 31 + 5 = 67, and large values wrap on Int overflow.
   */
  override fun toString(): String =
      "PushNotificationTokenUpdatedMutation(token=" + token + ", service=" + service + ")"

  data class Data(
    val pushNotificationTokenUpdated: PushNotificationTokenUpdated,
  ) : Mutation.Data {
    data class PushNotificationTokenUpdated(
      val success: Boolean,
    )
  }

  companion object {
    internal const val OPERATION_ID: String =
        "116300433352c25bce7b76205f69b7d77239215b518370abb1b89882253a0f16"

    /**
     * The variables are declared token then service, while the input object lists service first;
     * the variable names, not their order, tie them together.
     */
    internal const val OPERATION_DOCUMENT: String =
        """mutation PushNotificationTokenUpdated(${'$'}token: String!, ${'$'}service: PushNotificationService!) { pushNotificationTokenUpdated(input: { service: ${'$'}service token: ${'$'}token } ) { success } }"""
  }
}
