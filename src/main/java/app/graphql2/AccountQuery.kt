/*
 * Describes the account query for Apollo: document() holds the text sent to the server,
 * rootField() gives the selection shape, and adapter() reads the response JSON into Data. The
 * query takes no arguments, so no variables are written and equality depends on the class alone.
 * The parsed account is a non-null Account that also implements the shared CoreAccountFields
 * fragment interface, so code written against that fragment accepts it directly.
 */
package app.graphql2

import app.api.DanceArea
import app.api.QueryType
import app.graphql.AccountFields
import app.graphql.adapter.AccountAdapter
import co.velratix.rider.fragment.CoreAccountFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class AccountQuery : Query<AccountQuery.Data> {
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = QueryType.type
        )
            .selections(AccountFields.accountFields)
            .build()

    /**
     * obj() wraps the adapter so it reads and writes the surrounding JSON object braces, leaving
     * AccountAdapter to handle only the fields inside.
     */
    override fun adapter(): Adapter<Data> = AccountAdapter.obj()

    override fun id(): String = "2587c90bb04ae3daeaf74d20190e464d003a30945178451fcfca18ce902875c1"

    override fun document(): String =
        "query Account { account { __typename ...CoreAccountFields } }  fragment CoreAccountFields on Account { address email firstname id lastname phone danceArea termsURL }"

    /**
     * document() declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    /**
     * The query has no state to compare, so any two AccountQuery instances are equal and share one
     * hashCode, as the equals/hashCode contract requires.
     */
    override fun equals(other: Any?) = other != null && other::class == this::class
    override fun hashCode() = this::class.hashCode()
    override fun name(): String = "Account"

    data class Data(
        val account: Account
    ) : Query.Data {
        data class Account(
            val typename: String,
            override val address: String,
            override val email: String,
            override val firstname: String,
            override val id: String,
            override val lastname: String,
            override val phone: String,
            override val danceArea: DanceArea,
            override val termsURL: String
        ) : CoreAccountFields
    }
}
