/*
 * Defines the AuthorizeMember GraphQL mutation for Apollo. The constructor takes one phone string,
 * and serializeVariables sends it as the $phone variable. rootField and adapter bind the response
 * to AuthorizeMemberSelections and AuthorizeMemberDataAdapter, which read it into
 * AuthorizeMemberData. The result is an interface whose concrete class is chosen by __typename, so
 * callers check for AuthorizedMemberDetails, which carries the access token, or for ErrorResponse.
 */
package app.mutation

import com.apollographql.apollo3.api.*

import app.auth.graphql.AuthorizeMemberDataAdapter
import app.auth.graphql.AuthInputWriters.writePhoneInput
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import app.graphql.selections.AuthorizeMemberSelections
import app.graphql3.ErrorKind
import app.graphql3.MutationType
import com.apollographql.apollo3.api.json.JsonWriter

data class AuthorizeMemberMutation(
  val phone: String,
) : Mutation<AuthorizeMemberMutation.AuthorizeMemberData> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = MutationType.type)
      .selections(selections = AuthorizeMemberSelections.authorizeMemberSelections)
      .build()

  override fun adapter(): ObjectAdapter<AuthorizeMemberData> = ObjectAdapter(AuthorizeMemberDataAdapter, false)

  override fun id(): String = "1433e0663c0d0a27398c284beecd9e642fd5078706a1f17002fd922a18ce1ce1"

  /**
   * ${'$'} emits a literal dollar sign so Kotlin does not treat $phone as string interpolation.
   */
  override fun document(): String =
      "mutation AuthorizeMember(${'$'}phone: String!) { authorizeMember(input: { phone: ${'$'}phone } ) { __typename ... on AuthorizedMemberDetails { accessToken } ... on ErrorResponse { errors { kind message } } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole mutation rather than just phone, so the helper reads the value it writes
    // from this instance.
    writePhoneInput(writer, customScalarAdapters, this)
  }

  override fun name(): String = "AuthorizeMember"

  data class AuthorizeMemberData(
    val authorizeMember: AuthorizeMemberResult,
  ) : Mutation.Data {
    /**
     * Implemented by one class for each inline fragment in the document, plus OtherAuthorizeMember
     * for any __typename that neither fragment covers.
     */
    interface AuthorizeMemberResult {
      val __typename: String

      companion object {
        /**
         * Returns null instead of throwing when the result is an ErrorResponse or an
         * OtherAuthorizeMember.
         */
        val AuthorizeMemberResult.asAuthorizedMemberDetails: AuthorizedMemberDetails?
          get() = this as? AuthorizedMemberDetails
      }
    }

    data class AuthorizedMemberDetails(
      override val __typename: String,
      val accessToken: String,
    ) : AuthorizeMemberResult

    data class ErrorResponse(
      override val __typename: String,
      val errors: List<Error>,
    ) : AuthorizeMemberResult {
      data class Error(
        val kind: ErrorKind,
        val message: String,
      )
    }

    data class OtherAuthorizeMember(
      override val __typename: String,
    ) : AuthorizeMemberResult
  }
}
