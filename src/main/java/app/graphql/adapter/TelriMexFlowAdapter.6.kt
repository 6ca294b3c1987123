package app.graphql.adapter

import com.apollographql.apollo3.api.*

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import app.graphql2.TelriMexFlowQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Warnings are silenced because the local variables reuse GraphQL's __typename spelling and nested
 * adapters reuse member names such as RESPONSE_NAMES.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "SpellCheckingInspection")
object TelriMexFlowAdapter : Adapter<TelriMexFlowQuery.Data?> {
  object StepsAdapter : Adapter<TelriMexFlowQuery.Data.Flow> {
    object StepAdapter : Adapter<TelriMexFlowQuery.Data.Flow.Step> {
      object ImageUrlsFields {
        val RESPONSE_NAMES = listOf("__typename", "imageUrls")
      }

      object AccessSelections {
        object ActionSteps : Adapter<TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps> {
          object CodeStepAdapter : Adapter<TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep> {
            object GateDontOpenAdapter : Adapter<TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateDontOpen> {
              object GateDontOpenConfirmationAdapter : Adapter<TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateDontOpen.GateDontOpenConfirmation> {
                /**
                 * selectName returns an index into this list, and the when branches below assume
                 * this exact order. Reordering the list without reordering the branches would put
                 * each value into the wrong field.
                 */
                val RESPONSE_NAMES = listOf("__typename", "title", "message", "primaryCta", "secondaryCta")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateDontOpen.GateDontOpenConfirmation {
                  var __typename: String? = null
                  var title: String? = null
                  var message: List<String>? = null
                  var primaryCta: String? = null
                  var secondaryCta: String? = null

                  // Keys may arrive in any order. A key seen twice keeps its last value, because
                  // each branch simply reassigns. Any index outside 0..4 ends the loop.
                  while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                      0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                      1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                      // The message is an array of strings. An empty array is accepted, and only a
                      // missing array trips the check below.
                      2 -> message = StringAdapter.list().fromJson(reader, customScalarAdapters)
                      3 -> primaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                      4 -> secondaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                      else -> break
                    }
                  }

                  // Every field here is required. If a key never arrived, its `!!` throws, so a
                  // partly filled confirmation is never built.
                  return TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateDontOpen.GateDontOpenConfirmation(
                    __typename = __typename!!,
                    title = title!!,
                    message = message!!,
                    primaryCta = primaryCta!!,
                    secondaryCta = secondaryCta!!,
                  )
                }

                /**
                 * Keys are written in the same order as RESPONSE_NAMES, so reading the output back
                 * takes the fields in the order listed there.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateDontOpen.GateDontOpenConfirmation) {
                  writer.name("__typename")
                  StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                  writer.name("title")
                  StringAdapter.toJson(writer, customScalarAdapters, value.title)
                  writer.name("message")
                  ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.message)
                  writer.name("primaryCta")
                  StringAdapter.toJson(writer, customScalarAdapters, value.primaryCta)
                  writer.name("secondaryCta")
                  StringAdapter.toJson(writer, customScalarAdapters, value.secondaryCta)
                }
              }

              /**
               * Same layout as the GateOpened adapter, but it reads a different type, so a change
               * to one does not carry over to the other.
               */
              val RESPONSE_NAMES = listOf("__typename", "label", "isPrimary", "confirmation")

              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateDontOpen {
                var __typename: String? = null
                var label: String? = null
                var isPrimary: Boolean? = null
                var confirmation: TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateDontOpen.GateDontOpenConfirmation? = null

                while (true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The confirmation is optional. An absent key or a JSON null both leave it
                    // null without an error, unlike the three fields before it.
                    3 -> confirmation = NullableAdapter(ObjectAdapter(GateDontOpenConfirmationAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }

                // Only confirmation is passed through without `!!`. The other three fields must
                // have been present in the object.
                return TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateDontOpen(
                  __typename = __typename!!,
                  label = label!!,
                  isPrimary = isPrimary!!,
                  confirmation = confirmation,
                )
              }

              override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateDontOpen) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("label")
                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                writer.name("isPrimary")
                // The "confirmation" key is passed to writeThenName instead of to writer.name. The
                // nullable write on the next line follows directly and has no name call of its
                // own, so this call must keep emitting that key.
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
writer.name("confirmation")
                // Writes JSON null when confirmation is null, so the key is always present in the
                // output.
                NullableAdapter(ObjectAdapter(GateDontOpenConfirmationAdapter, false)).toJson(writer, customScalarAdapters, value.confirmation)
              }
            }

            object GateOpenedAdapter : Adapter<TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateOpened> {
              object GateOpenedConfirmationAdapter : Adapter<TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateOpened.GateOpenedConfirmation> {
                val RESPONSE_NAMES = listOf("__typename", "title", "message", "primaryCta", "secondaryCta")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateOpened.GateOpenedConfirmation {
                  var __typename: String? = null
                  var title: String? = null
                  var message: List<String>? = null
                  var primaryCta: String? = null
                  var secondaryCta: String? = null

                  while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                      0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                      1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                      2 -> message = StringAdapter.list().fromJson(reader, customScalarAdapters)
                      3 -> primaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                      4 -> secondaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                      else -> break
                    }
                  }

