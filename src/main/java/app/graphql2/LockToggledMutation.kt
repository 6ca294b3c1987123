/*
 * Pairs the LockToggled request data with the hooks Apollo calls. rootField and
 * LockToggledSelections shape the result, and TrackingEventAdapter writes the four variables from
 * this instance. LockToggledAdapter reads the single Boolean lockToggled back into Data. It
 * mirrors LockStatusChangedMutation, with a ToggleDirection in place of a LockStatus.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.AppVersion
import app.api.MutationType
import app.api.ToggleDirection
import app.api.Location
import app.graphql.LockToggledSelections
import app.graphql.adapter.LockToggledAdapter
import app.graphql.adapter.TrackingEventAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

/**
 * Reports a lock toggle to the server, with its time, direction, the app version and an optional
 * location.
 */
data class LockToggledMutation(
  val timestamp: ZonedDateTime,
  val direction: ToggleDirection,
  val appVersion: AppVersion,
  val location: Optional<Location?> = Optional.Absent,
) : Mutation<LockToggledMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationType.type
  )
  .selections(selections = LockToggledSelections.selections)
  .build()

  override fun adapter(): Adapter<Data> = LockToggledAdapter.obj()

  /**
   * A fixed string returned as is; it is not computed from document(), so it does not change when
   * the query text does.
   */
  override fun id(): String = "1aa9fbe2204b39b64cbcf1ce2976b6d12d025ff9ca6639f02c1acfb8a7ef06b6"

  override fun document(): String =
    "mutation LockToggled(${'$'}timestamp: AWSDateTime!, ${'$'}direction: ToggleDirection!, ${'$'}appVersion: AppVersion!, ${'$'}location: Location) { lockToggled(timestamp: ${'$'}timestamp, direction: ${'$'}direction, appVersion: ${'$'}appVersion, location: ${'$'}location) }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole instance is passed, so a new field is sent only if TrackingEventAdapter writes it.
    TrackingEventAdapter.writeTrackingEvent(writer, customScalarAdapters, this)
  }

  /**
   * lockToggled is non-null, so a Data value always carries a result flag.
   */
  data class Data(
    val lockToggled: kotlin.Boolean,
  ) : Mutation.Data {
  }

  override fun name(): String = "LockToggled"
}
