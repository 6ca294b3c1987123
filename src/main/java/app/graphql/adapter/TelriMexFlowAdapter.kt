package app.graphql.adapter

import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.*

import app.api.Icon
import app.adapter.EnumAdapter9
import app.graphql2.TelriMexFlowQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Adapter for the claim vehicle flow and the adapters for its steps, step actions and
// checklist content.
object TelriMexFlowAdapter : Adapter<TelriMexFlowQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("telriMexFlow")

  /**
   * No beginObject or endObject is called here or in the nested adapters. The object boundaries
   * are left to the caller and to ObjectAdapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data {
    // This stays null when "telriMexFlow" is absent. Data takes it as is, so a missing flow is
    // not an error at this level.
    var _telriMexFlow: TelriMexFlowQuery.Data.Flow? = null
    while (true) {
      // selectName gives the index of the matched name in RESPONSE_NAMES, and any other result
      // ends the loop. If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _telriMexFlow = adapterOf(ObjectAdapter(StepsAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TelriMexFlowQuery.Data(telriMexFlow = _telriMexFlow)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TelriMexFlowQuery.Data) {
    writer.name("telriMexFlow")
    adapterOf(ObjectAdapter(StepsAdapter, false)).toJson(writer, customScalarAdapters, value.telriMexFlow)
  }

  object StepsAdapter : Adapter<TelriMexFlowQuery.Data.Flow> {
    val RESPONSE_NAMES: List<String> = listOf("steps")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data.Flow {
      var _steps: List<TelriMexFlowQuery.Data.Flow.Step>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _steps = ObjectAdapter(StepAdapter, false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "steps" key makes the !! throw a NullPointerException, so the whole response
      // fails to parse rather than producing a flow with no steps.
      return TelriMexFlowQuery.Data.Flow(
        steps = _steps!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TelriMexFlowQuery.Data.Flow) {
      writer.name("steps")
      ListAdapter(ObjectAdapter(StepAdapter, false)).toJson(writer, customScalarAdapters,
          value.steps)
    }

    object StepAdapter : Adapter<TelriMexFlowQuery.Data.Flow.Step> {
      /**
       * The order of these names defines the index cases in fromJson below. Reordering or
       * inserting a name means renumbering every case.
       */
      val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "subtitle",
          "analyticsSubscreen", "message", "content", "action")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data.Flow.Step {
        var _typename: String? = null
        var _title: String? = null
        var _subtitle: String? = null
        var _analyticsSubscreen: String? = null
        var _message: String? = null
        var _content: TelriMexFlowQuery.Data.Flow.Step.Content? = null
        var _action: TelriMexFlowQuery.Data.Flow.Step.Action? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> _analyticsSubscreen = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> _content = ObjectAdapter(Content, false).fromJson(reader,
                customScalarAdapters)
            // The action is polymorphic; InfoStepAdapter picks the concrete type from its
            // __typename.
            6 -> _action = ObjectAdapter(InfoStepAdapter, false).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Every field except message is required, so any absent key throws here. message uses the
        // nullable adapters on both read and write, so null round-trips.
        return TelriMexFlowQuery.Data.Flow.Step(
          __typename = _typename!!,
          title = _title!!,
          subtitle = _subtitle!!,
          analyticsSubscreen = _analyticsSubscreen!!,
          message = _message,
          content = _content!!,
          action = _action!!
        )
      }

      /**
       * Fields are written in RESPONSE_NAMES order. message is written even when null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TelriMexFlowQuery.Data.Flow.Step) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("subtitle")
        StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

        writer.name("analyticsSubscreen")
        StringAdapter.toJson(writer, customScalarAdapters, value.analyticsSubscreen)

        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

        writer.name("content")
        ObjectAdapter(Content, false).toJson(writer, customScalarAdapters, value.content)

        writer.name("action")
        ObjectAdapter(InfoStepAdapter, false).toJson(writer, customScalarAdapters, value.action)

      }

      object InfoStepAdapter : Adapter<TelriMexFlowQuery.Data.Flow.Step.Action> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data.Flow.Step.Action {
          // The __typename is read first and picks the concrete action type; the remaining
          // fields are read from the same position.
          val typename = reader.readTypename()
          // Matching is on exact, case-sensitive type names. Any name not listed here falls
          // through to OtherStepAction instead of failing.
          when (typename) {

            "TelriMexDoubleAction" -> {
              // The loop is seeded with the typename already read. If __typename does not occur
              // again among the remaining fields, the !! below still succeeds. A repeated
              // __typename overwrites it.
              var _typename: String? = typename
              var _first: TelriMexFlowQuery.Data.Flow.Step.DoubleActionAction.First? = null
              var _second: TelriMexFlowQuery.Data.Flow.Step.DoubleActionAction.Second? = null
              while (true) {
                when (reader.selectName(DoubleAction.RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _first = ObjectAdapter(DoubleAction.First, false).fromJson(reader, customScalarAdapters)
                  2 -> _second = ObjectAdapter(DoubleAction.Second, false).fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return TelriMexFlowQuery.Data.Flow.Step.DoubleActionAction(
                __typename = _typename!!,
                first = _first!!,
                second = _second!!
              )
            }

            "TelriMexExternalAction" -> {
              var _typename: String? = typename
              var _openUrl: TelriMexFlowQuery.Data.Flow.Step.ExternalActionAction.OpenUrl? = null
              var _goBackToUrl: TelriMexFlowQuery.Data.Flow.Step.ExternalActionAction.GoBackToUrl? = null
              var _continueAction: TelriMexFlowQuery.Data.Flow.Step.ExternalActionAction.ContinueAction? = null
              while (true) {
                when (reader.selectName(ExternalAction.RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _openUrl = ObjectAdapter(ExternalAction.OpenUrl, false).fromJson(reader, customScalarAdapters)
                  2 -> _goBackToUrl = ObjectAdapter(ExternalAction.GoBackToUrl, false).fromJson(reader, customScalarAdapters)
                  3 -> _continueAction = ObjectAdapter(ExternalAction.ContinueAction, false).fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return TelriMexFlowQuery.Data.Flow.Step.ExternalActionAction(
                __typename = _typename!!,
                openUrl = _openUrl!!,
                goBackToUrl = _goBackToUrl!!,
                continueAction = _continueAction!!
              )
            }

            "TelriMexSingleAction" -> {
              var _typename: String? = typename
              var _action: TelriMexFlowQuery.Data.Flow.Step.SingleActionAction.Action? = null
              while (true) {
                when (reader.selectName(SingleAction.RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _action = ObjectAdapter(SingleAction.Action, false).fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return TelriMexFlowQuery.Data.Flow.Step.SingleActionAction(
                __typename = _typename!!,
                action = _action!!
              )
            }

            "TelriMexOpenGateAction" -> {
              var _typename: String? = typename
              var _label: String? = null
              var _accessKey: String? = null
              var _confirmToContinue: TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ConfirmToContinue? = null
              var _onDeny: TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.OnDeny? = null
              while (true) {
                when (reader.selectName(OpenGateAction.RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> _accessKey = StringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> _confirmToContinue = ObjectAdapter(OpenGateAction.ConfirmToContinue, false).fromJson(reader, customScalarAdapters)
                  4 -> _onDeny = ObjectAdapter(OpenGateAction.OnDeny, false).fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction(
                __typename = _typename!!,
                label = _label!!,
                accessKey = _accessKey!!,
                confirmToContinue = _confirmToContinue!!,
                onDeny = _onDeny!!
              )
            }

            else -> {
              // Unknown action types keep only their __typename.
              var _typename: String = typename
              while (true) {
                // Only __typename is matched here. All other fields of an unknown type end the
                // loop without being stored.
                when (reader.selectName(EmptyTypenameContent.RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return TelriMexFlowQuery.Data.Flow.Step.OtherStepAction(
                __typename = _typename)
            }
          }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TelriMexFlowQuery.Data.Flow.Step.Action) {
          // Every branch writes __typename before anything else. This matches fromJson, which
          // takes the typename first to choose the branch.
          when (value) {
            is TelriMexFlowQuery.Data.Flow.Step.DoubleActionAction -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("first")
              ObjectAdapter(DoubleAction.First, false).toJson(writer, customScalarAdapters, value.first)
              writer.name("second")
              ObjectAdapter(DoubleAction.Second, false).toJson(writer, customScalarAdapters, value.second)
            }

            is TelriMexFlowQuery.Data.Flow.Step.ExternalActionAction -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("openUrl")
              ObjectAdapter(ExternalAction.OpenUrl, false).toJson(writer, customScalarAdapters, value.openUrl)
              writer.name("goBackToUrl")
              ObjectAdapter(ExternalAction.GoBackToUrl, false).toJson(writer, customScalarAdapters, value.goBackToUrl)
              // The JSON name here is "continue" while the property is continueAction. The read
              // side matches this field by index 3 of ExternalAction.RESPONSE_NAMES, so that list
              // and this name must stay in step.
              writer.name("continue")
              ObjectAdapter(ExternalAction.ContinueAction, false).toJson(writer, customScalarAdapters, value.continueAction)
            }

            is TelriMexFlowQuery.Data.Flow.Step.SingleActionAction -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("action")
              ObjectAdapter(SingleAction.Action, false).toJson(writer, customScalarAdapters, value.action)
            }

            is TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("label")
              StringAdapter.toJson(writer, customScalarAdapters, value.label)
              writer.name("accessKey")
              StringAdapter.toJson(writer, customScalarAdapters, value.accessKey)
              writer.name("confirmToContinue")
              ObjectAdapter(OpenGateAction.ConfirmToContinue, false).toJson(writer, customScalarAdapters, value.confirmToContinue)
              writer.name("onDeny")
              ObjectAdapter(OpenGateAction.OnDeny, false).toJson(writer, customScalarAdapters, value.onDeny)
            }

            is TelriMexFlowQuery.Data.Flow.Step.OtherStepAction -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            }
          }
        }
      }

      object ImageUrlsFields {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "imageUrls")
      }

      /**
       * This is the field list for action types with no known shape. It holds only __typename,
       * which is also what the fallback branch keeps.
       */
      object EmptyTypenameContent {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
      }

      object LocationFields {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "address", "latitude", "longitude")
      }

      /**
       * This holds the field names for checklist content and the adapters for its items and its
       * unchecked dialog. It is not an Adapter itself.
       */
      object ChecklistAdapter {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "items", "uncheckedDialog")

        /**
         * A checklist item has no __typename in its field list, and toJson writes none. Key, label
         * and icon are all required.
         */
        object MultiSelectItem : Adapter<TelriMexFlowQuery.Data.Flow.Step.ChecklistContent.ChecklistItem> {
          val RESPONSE_NAMES: List<String> = listOf("key", "label", "icon")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data.Flow.Step.ChecklistContent.ChecklistItem {
            var _key: String? = null
            var _label: String? = null
            var _icon: Icon? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                // An icon is required. If the "icon" key is absent, the !! below throws.
                2 -> _icon = EnumAdapter9.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return TelriMexFlowQuery.Data.Flow.Step.ChecklistContent.ChecklistItem(
              key = _key!!,
              label = _label!!,
              icon = _icon!!
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TelriMexFlowQuery.Data.Flow.Step.ChecklistContent.ChecklistItem) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)

            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)

            writer.name("icon")
            EnumAdapter9.toJson(writer, customScalarAdapters, value.icon)

          }
        }

        object UncheckedDialog : Adapter<TelriMexFlowQuery.Data.Flow.Step.ChecklistContent.UncheckedDialog> {
          val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "message", "primaryCta",
              "secondaryCta")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data.Flow.Step.ChecklistContent.UncheckedDialog {
            var _typename: String? = null
            var _title: String? = null
            // message is a list of strings, not a single string. It is read with
            // ListAdapters.readList and written with ListAdapter. An absent "message" key throws
            // at the !!, while an empty list is accepted.
            var _message: List<String>? = null
            var _primaryCta: String? = null
            var _secondaryCta: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _message = StringAdapter.list().fromJson(reader, customScalarAdapters)
                3 -> _primaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _secondaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Both call-to-action labels are required. A dialog without a secondaryCta key fails
            // to parse.
            return TelriMexFlowQuery.Data.Flow.Step.ChecklistContent.UncheckedDialog(
              __typename = _typename!!,
              title = _title!!,
              message = _message!!,
              primaryCta = _primaryCta!!,
              secondaryCta = _secondaryCta!!
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TelriMexFlowQuery.Data.Flow.Step.ChecklistContent.UncheckedDialog) {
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
      }
    }
  }
}