                  return TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateOpened.GateOpenedConfirmation(
                    __typename = __typename!!,
                    title = title!!,
                    message = message!!,
                    primaryCta = primaryCta!!,
                    secondaryCta = secondaryCta!!,
                  )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateOpened.GateOpenedConfirmation) {
                  writer.name("__typename")
                  StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                  writer.name("title")
                  StringAdapter.toJson(writer, customScalarAdapters, value.title)
                  writer.name("message")
                  ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.message)
                  writer.name("primaryCta")
                  StringAdapter.toJson(writer, customScalarAdapters, value.primaryCta)
                  writer.name("secondaryCta")
                  StringAdapter.toJson(writer, customScalarAdapters, value.secondaryCta)
                }
              }

              val RESPONSE_NAMES = listOf("__typename", "label", "isPrimary", "confirmation")

              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateOpened {
                var __typename: String? = null
                var label: String? = null
                var isPrimary: Boolean? = null
                var confirmation: TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateOpened.GateOpenedConfirmation? = null

                while (true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // As in the GateDontOpen adapter, a missing or null confirmation is kept as
                    // null rather than rejected.
                    3 -> confirmation = NullableAdapter(ObjectAdapter(GateOpenedConfirmationAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }

                return TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateOpened(
                  __typename = __typename!!,
                  label = label!!,
                  isPrimary = isPrimary!!,
                  confirmation = confirmation,
                )
              }

              override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateOpened) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("label")
                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                writer.name("isPrimary")
                // "confirmation" is emitted through writeThenName, which is why no writer.name
                // call sits between these two writes.
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
writer.name("confirmation")
                NullableAdapter(ObjectAdapter(GateOpenedConfirmationAdapter, false)).toJson(writer, customScalarAdapters, value.confirmation)
              }
            }

            /**
             * There is no __typename at this level, unlike the nested gate objects. The branch
             * indices 0..6 follow this order.
             */
            val RESPONSE_NAMES = listOf("title", "subtitle", "analyticsSubscreen", "imageUrl", "code", "onGateDontOpen", "onGateOpened")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep {
              var title: String? = null
              var subtitle: String? = null
              var analyticsSubscreen: String? = null
              var imageUrl: String? = null
              var code: String? = null
              var onGateDontOpen: TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateDontOpen? = null
              var onGateOpened: TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateOpened? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> analyticsSubscreen = StringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                  4 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                  // Both gate outcomes are read as non-null objects, and both are required by the
                  // `!!` checks when the step is built.
                  5 -> onGateDontOpen = ObjectAdapter(GateDontOpenAdapter, false).fromJson(reader, customScalarAdapters)
                  6 -> onGateOpened = ObjectAdapter(GateOpenedAdapter, false).fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              // A code step with any of its seven keys missing fails here, including either gate
              // outcome.
              return TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep(
                title = title!!,
                subtitle = subtitle!!,
                analyticsSubscreen = analyticsSubscreen!!,
                imageUrl = imageUrl!!,
                code = code!!,
                onGateDontOpen = onGateDontOpen!!,
                onGateOpened = onGateOpened!!,
              )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep) {
              writer.name("title")
              StringAdapter.toJson(writer, customScalarAdapters, value.title)
              writer.name("subtitle")
              StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
              writer.name("analyticsSubscreen")
              StringAdapter.toJson(writer, customScalarAdapters, value.analyticsSubscreen)
              writer.name("imageUrl")
              StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
              writer.name("code")
              StringAdapter.toJson(writer, customScalarAdapters, value.code)
              writer.name("onGateDontOpen")
              // Neither gate outcome is wrapped in nullable, because the step type holds both as
              // non-null values.
              ObjectAdapter(GateDontOpenAdapter, false).toJson(writer, customScalarAdapters, value.onGateDontOpen)
              writer.name("onGateOpened")
              ObjectAdapter(GateOpenedAdapter, false).toJson(writer, customScalarAdapters, value.onGateOpened)
            }
          }

          /**
           * Keys for the two kinds of action step. Only the code step has an adapter in this
           * object.
           */
          val RESPONSE_NAMES = listOf("callStep", "codeStep")
        }

        /**
         * Key list for the access selection on a step, with __typename first.
         */
        val RESPONSE_NAMES = listOf("__typename", "label", "accessKey", "confirmToContinue", "onDeny")
      }

      /**
       * Selection that asks for the type name and nothing else.
       */
      object PlainTypenameContent {
        val RESPONSE_NAMES = listOf("__typename")
      }

      object BareTypenameContent {
        val RESPONSE_NAMES = listOf("__typename")
      }

      /**
       * Key list for a single flow step. Content and action vary by type, which is why __typename
       * comes first.
       */
      val RESPONSE_NAMES = listOf("__typename", "title", "subtitle", "analyticsSubscreen", "message", "content", "action")
    }

    /**
     * A flow exposes only its list of steps.
     */
    val RESPONSE_NAMES = listOf("steps")
  }

  /**
   * The only root key read for this query.
   */
  val RESPONSE_NAMES = listOf("telriMexFlow")
}
