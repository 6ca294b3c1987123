/*
 * Describes a GraphQL Logout mutation for the Apollo Kotlin client. It carries an optional
 * push-token input, writes it as the request variables through DeregisterPushVariablesAdapter, and
 * reads the reply into Data through LogoutDataAdapter.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.MutationType
import app.api.PushNotificationTokenUpdatedInput
import app.graphql.LogoutSelections
import app.graphql.adapter.DeregisterPushVariablesAdapter
import app.graphql.adapter.LogoutDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The deregisterPush default of Optional.Absent tells an unset variable apart from an explicit
 * null.
 */
data class LogoutMutation(
    val deregisterPush: Optional<PushNotificationTokenUpdatedInput> = Optional.Absent,
): Mutation<LogoutMutation.Data> {
    override fun id(): String = "f93075a000040d9639f62ff30622aae051eb55090f39081ed5f9ce3e5e6050a4"

    /**
     * ${'$'} puts a literal dollar sign in the Kotlin string, so the variable reads
     * $deregisterPush.
     */
    override fun document(): String = "mutation Logout(${'$'}deregisterPush: PushNotificationTokenUpdatedInput) { logout(deregisterPush: ${'$'}deregisterPush) { __typename } }"

    override fun name(): String = "Logout"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        DeregisterPushVariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = ObjectAdapter(LogoutDataAdapter, false)

    /**
     * Builds the response's selection tree, rooted at a field named data on the mutation type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type
    ).selections(LogoutSelections.selections).build()

    data class Data(
        val logout: Logout,
    ) : Mutation.Data {
        // Holds only __typename, because the query selects nothing else from logout.
        data class Logout(
            val __typename: String,
        )
    }
}
