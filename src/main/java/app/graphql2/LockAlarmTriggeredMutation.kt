package app.graphql2

import app.adapter.CoordinateInputAdapter
import app.adapter.PlatformInputAdapter
import app.api.AWSDateTimeScalar
import app.api.AppVersion
import app.api.Location
import app.api.MutationType
import app.graphql.LockAlarmTriggeredSelections
import app.graphql.adapter.LockAlarmAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import java.time.ZonedDateTime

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
        writer.name("timestamp")
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, timestamp)
        writer.name("appVersion")
        PlatformInputAdapter.obj().toJson(writer, customScalarAdapters, appVersion)
        if (location is Optional.Present) {
            writer.name("location")
            CoordinateInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, location)
        }
    }

    override fun name(): String = "LockAlarmTriggered"

    data class Data(
        val lockAlarmTriggered: Boolean
    ) : Mutation.Data
}
