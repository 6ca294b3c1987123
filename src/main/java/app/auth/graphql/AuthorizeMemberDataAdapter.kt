/*
 * Converts the authorizeMember mutation's response data between JSON and model objects.
 * AuthorizeMemberDataAdapter reads the single authorizeMember field and hands its object to
 * AuthorizeMemberResultAdapter. That adapter picks AuthorizedMemberDetails, ErrorResponse or
 * OtherAuthorizeMember from the __typename value and then reads that type's fields.
 * ErrorDetailsAdapter reads each element of an ErrorResponse's errors list. The nested field-name
 * lists drive the read loops, so their positions must stay aligned with the when branches that
 * consume them.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import app.graphql3.ErrorKind
import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData
import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData.AuthorizeMemberResult
import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData.AuthorizedMemberDetails
import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData.ErrorResponse
import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData.ErrorResponse.Error
import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData.OtherAuthorizeMember
import app.vehicle.adapter.ApprovalAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename

object AuthorizeMemberDataAdapter : Adapter<AuthorizeMemberData> {
    /**
     * selectName returns the position of the current key in this list, so index 0 means
     * authorizeMember; any other result ends the read loop, for example when the object has no
     * more keys.
     */
    val responseNames: List<String> = listOf("authorizeMember")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AuthorizeMemberData {
        var _authorizeMember: AuthorizeMemberResult? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _authorizeMember = ObjectAdapter(AuthorizeMemberResultAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If authorizeMember never appeared, the !! throws NullPointerException instead of
        // building a partial result.
        return AuthorizeMemberData(
            authorizeMember = _authorizeMember!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthorizeMemberData,
    ) {
        writer.name("authorizeMember")
        // ObjectAdapter wraps the result adapter in begin and end object calls, so
        // AuthorizeMemberResultAdapter only writes the inner fields.
        ObjectAdapter(AuthorizeMemberResultAdapter, false).toJson(writer, customScalarAdapters, value.authorizeMember)
    }

    object ErrorResponseFields {
        val fieldNames: List<String> = listOf(
            "__typename",
            "errors",
        )

        /**
         * Reads and writes one element of an ErrorResponse errors list; kind and message are both
         * required, so a missing key ends in NullPointerException from the !! checks.
         */
        object ErrorDetailsAdapter : Adapter<Error> {
            val fieldNames: List<String> = listOf(
                "kind",
                "message",
            )

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): Error {
                var _kind: ErrorKind? = null
                var _message: String? = null
                while (true) {
                    when (reader.selectName(fieldNames)) {
                        // The kind goes through ApprovalAdapter's readApproval and writeApproval
                        // pair, so both directions must use the same mapping for an ErrorKind to
                        // survive a round trip.
                        0 -> _kind = ApprovalAdapter.readApproval(reader, customScalarAdapters)
                        1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return Error(
                    kind = _kind!!,
                    message = _message!!,
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: Error,
            ) {
                writer.name("kind")
                ApprovalAdapter.writeApproval(writer, customScalarAdapters, value.kind)
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, value.message)
            }
        }
    }

    /**
     * Index 0 matches __typename and index 1 matches accessToken in the AuthorizedMemberDetails
     * branch; reordering this list without changing its branch would assign values to the wrong
     * fields.
     */
    object AuthorizedMemberDetailsFields {
        val fieldNames: List<String> = listOf(
            "__typename",
            "accessToken",
        )
    }

    /**
     * Used when the typename matches neither known branch; __typename is the only key recognised.
     */
    object FallbackResultFields {
        val fieldNames: List<String> = listOf("__typename")
    }

    object AuthorizeMemberResultAdapter : Adapter<AuthorizeMemberResult> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): AuthorizeMemberResult {
            // The concrete result type is chosen by the leading __typename.
            var typename = reader.readTypename()

            // Branches compare the exact typename string. For example, "AuthorizedMemberDetails"
            // leads here, and the loop may read __typename again at index 0 before it fills
            // accessToken.
            if (typename == "AuthorizedMemberDetails") {
                var _accessToken: String? = null
                while (true) {
                    when (reader.selectName(AuthorizedMemberDetailsFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                return AuthorizedMemberDetails(
                    __typename = typename!!,
                    accessToken = _accessToken!!,
                )
            }

            // For input {"__typename":"ErrorResponse","errors":[{...}]}, the typename leads here
            // and ErrorDetailsAdapter reads each errors element inside its own object, giving one
            // Error per element.
            if (typename == "ErrorResponse") {
                var _errors: List<Error>? = null
                while (true) {
                    when (reader.selectName(ErrorResponseFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _errors = ListAdapter(ObjectAdapter(ErrorResponseFields.ErrorDetailsAdapter, false)).fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                return ErrorResponse(
                    __typename = typename!!,
                    errors = _errors!!,
                )
            }

            // Any other typename falls through to this loop and yields OtherAuthorizeMember rather
            // than an error, so unrecognised result types still parse.
            while (true) {
                when (reader.selectName(FallbackResultFields.fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // typename is already non-null from readTypename, so unlike the other branches no !!
            // is needed here.
            return OtherAuthorizeMember(
                __typename = typename,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AuthorizeMemberResult,
        ) {
            // Each branch writes __typename first, which keeps the output readable by fromJson,
            // since readTypename takes the type from the leading __typename.
            when (value) {
                is AuthorizedMemberDetails -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("accessToken")
                    StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
                }
                is ErrorResponse -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("errors")
                    ListAdapter(ObjectAdapter(ErrorResponseFields.ErrorDetailsAdapter, false)).toJson(writer, customScalarAdapters, value.errors)
                }
                is OtherAuthorizeMember -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                }
            }
        }
    }
}
