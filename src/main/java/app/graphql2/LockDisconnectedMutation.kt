/*
 * Describes the LockDisconnected GraphQL mutation for an Apollo client: its three fields are the
 * variables of the document text, and the server answers with a single boolean. rootField builds
 * the selection tree from LockDisconnectedSelections, adapter reads the response into
 * LockDisconnectedData through LockDisconnectedAdapter, and serializeVariables hands the whole
 * mutation to ClientInfoAdapter to write the variables.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.AppVersion
import app.api.Location
import app.api.MutationType
import app.graphql.LockDisconnectedSelections
import app.graphql.adapter.ClientInfoAdapter
import app.graphql.adapter.LockDisconnectedAdapter
import java.time.ZonedDateTime

/**
 * location is an Optional so that an absent value can be told apart from an explicit null,
 * matching the nullable Location variable in the document, while timestamp and appVersion are
 * required there.
 */
data class LockDisconnectedMutation(
    val timestamp: ZonedDateTime,
    val appVersion: AppVersion,
    val location: Optional<Location?>
) : Mutation<LockDisconnectedMutation.LockDisconnectedData> {

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        MutationType.type
    )
        .selections(
            LockDisconnectedSelections.selections
        )
        .build()

    override fun adapter(): ObjectAdapter<LockDisconnectedData> =
        ObjectAdapter(LockDisconnectedAdapter, false)

    class LockDisconnectedData(val lockDisconnected: Boolean) :
        Mutation.Data {
        override fun equals(other: Any?): Boolean =
            if (other is LockDisconnectedData) {
                lockDisconnected == other.lockDisconnected
            } else {
                false
            }

        // Keeps hashCode in step with equals: equal instances hold the same boolean and so hash to
        // the same 1 or 0.
        override fun hashCode(): Int =
            if (lockDisconnected) 1 else 0

        override fun toString(): String =
            "Data(lockDisconnected=$lockDisconnected)"
    }

    override fun id(): String =
        "425e179fd36abbdacb3f02608677721623793ec5f563e663f3d5c92f61698ff9"

    override fun document(): String =
        "mutation LockDisconnected(\$timestamp: AWSDateTime!, \$appVersion: AppVersion!, \$location: Location) { lockDisconnected(timestamp: \$timestamp, appVersion: \$appVersion, location: \$location) }"

    override fun name(): String =
        "LockDisconnected"

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ClientInfoAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = this
        )
    }
}
