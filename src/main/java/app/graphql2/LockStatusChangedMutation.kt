/*
 * Describes the LockStatusChanged mutation, which reports a lock status with its timestamp, app
 * version and optional location and gets back a single Boolean. StatusEventAdapter writes the
 * variables from this instance. LockStatusChanged2Adapter reads the lockStatusChanged2 result into
 * Data.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.AppVersion
import app.api.LockStatus
import app.api.Location
import app.api.MutationType
import app.graphql.LockStatusChangedSelections
import app.graphql.adapter.LockStatusChanged2Adapter
import app.graphql.adapter.StatusEventAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

/**
 * timestamp, status and appVersion are required, matching the non-null types in document(); only
 * location may be left Absent.
 */
data class LockStatusChangedMutation(
  val timestamp: ZonedDateTime,
  val status: LockStatus,
  val appVersion: AppVersion,
  val location: Optional<Location?> = Optional.Absent,
) : Mutation<LockStatusChangedMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationType.type
  )
  .selections(selections = LockStatusChangedSelections.selections)
  .build()

  override fun adapter(): Adapter<Data> = LockStatusChanged2Adapter.obj()

  override fun id(): String = "43809961f2174cde8dd7bbfa6b1626b1b92c7d203c43d8b8cf43016c2c067651"

  /**
   * Variable names here must match what StatusEventAdapter writes; timestamp is declared
   * AWSDateTime! though the Kotlin field is a ZonedDateTime.
   */
  override fun document(): String =
    "mutation LockStatusChanged(${'$'}timestamp: AWSDateTime!, ${'$'}status: LockStatus!, ${'$'}appVersion: AppVersion!, ${'$'}location: Location) { lockStatusChanged2(timestamp: ${'$'}timestamp, status: ${'$'}status, appVersion: ${'$'}appVersion, location: ${'$'}location) }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    StatusEventAdapter.writeFields(writer, customScalarAdapters, this)
  }

  /**
   * The reply is a bare Boolean under lockStatusChanged2, with no nested object.
   */
  data class Data(
    val lockStatusChanged2: kotlin.Boolean,
  ) : Mutation.Data {
  }

  override fun name(): String = "LockStatusChanged"
}
