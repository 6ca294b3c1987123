/*
 * Describes a GraphQL mutation that verifies a backup login with an access token and an optional
 * secret code, and reports whether it succeeded. Both values are sent as variables, and the
 * document folds them into one inline input object for backupLoginVerify. The response decodes
 * into BackupLoginVerifyData, whose nested object carries the success flag. As a data class, two
 * mutations are equal when both token and code match.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.MutationType
import app.graphql2.BackupLoginVerifyMutation.BackupLoginVerifyData
import app.graphql2.BackupLoginVerifyMutation.BackupLoginVerifyData.BackupLoginVerify
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

data class BackupLoginVerifyMutation(
    val accessToken: String,
    val secretCode: Optional<String?>,
) : Mutation<BackupLoginVerifyData> {
    override fun id(): String {
        return "23d2122a493b8e830a7c8749fcb5e6ac063b10578f97cec9e5f524475cf8981a"
    }

    override fun document(): String {
        return "mutation BackupLoginVerify(${'$'}accessToken: String!, ${'$'}secretCode: String) { backupLoginVerify(input: { accessToken: ${'$'}accessToken secretCode: ${'$'}secretCode } ) { success } }"
    }

    override fun name(): String {
        return "BackupLoginVerify"
    }

    /**
     * The token input adapter writes the variables and receives this whole mutation rather than
     * single fields.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        app.graphql.adapter.AccessTokenInputAdapter.writeAccessTokenInput(writer, customScalarAdapters, this)
    }

    override fun adapter(): ObjectAdapter<BackupLoginVerifyData> = ObjectAdapter(app.graphql.adapter.BackupLoginVerifyAdapter, false)

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = MutationType.type
        )
            .selections(app.graphql.BackupLoginVerifySelections.backupLoginVerifyFields)
            .build()
    }

    data class BackupLoginVerifyData(
      val backupLoginVerify: BackupLoginVerify
    ) : Mutation.Data {
    // Printed under the generic "Data" name
    override fun toString(): String = "Data(backupLoginVerify=$backupLoginVerify)"

    data class BackupLoginVerify(
      val success: Boolean
    )
  }
}
