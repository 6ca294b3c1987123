/*
 * Defines the mutation that reports a triggered lock alarm with a timestamp, an app version and an
 * optional location, and is answered by one Boolean. timestamp is declared as the AWSDateTime
 * custom scalar, so its conversion from ZonedDateTime depends on the customScalarAdapters passed
 * into serializeVariables. Equality comes from the data class, so two reports with the same three
 * values compare equal.
 */
package app.graphql2

import app.api.AppVersion
import app.api.Location
import app.api.MutationType
import app.graphql.LockAlarmTriggeredSelections
import app.graphql.adapter.LockAlarmAdapter
import app.graphql.adapter.VehicleClaimInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

/**
 * location uses Apollo's Optional: Absent leaves the variable out of the request, while
 * Present(null) sends an explicit null, which the nullable $location in document() accepts.
 */
data class LockAlarmTriggeredMutation(
    val timestamp: ZonedDateTime,
    val appVersion: AppVersion,
    val location: Optional<Location?>
) : Mutation<LockAlarmTriggeredMutation.Data> {
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationType.type
        )
            .selections(LockAlarmTriggeredSelections.lockAlarmTriggeredFields)
            .build()

    override fun adapter(): Adapter<Data> = LockAlarmAdapter.obj()

    override fun id(): String = "618068b23ea3f29bae232737437205a767e4931a5c71fe85dc40a37424ffc58a"

    override fun document(): String =
        "mutation LockAlarmTriggered(${'$'}timestamp: AWSDateTime!, ${'$'}appVersion: AppVersion!, ${'$'}location: Location) { lockAlarmTriggered(timestamp: ${'$'}timestamp, appVersion: ${'$'}appVersion, location: ${'$'}location) }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variables are written by VehicleClaimInputAdapter, which writes this operation's inputs.
        VehicleClaimInputAdapter.writeInput(writer, customScalarAdapters, this)
    }

    override fun name(): String = "LockAlarmTriggered"

    /**
     * lockAlarmTriggered is non-null, so a parsed reply holds either true or false.
     */
    data class Data(
        val lockAlarmTriggered: Boolean
    ) : Mutation.Data
}
