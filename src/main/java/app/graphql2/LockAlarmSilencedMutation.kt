/*
 * Defines a GraphQL mutation that reports a silenced lock alarm, sending a timestamp, app version
 * and optional location as variables. Apollo builds the request from document() and
 * serializeVariables(), then reads the reply through adapter() into Data. Data's single Boolean is
 * the server's answer. As a data class, two instances are equal only when all three variables
 * match.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql.adapter.LockAlarmSilencedAdapter
import app.graphql.adapter.TimestampInputAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.LockAlarmSilencedSelections
import app.api.AppVersion
import app.api.Location
import app.api.MutationType

data class LockAlarmSilencedMutation(
	val timestamp:  ZonedDateTime,
	val appVersion: AppVersion,
	val location:   Optional< Location? >,
) : Mutation< LockAlarmSilencedMutation.Data > {
	override fun rootField(): CompiledField = CompiledField.Builder(
		name = "data",
		type = MutationType.type,
	)
		.selections( LockAlarmSilencedSelections.lockAlarmSilencedFields )
		.build()

	override fun adapter(): ObjectAdapter< Data > = ObjectAdapter( LockAlarmSilencedAdapter, false )

	override fun id(): String = "ff5453365ca98a8818ac6397fa8ded55527b353282fc1cd69ea75afb9eb07b32"

	/**
	 * The dollar signs are escaped so Kotlin does not interpolate them. Only location lacks the !
	 * marker, so it is the one variable the server accepts as null or missing.
	 */
	override fun document() = "mutation LockAlarmSilenced(\$timestamp: AWSDateTime!, \$appVersion: AppVersion!, \$location: Location) { lockAlarmSilenced(" +
								 "timestamp: \$timestamp, appVersion: \$appVersion, location: \$location) }"

	override fun serializeVariables( writer: JsonWriter, customScalarAdapters: CustomScalarAdapters ) =
		TimestampInputAdapter.writeTimestampAppVersion( writer, customScalarAdapters, this )

	override fun name() = "LockAlarmSilenced"

	data class Data( val lockAlarmSilenced: Boolean ) : Mutation.Data
}
