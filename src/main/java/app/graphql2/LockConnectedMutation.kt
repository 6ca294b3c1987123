/*
 * Defines the mutation that reports a lock connection with a timestamp, lock status, app version
 * and optional location, answered by one Boolean. It has the same shape as
 * LockAlarmTriggeredMutation plus the status argument, and AppStatusInputAdapter writes its
 * variables from this whole object.
 */
package app.graphql2

import app.api.AppVersion
import app.api.Location
import app.api.LockStatus
import app.api.MutationType
import app.graphql.LockConnectedSelections
import app.graphql.adapter.AppStatusInputAdapter
import app.graphql.adapter.LockConnectedAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

/**
 * The property is lockStatus but document() declares $status, so the variables JSON must use the
 * key status for the server to bind it. location follows the Optional rules: Absent omits it, and
 * Present(null) sends null.
 */
data class LockConnectedMutation(
    val timestamp: ZonedDateTime,
    val lockStatus: LockStatus,
    val appVersion: AppVersion,
    val location: Optional<Location?>
) : Mutation<LockConnectedMutation.Data> {
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationType.type
        )
            .selections(LockConnectedSelections.lockConnectedFields)
            .build()

    override fun adapter(): Adapter<Data> = LockConnectedAdapter.obj()

    /**
     * Apollo uses this as the operation id, so it belongs with the exact text in document() and
     * must be kept in step with it.
     */
    override fun id(): String = "a3512b72af8bead93058ba2c0b546ff7ebf98e364e540e7fc144b6ae72ea4505"

    override fun document(): String =
        "mutation LockConnected(${'$'}timestamp: AWSDateTime!, ${'$'}status: LockStatus!, ${'$'}appVersion: AppVersion!, ${'$'}location: Location) { lockConnected(timestamp: ${'$'}timestamp, status: ${'$'}status, appVersion: ${'$'}appVersion, location: ${'$'}location) }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variables are written by AppStatusInputAdapter, which writes this operation's inputs.
        AppStatusInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun name(): String = "LockConnected"

    data class Data(
        val lockConnected: Boolean
    ) : Mutation.Data
}
