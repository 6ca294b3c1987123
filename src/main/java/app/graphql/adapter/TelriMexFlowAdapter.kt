/*
 * Converts the telriMexFlow query response between JSON and the TelriMexFlowQuery.Data model,
 * reading through fromJson and writing through toJson. Data holds an optional flow, the flow holds
 * a list of steps, and each step holds title strings plus a content and an action whose concrete
 * class is chosen by the __typename read from that child's JSON. Every reader follows one pattern:
 * it loops on selectName over a key list, stores each value in a nullable local, and after the
 * loop builds the model with !! on required fields, so a missing required key fails with a
 * NullPointerException. Writers emit the same keys by name, and for step content the output order
 * comes from iterating the shared key lists, which ties the read and write sides together. Nested
 * objects go through ObjectAdapter and optional ones through NullableAdapter on both sides.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.*

import app.api.Icon
import app.adapter.IconAdapter
import app.graphql2.TelriMexFlowQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.CarouselContent
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.ChecklistContent
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.EnterQRCodeContent
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.IdentifyQRCodeContent
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.ImageContent
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.InfoStepsContent
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.LoadingContent
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.MapContent
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.OtherContent
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.ScanBatteryQRCodeContent
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.ScanQRCodeContent
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.SummaryContent
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.VideoContent
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.DoubleActionAction
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.DoubleActionAction.StepActionContinueFirst.Confirmation as ContinueStepAction
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.DoubleActionAction.StepActionContinueSecond.Confirmation as ContinueAltStepAction
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.ExternalActionAction.ContinueAction
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.ExternalActionAction.GoBackToUrl
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.ExternalActionAction.OpenUrl
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.IdentifyQRCodeContent.EnterCodeContactUs
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.IdentifyQRCodeContent.EnterCodeContinue
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.IdentifyQRCodeContent.InfoContactUs
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.IdentifyQRCodeContent.InfoContinue
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.IdentifyQRCodeContent.InfoImage
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step

// Adapter for the claim vehicle flow and the adapters for its steps, step actions and
// checklist content.
object TelriMexFlowAdapter : Adapter<TelriMexFlowQuery.Data> {
  /**
   * The single key sits at index 0, the only index the read loop in fromJson stores; any other
   * selectName result ends that loop.
   */
  val RESPONSE_NAMES: List<String> = listOf("telriMexFlow")

  /**
   * No beginObject or endObject is called here or in the nested adapters. The object boundaries
   * are left to the caller and to ObjectAdapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data {
    // This stays null when "telriMexFlow" is absent. Data takes it as is, so a missing flow is
    // not an error at this level.
    var _telriMexFlow: TelriMexFlowQuery.Data.Flow? = null
    // The loop repeats until selectName gives something other than 0, so a response with
    // "telriMexFlow" twice keeps the later value instead of failing.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableAdapter turns a JSON null into a null flow without calling StepsAdapter; a
        // non-null value goes to ObjectAdapter, which brackets StepsAdapter's field reads with the
        // object's begin and end.
        0 -> _telriMexFlow = NullableAdapter(ObjectAdapter(StepsAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TelriMexFlowQuery.Data(telriMexFlow = _telriMexFlow)
  }

  /**
   * Writes only the "telriMexFlow" name and its value, so the writer must already be inside an
   * object, matching fromJson, which opens none. A null flow is written as a JSON null by
   * NullableAdapter, so the key is present in every output.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TelriMexFlowQuery.Data) {
    writer.name("telriMexFlow")
    NullableAdapter(ObjectAdapter(StepsAdapter, false)).toJson(writer, customScalarAdapters, value.telriMexFlow)
  }

  /**
   * Reads and writes the flow object, whose one field is the required "steps" array. Each element
   * is a step object decoded by StepAdapter inside ObjectAdapter, and writing uses the same
   * pairing, so a step read here can be written back through the same chain.
   */
  object StepsAdapter : Adapter<TelriMexFlowQuery.Data.Flow> {
    val RESPONSE_NAMES: List<String> = listOf("steps")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data.Flow {
      // Stays null until "steps" is seen. An empty JSON array gives an empty list and passes the
      // !! below, whereas an absent key reaches !! as null and throws a NullPointerException that
      // ends the whole read.
      var _steps: List<TelriMexFlowQuery.Data.Flow.Step>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // .list() wraps ObjectAdapter(StepAdapter) in a ListAdapter, so each array element is
          // read as its own object, and the elements keep their JSON order in the resulting list.
          0 -> _steps = ObjectAdapter(StepAdapter, false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TelriMexFlowQuery.Data.Flow(
        steps = _steps!!
      )
    }

    /**
     * Writes "steps" with ListAdapter around the same ObjectAdapter(StepAdapter) used on read, so
     * every step is written as an object in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TelriMexFlowQuery.Data.Flow) {
      writer.name("steps")
      ListAdapter(ObjectAdapter(StepAdapter, false)).toJson(writer, customScalarAdapters,
          value.steps)
    }

    /**
     * Reads one step object: four required strings, an optional message and two polymorphic
     * children. The content goes to StepTypeAdapter and the action to InfoStepAdapter, and each of
     * them picks its concrete class from the child's own __typename, so the step itself never
     * branches on type.
     */
    object StepAdapter : Adapter<TelriMexFlowQuery.Data.Flow.Step> {
      /**
       * Index map for fromJson: 0 __typename, 1 title, 2 subtitle, 3 analyticsSubscreen, 4
       * message, 5 content, 6 action. Inserting a key anywhere except at the end shifts every
       * later index out of line with the when branches below.
       */
      val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "subtitle",
          "analyticsSubscreen", "message", "content", "action")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data.Flow.Step {
        // Starts null, unlike the polymorphic readers further down that seed it from readTypename,
        // so a step without a "__typename" key fails at the !! in the constructor call.
        var _typename: String? = null
        var _title: String? = null
        var _subtitle: String? = null
        var _analyticsSubscreen: String? = null
        var _message: String? = null
        var _content: TelriMexFlowQuery.Data.Flow.Step.Content? = null
        var _action: TelriMexFlowQuery.Data.Flow.Step.Action? = null
        // Each pass consumes one recognised field. A key seen twice overwrites the earlier value,
        // and the first selectName result outside 0 to 6 ends the loop.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> _analyticsSubscreen = StringAdapter.fromJson(reader, customScalarAdapters)
            // The only step field read as nullable. Both a JSON null and an absent "message" key
            // leave _message null, and the constructor takes it without !!.
            4 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // StepTypeAdapter reads the content object's __typename and returns one of its Content
            // classes, so content must be a JSON object. ObjectAdapter supplies the object's begin
            // and end around that read.
            5 -> _content = ObjectAdapter(StepTypeAdapter, false).fromJson(reader,
                customScalarAdapters)
            // InfoStepAdapter decodes the action by its __typename into DoubleActionAction,
            // ExternalActionAction, SingleActionAction or OpenGateActionAction, and turns any
            // other name into OtherStepAction.
            6 -> _action = ObjectAdapter(InfoStepAdapter, false).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Six of the seven fields are forced with !!. A step lacking __typename, title, subtitle,
        // analyticsSubscreen, content or action therefore throws here, and the exception
        // propagates through the list read and aborts the whole flow, not just this step.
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
       * Writes all seven keys in the order of RESPONSE_NAMES, each one unconditionally. message is
       * written even when null, as a JSON null, so the output of a read followed by a write always
       * carries that key even if the input lacked it.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TelriMexFlowQuery.Data.Flow.Step) {
        writer.name("__typename")
        // The names here are string literals, not lookups in RESPONSE_NAMES, so renaming a key
        // means changing both the list and this literal.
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
        // Same ObjectAdapter(StepTypeAdapter) as on read. On write, the content's runtime class,
        // not its stored __typename string, decides which fields are emitted.
        ObjectAdapter(StepTypeAdapter, false).toJson(writer, customScalarAdapters, value.content)

        writer.name("action")
        // Written through the same InfoStepAdapter used on read, whose toJson likewise branches on
        // the action's runtime class.
        ObjectAdapter(InfoStepAdapter, false).toJson(writer, customScalarAdapters, value.action)

      }

      /**
       * Maps an action object to a concrete Step.Action by its __typename. Four typenames each get
       * their own field loop and child adapters, and every other typename yields OtherStepAction
       * holding only the name. The key lists come from IdentifyQrCodeDetailAdapter,
       * TelriMexMessageAdapter, StepActionFields, AccessSelections and EmptyTypenameContent, so
       * each branch's indices depend on a list declared in another object.
       */
      object InfoStepAdapter : Adapter<TelriMexFlowQuery.Data.Flow.Step.Action> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data.Flow.Step.Action {
          // The __typename is read first and picks the concrete action type; the remaining
          // fields are read from the same position.
          val typename = reader.readTypename()
          // Matching is exact and case-sensitive. A typename that differs in any character, for
          // example "telriMexDoubleAction", takes the else branch and loses every field except its
          // name.
          when (typename) {

            "TelriMexDoubleAction" -> {
              // Seeded with the string readTypename returned and only ever replaced by a non-null
              // StringAdapter result, so the !! at the end of this branch cannot throw for
              // __typename.
              var _typename: String? = typename
              var _first: TelriMexFlowQuery.Data.Flow.Step.DoubleActionAction.First? = null
              var _second: TelriMexFlowQuery.Data.Flow.Step.DoubleActionAction.Second? = null
              while (true) {
                // The list is ("__typename", "first", "second"): index 1 fills _first and index 2
                // fills _second.
                when (reader.selectName(IdentifyQrCodeDetailAdapter.RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  // first and second use different adapters, StepActionAdapter and
                  // StepActionAltAdapter, because one returns DoubleActionAction.First and the
                  // other DoubleActionAction.Second, even for the same JSON typename.
                  1 -> _first = ObjectAdapter(IdentifyQrCodeDetailAdapter.StepActionAdapter, false).fromJson(reader, customScalarAdapters)
                  2 -> _second = ObjectAdapter(IdentifyQrCodeDetailAdapter.StepActionAltAdapter, false).fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // Both members are required; a double action missing "first" or "second" throws a
              // NullPointerException at !!.
              return TelriMexFlowQuery.Data.Flow.Step.DoubleActionAction(
                __typename = _typename!!,
                first = _first!!,
                second = _second!!
              )
            }

            "TelriMexExternalAction" -> {
              // Seeded from readTypename, so the name is known before any field is read; the
              // branch then fills three required link objects.
              var _typename: String? = typename
              var _openUrl: TelriMexFlowQuery.Data.Flow.Step.ExternalActionAction.OpenUrl? = null
              var _goBackToUrl: TelriMexFlowQuery.Data.Flow.Step.ExternalActionAction.GoBackToUrl? = null
              var _continueAction: TelriMexFlowQuery.Data.Flow.Step.ExternalActionAction.ContinueAction? = null
              while (true) {
                // The list is ("__typename", "openUrl", "goBackToUrl", "continue"). Index 3, the
                // JSON key "continue", is stored in _continueAction.
                when (reader.selectName(TelriMexMessageAdapter.RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  // openUrl is read by StepActionSecondaryLinkAdapter and goBackToUrl by
                  // StepActionLinkAdapter. Both read label, isPrimary and url, but each returns
                  // its own model type, OpenUrl or GoBackToUrl.
                  1 -> _openUrl = ObjectAdapter(TelriMexMessageAdapter.StepActionSecondaryLinkAdapter, false).fromJson(reader, customScalarAdapters)
                  2 -> _goBackToUrl = ObjectAdapter(TelriMexMessageAdapter.StepActionLinkAdapter, false).fromJson(reader, customScalarAdapters)
                  // The continue object carries a label, an isPrimary flag and a confirmation that
                  // may be null; StepActionConfirmationAdapter reads it.
                  3 -> _continueAction = ObjectAdapter(TelriMexMessageAdapter.StepActionConfirmationAdapter, false).fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // All three children are forced with !!. An external action without any one of
              // openUrl, goBackToUrl or continue fails here, while a null confirmation inside
              // continue is accepted.
              return TelriMexFlowQuery.Data.Flow.Step.ExternalActionAction(
                __typename = _typename!!,
                openUrl = _openUrl!!,
                goBackToUrl = _goBackToUrl!!,
                continueAction = _continueAction!!
              )
            }

            "TelriMexSingleAction" -> {
              // A single action reads only its typename and one nested action.
              var _typename: String? = typename
              var _action: TelriMexFlowQuery.Data.Flow.Step.SingleActionAction.Action? = null
              while (true) {
                // The list is ("__typename", "action"). The nested action is itself polymorphic
                // and goes to StepActionFields.ActionAdapter, which reads its own __typename.
                when (reader.selectName(StepActionFields.RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _action = ObjectAdapter(StepActionFields.ActionAdapter, false).fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // The nested action is required; a single action without "action" throws at !!.
              return TelriMexFlowQuery.Data.Flow.Step.SingleActionAction(
                __typename = _typename!!,
                action = _action!!
              )
            }

            "TelriMexOpenGateAction" -> {
              // A gate action has five fields after its typename source: two strings and two
              // nested objects, all of them required.
              var _typename: String? = typename
              var _label: String? = null
              var _accessKey: String? = null
              var _confirmToContinue: TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.PromptDialog? = null
              var _onDeny: TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps? = null
              while (true) {
                // AccessSelections.RESPONSE_NAMES orders the keys __typename, label, accessKey,
                // confirmToContinue, onDeny, matching indices 0 to 4 here.
                when (reader.selectName(AccessSelections.RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                  // accessKey is read and stored as a plain String; no format check is made on it.
                  2 -> _accessKey = StringAdapter.fromJson(reader, customScalarAdapters)
                  // confirmToContinue is a three-string dialog read by
                  // AccessSelections.PromptDialog. onDeny, at index 4, is read by
                  // AccessSelections.ActionSteps, which needs a callStep and allows a missing
                  // codeStep.
                  3 -> _confirmToContinue = ObjectAdapter(AccessSelections.PromptDialog, false).fromJson(reader, customScalarAdapters)
                  4 -> _onDeny = ObjectAdapter(AccessSelections.ActionSteps, false).fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // Every gate field is forced with !!, so label, accessKey, confirmToContinue and
              // onDeny must all be present.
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
              // Only "__typename" is recognised for an unknown action, so no other field reaches
              // the model. A value read here replaces the one from readTypename.
              while (true) {
                when (reader.selectName(EmptyTypenameContent.RESPONSE_NAMES)) {
                  0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // OtherStepAction keeps just the typename, so toJson can write back only that key
              // for such an action.
              return TelriMexFlowQuery.Data.Flow.Step.OtherStepAction(
                __typename = _typename)
            }
          }
        }

        /**
         * Chooses the branch by the runtime class of value, not by its __typename string, and each
         * branch writes the keys its read branch accepts. The names are literals, so each one must
         * stay identical to the entry in the key list the read side uses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TelriMexFlowQuery.Data.Flow.Step.Action) {
          when (value) {
            is TelriMexFlowQuery.Data.Flow.Step.DoubleActionAction -> {
              // For a double action the keys go out as __typename, first, second, the same order
              // as IdentifyQrCodeDetailAdapter.RESPONSE_NAMES.
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("first")
              // first and second are written through the same adapters that read them, each
              // wrapped in ObjectAdapter so that it becomes a nested object.
              ObjectAdapter(IdentifyQrCodeDetailAdapter.StepActionAdapter, false).toJson(writer, customScalarAdapters, value.first)
              writer.name("second")
              ObjectAdapter(IdentifyQrCodeDetailAdapter.StepActionAltAdapter, false).toJson(writer, customScalarAdapters, value.second)
            }

            is TelriMexFlowQuery.Data.Flow.Step.ExternalActionAction -> {
              // For an external action the order is __typename, openUrl, goBackToUrl, continue,
              // matching TelriMexMessageAdapter.RESPONSE_NAMES.
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("openUrl")
              // openUrl goes through StepActionSecondaryLinkAdapter and goBackToUrl through
              // StepActionLinkAdapter, the same pairing as on read.
              ObjectAdapter(TelriMexMessageAdapter.StepActionSecondaryLinkAdapter, false).toJson(writer, customScalarAdapters, value.openUrl)
              writer.name("goBackToUrl")
              ObjectAdapter(TelriMexMessageAdapter.StepActionLinkAdapter, false).toJson(writer, customScalarAdapters, value.goBackToUrl)
              // The JSON name here is "continue" while the property is continueAction. The read
              // side matches this field by index 3 of TelriMexMessageAdapter.RESPONSE_NAMES, so that list
              // and this name must stay in step.
              writer.name("continue")
              ObjectAdapter(TelriMexMessageAdapter.StepActionConfirmationAdapter, false).toJson(writer, customScalarAdapters, value.continueAction)
            }

            is TelriMexFlowQuery.Data.Flow.Step.SingleActionAction -> {
              // For a single action only __typename and the nested action are written;
              // ActionAdapter picks the nested action's fields by its class.
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("action")
              ObjectAdapter(StepActionFields.ActionAdapter, false).toJson(writer, customScalarAdapters, value.action)
            }

            is TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction -> {
              // For a gate action the keys follow AccessSelections.RESPONSE_NAMES: __typename,
              // label, accessKey, confirmToContinue, onDeny.
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("label")
              StringAdapter.toJson(writer, customScalarAdapters, value.label)
              writer.name("accessKey")
              StringAdapter.toJson(writer, customScalarAdapters, value.accessKey)
              writer.name("confirmToContinue")
              // Both nested gate objects are written with the adapters that read them, so their
              // own key lists govern the nested output.
              ObjectAdapter(AccessSelections.PromptDialog, false).toJson(writer, customScalarAdapters, value.confirmToContinue)
              writer.name("onDeny")
              ObjectAdapter(AccessSelections.ActionSteps, false).toJson(writer, customScalarAdapters, value.onDeny)
            }

            is TelriMexFlowQuery.Data.Flow.Step.OtherStepAction -> {
              // An unknown action was read with only its typename, so that single key is all there
              // is to write.
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            }
          }
        }
      }

      /**
       * Key list for the TelriMexCarousel branch of StepTypeAdapter, where index 1 fills
       * imageUrls. The CarouselContent branch of toJson walks the same list, so its order is also
       * the output order.
       */
      object ImageUrlsFields {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "imageUrls")
      }

      /**
       * Key list for action typenames that InfoStepAdapter does not name. It holds only
       * "__typename", so such actions keep nothing else.
       */
      object EmptyTypenameContent {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
      }

      /**
       * Key list for the TelriMexMap content branch: index 1 is address, 2 is latitude and 3 is
       * longitude, and the last two are read as Double. The MapContent branch of toJson iterates
       * this list, so it also fixes the output order.
       */
      object LocationFields {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "address", "latitude", "longitude")
      }

      /**
       * Groups the checklist key list with the adapters for checklist items and the dialog. In
       * StepTypeAdapter, index 1 "items" fills the item list and index 2 "uncheckedDialog" fills
       * the dialog, and the toJson branch walks this list to write them back.
       */
      object ChecklistAdapter {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "items", "uncheckedDialog")

        /**
         * Reads one checklist item: key, label and icon, all required. Its key list has no
         * "__typename", so the item model carries none and none is written back.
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
                // IconAdapter comes from the app's own adapter package, and the same adapter
                // writes the icon in toJson below.
                2 -> _icon = IconAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // A missing item field throws here, which fails the whole checklist and, with it, the
            // flow.
            return TelriMexFlowQuery.Data.Flow.Step.ChecklistContent.ChecklistItem(
              key = _key!!,
              label = _label!!,
              icon = _icon!!
            )
          }

          // Writes key, label and icon in the same order as RESPONSE_NAMES.
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TelriMexFlowQuery.Data.Flow.Step.ChecklistContent.ChecklistItem) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)

            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)

            writer.name("icon")
            IconAdapter.toJson(writer, customScalarAdapters, value.icon)

          }
        }

        /**
         * Reads a five-field dialog whose message is a list of strings. Every field is required,
         * so message must be present as a JSON array, where [] gives an empty list.
         */
        object UncheckedDialog : Adapter<TelriMexFlowQuery.Data.Flow.Step.ChecklistContent.UncheckedDialog> {
          val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "message", "primaryCta",
              "secondaryCta")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data.Flow.Step.ChecklistContent.UncheckedDialog {
            var _typename: String? = null
            var _title: String? = null
            var _message: List<String>? = null
            var _primaryCta: String? = null
            var _secondaryCta: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                // StringAdapter.list() reads the array element by element through StringAdapter,
                // and the list keeps the JSON order.
                2 -> _message = StringAdapter.list().fromJson(reader, customScalarAdapters)
                3 -> _primaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _secondaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // A dialog missing any of the five keys throws here at !!.
            return TelriMexFlowQuery.Data.Flow.Step.ChecklistContent.UncheckedDialog(
              __typename = _typename!!,
              title = _title!!,
              message = _message!!,
              primaryCta = _primaryCta!!,
              secondaryCta = _secondaryCta!!
            )
          }

          /**
           * Writes the five fields in RESPONSE_NAMES order, with the message as a JSON array.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TelriMexFlowQuery.Data.Flow.Step.ChecklistContent.UncheckedDialog) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("message")
            // ListAdapter(StringAdapter) is the same wrapper that .list() built on read, so the
            // message list round-trips element for element.
            ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.message)

            writer.name("primaryCta")
            StringAdapter.toJson(writer, customScalarAdapters, value.primaryCta)

            writer.name("secondaryCta")
            StringAdapter.toJson(writer, customScalarAdapters, value.secondaryCta)

          }
        }
      }

            // Used by the TelriMexEnterQRCode branch, which reads nothing but the typename.
            object TypenameFields {
                /**
                 * Only "__typename" is listed, so EnterQRCodeContent carries nothing else; the
                 * toJson branch for it walks this same list.
                 */
                val ENTER_QR_CODE_KEYS = listOf("__typename")
            }

            // Used by the TelriMexImage branch, where index 1 fills imageUrl.
            object ImageAdapter {
                /**
                 * The ImageContent branch of toJson walks this list as well, so the output order
                 * is __typename, then imageUrl.
                 */
                val IMAGE_KEYS = listOf("__typename", "imageUrl")
            }

            // Used by the TelriMexLoading branch, where indices 1 to 3 fill the two
            // percentages and the message list.
            object LoadingAdapter {
                /**
                 * Gives startPercentage index 1, endPercentage index 2 and messages index 3. The
                 * LoadingContent branch of toJson writes the keys in this same order.
                 */
                val LOADING_KEYS = listOf("__typename", "startPercentage", "endPercentage", "messages")
            }

            // Used by the TelriMexScanBatteryQRCode branch.
            object PlainTypenameContent {
                /**
                 * The ScanBatteryQRCodeContent branch of toJson walks this list too. A key added
                 * here without a matching case there would be read but never written.
                 */
                val RESPONSE_NAMES = listOf("__typename")
            }

            // Used by the TelriMexScanQRCode branch.
            object BareTypenameContent {
                /**
                 * Holds the same key as PlainTypenameContent but is a separate object, so the two
                 * scan contents can change their lists independently; toJson for ScanQRCodeContent
                 * walks this one.
                 */
                val RESPONSE_NAMES = listOf("__typename")
            }

            // Used by the TelriMexVideo branch, where indices 1 to 4 fill the video fields in
            // this order.
            object VideoAdapter {
                /**
                 * Drives both the read indices and the write order of the video branch. Index 3,
                 * lockCombination, is the only video field that may be null.
                 */
                val FIELDS = listOf("__typename", "videoUrl", "placeholderUrl", "lockCombination", "skippable")
                /**
                 * Lists the same five keys in the same order as FIELDS.
                 */
                val RESPONSE_NAMES = listOf("__typename", "videoUrl", "placeholderUrl", "lockCombination", "skippable")
            }

            object FallbackAdapter {
                /**
                 * Key list for content typenames that no branch names. Read and write both use it,
                 * so unknown content round-trips only its __typename.
                 */
                val FALLBACK_KEYS = listOf("__typename")
            }

            // Reads a step's content, picking its fields by the __typename; unknown types keep only the typename.
            object StepTypeAdapter : Adapter<TelriMexFlowQuery.Data.Flow.Step.Content> {
                /**
                 * readTypename returns the content's __typename, which selects one of twelve named
                 * branches or the fallback. Each branch loops over its own key list and builds its
                 * content class, and the value of the when becomes the result, so every branch
                 * must end in an expression of type Content.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data.Flow.Step.Content {
                    val type = reader.readTypename()
                    val result: TelriMexFlowQuery.Data.Flow.Step.Content = when (type) {
                        "TelriMexImage" -> {
                            // Seeded from readTypename, so it is non-null before the loop and the
                            // !! below cannot throw for it; only a missing imageUrl can.
                            var `__typename`: String? = type
                            var imageUrl: String? = null
                            imageFieldReader@ while (true) {
                                // IMAGE_KEYS index 1 is "imageUrl", a single string, unlike the
                                // carousel branch, whose "imageUrls" is a list.
                                when (reader.selectName(ImageAdapter.IMAGE_KEYS)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@imageFieldReader
                                }
                            }
                            ImageContent(
                                __typename = __typename!!,
                                imageUrl = imageUrl!!
                            )
                        }

                        "TelriMexIdentifyQRCode" -> {
                            var `__typename`: String? = type
                            // The locals are named by position, not by key. Index 1 "contains"
                            // fills firstText, 2 "wrongQRCodeMessage" fills secondText, 3
                            // "infoTitle" fills thirdText, 4 "infoSubtitle" fills fourthText, and
                            // 6 "infoAnalyticsSubscreen" fills fifthText.
                            var firstText: String? = null
                            var secondText: String? = null
                            var thirdText: String? = null
                            var fourthText: String? = null
                            // The detail locals hold nested objects. Index 5 "infoImage" goes to
                            // firstDetail, 7 "infoContinue" to secondDetail, 8 "infoContactUs" to
                            // thirdDetail, 13 "enterCodeContinue" to fourthDetail and 14
                            // "enterCodeContactUs" to fifthDetail.
                            var firstDetail: IdentifyQRCodeContent.InfoImage? = null
                            var fifthText: String? = null
                            var secondDetail: IdentifyQRCodeContent.InfoContinue? = null
                            var thirdDetail: IdentifyQRCodeContent.InfoContactUs? = null
                            // sixthText to ninthText take indices 9 to 12 in order:
                            // enterCodeTitle, enterCodeSubtitle, enterCodeAnalyticsSubscreen and
                            // wrongCodeMessage.
                            var sixthText: String? = null
                            var seventhText: String? = null
                            var eighthText: String? = null
                            var ninthText: String? = null
                            var fourthDetail: IdentifyQRCodeContent.EnterCodeContinue? = null
                            var fifthDetail: IdentifyQRCodeContent.EnterCodeContactUs? = null
                            // Branch indices 0 to 14 must follow the order of
                            // IdentifyQrCodeAdapter.responseNames. Swapping two entries there
                            // quietly swaps two fields of the same type.
                            identifyLoop@ while (true) {
                                when (reader.selectName(IdentifyQrCodeAdapter.responseNames)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> firstText = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> secondText = StringAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> thirdText = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> fourthText = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // infoImage is an object with its own __typename and imageUrl,
                                    // both required by ImageUrlAdapter.
                                    5 -> firstDetail = ObjectAdapter(IdentifyQrCodeAdapter.ImageUrlAdapter, false).fromJson(reader, customScalarAdapters)
                                    6 -> fifthText = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // infoContinue uses ConfirmableSecondaryButtonAdapter, which
                                    // allows an optional confirmation dialog. infoContactUs, at
                                    // index 8, uses SecondaryButtonAdapter, which reads no
                                    // confirmation.
                                    7 -> secondDetail = ObjectAdapter(IdentifyQrCodeAdapter.ConfirmableSecondaryButtonAdapter, false).fromJson(reader, customScalarAdapters)
                                    8 -> thirdDetail = ObjectAdapter(IdentifyQrCodeAdapter.SecondaryButtonAdapter, false).fromJson(reader, customScalarAdapters)
                                    9 -> sixthText = StringAdapter.fromJson(reader, customScalarAdapters)
                                    10 -> seventhText = StringAdapter.fromJson(reader, customScalarAdapters)
                                    11 -> eighthText = StringAdapter.fromJson(reader, customScalarAdapters)
                                    12 -> ninthText = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // The enterCode buttons follow the same pattern with the
                                    // primary pair: ConfirmablePrimaryButtonAdapter, with an
                                    // optional confirmation, at index 13, and
                                    // PrimaryButtonAdapter, without one, at index 14.
                                    13 -> fourthDetail = ObjectAdapter(IdentifyQrCodeAdapter.ConfirmablePrimaryButtonAdapter, false).fromJson(reader, customScalarAdapters)
                                    14 -> fifthDetail = ObjectAdapter(IdentifyQrCodeAdapter.PrimaryButtonAdapter, false).fromJson(reader, customScalarAdapters)
                                    else -> break@identifyLoop
                                }
                            }
                            // Built by position, so the argument order must match the
                            // IdentifyQRCodeContent constructor. With ten String arguments among
                            // the fifteen, a shift between two of them compiles yet stores text
                            // under the wrong property. All fifteen arguments are required.
                            IdentifyQRCodeContent(
                                __typename!!,
                                firstText!!,
                                secondText!!,
                                thirdText!!,
                                fourthText!!,
                                firstDetail!!,
                                fifthText!!,
                                secondDetail!!,
                                thirdDetail!!,
                                sixthText!!,
                                seventhText!!,
                                eighthText!!,
                                ninthText!!,
                                fourthDetail!!,
                                fifthDetail!!
                            )
                        }

                        "TelriMexScanQRCode" -> {
                            // Inferred as a non-null String from type, so no !! is needed;
                            // ScanQRCode content has no field besides its typename.
                            var `__typename` = type
                            fieldLoop@ while (true) {
                                // BareTypenameContent is also the list that the ScanQRCodeContent
                                // branch of toJson walks.
                                when (reader.selectName(BareTypenameContent.RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@fieldLoop
                                }
                            }
                            ScanQRCodeContent(
                                __typename = __typename,
                            )
                        }

                        "TelriMexScanBatteryQRCode" -> {
                            // Same shape as the ScanQRCode branch, but it reads through
                            // PlainTypenameContent and builds ScanBatteryQRCodeContent.
                            var `__typename` = type
                            fieldLoop@ while (true) {
                                when (reader.selectName(PlainTypenameContent.RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@fieldLoop
                                }
                            }
                            ScanBatteryQRCodeContent(
                                __typename = __typename,
                            )
                        }

                        "TelriMexEnterQRCode" -> {
                            // Like the two scan branches, this keeps only the typename; its key
                            // list comes from TypenameFields.
                            var `__typename` = type
                            fieldLoop@ while (true) {
                                when (reader.selectName(TypenameFields.ENTER_QR_CODE_KEYS)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@fieldLoop
                                }
                            }
                            EnterQRCodeContent(
                                __typename = __typename,
                            )
                        }

                        "TelriMexMap" -> {
                            // All four map fields are required. latitude and longitude go through
                            // DoubleAdapter with no range check, so any Double is accepted.
                            var `__typename`: String? = type
                            var address: String? = null
                            var latitude: Double? = null
                            var longitude: Double? = null
                            objectFieldLoop@ while (true) {
                                // LocationFields gives address index 1, latitude index 2 and
                                // longitude index 3.
                                when (reader.selectName(LocationFields.RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@objectFieldLoop
                                }
                            }
                            MapContent(
                                __typename = __typename!!,
                                address = address!!,
                                latitude = latitude!!,
                                longitude = longitude!!
                            )
                        }

                        "TelriMexInfoSteps" -> {
                            // steps collects the JSON "items" array, which is index 1 of
                            // InfoStepsAdapter.responseNames; the local name differs from the key.
                            var `__typename`: String? = type
                            var steps: List<InfoStepsContent.Item>? = null
                            fieldReader@ while (true) {
                                when (reader.selectName(InfoStepsAdapter.responseNames)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // Each element is an object with an icon and a message, read
                                    // through IconMessageAdapter inside ObjectAdapter.
                                    1 -> steps = ObjectAdapter(InfoStepsAdapter.IconMessageAdapter, false).list().fromJson(reader, customScalarAdapters)
                                    else -> break@fieldReader
                                }
                            }
                            // Positional: typename first, then the item list. An absent "items"
                            // key throws at !!, while an empty array passes.
                            InfoStepsContent(
                                __typename!!,
                                steps!!
                            )
                        }

                        "TelriMexSummary" -> {
                            // A summary holds one list under "items", and each element is decoded
                            // on its own.
                            var `__typename`: String? = type
                            var items: List<SummaryContent.Item>? = null
                            summaryReader@ while (true) {
                                when (reader.selectName(SummaryFields.RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // SummaryContentsAdapter reads each element's __typename, so
                                    // one array can mix primary items, secondary items and items
                                    // of unknown type.
                                    1 -> items = ObjectAdapter(SummaryFields.SummaryContentsAdapter, false).list().fromJson(reader, customScalarAdapters)
                                    else -> break@summaryReader
                                }
                            }
                            SummaryContent(
                                __typename!!,
                                items!!
                            )
                        }

                        "TelriMexLoading" -> {
                            // Example: a loading object with startPercentage 20, endPercentage 80
                            // and messages ["a"] yields LoadingContent(startPercentage = 20,
                            // endPercentage = 80, messages = ["a"]). Nothing here checks that 20
                            // is not above 80 or that either value lies within 0 to 100.
                            var `__typename`: String? = type
                            var startPercentage: Int? = null
                            var endPercentage: Int? = null
                            var messages: List<String>? = null
                            loadingLoop@ while (true) {
                                when (reader.selectName(LoadingAdapter.LOADING_KEYS)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> startPercentage = IntAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> endPercentage = IntAdapter.fromJson(reader, customScalarAdapters)
                                    // messages is a required list of strings; an empty array gives
                                    // an empty list.
                                    3 -> messages = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                    else -> break@loadingLoop
                                }
                            }
                            // All four loading fields are required, including messages.
                            LoadingContent(
                                __typename = __typename!!,
                                startPercentage = startPercentage!!,
                                endPercentage = endPercentage!!,
                                messages = messages!!
                            )
                        }

                        "TelriMexChecklist" -> {
                            // multiSelectItems holds the JSON "items" array; toJson writes it back
                            // from value.items under the same key.
                            var `__typename`: String? = type
                            var multiSelectItems: List<ChecklistContent.ChecklistItem>? = null
                            var uncheckedDialog: ChecklistContent.UncheckedDialog? = null
                            checklistLoop@ while (true) {
                                when (reader.selectName(ChecklistAdapter.RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // Each checklist item is an object read by
                                    // ChecklistAdapter.MultiSelectItem, which requires key, label
                                    // and icon.
                                    1 -> multiSelectItems = ObjectAdapter(ChecklistAdapter.MultiSelectItem, false).list().fromJson(reader, customScalarAdapters)
                                    // The dialog is required, and ChecklistAdapter.UncheckedDialog
                                    // in turn requires all five of its fields.
                                    2 -> uncheckedDialog = ObjectAdapter(ChecklistAdapter.UncheckedDialog, false).fromJson(reader, customScalarAdapters)
                                    else -> break@checklistLoop
                                }
                            }
                            ChecklistContent(
                                __typename!!,
                                multiSelectItems!!,
                                uncheckedDialog!!
                            )
                        }

                        "TelriMexCarousel" -> {
                            // imageUrls must be present as an array. An empty array yields an
                            // empty list, while an absent key throws at !!.
                            var `__typename`: String? = type
                            var imageUrls: List<String>? = null
                            carouselLoop@ while (true) {
                                when (reader.selectName(ImageUrlsFields.RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> imageUrls = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                    else -> break@carouselLoop
                                }
                            }
                            CarouselContent(
                                __typename = __typename!!,
                                imageUrls = imageUrls!!
                            )
                        }

                        "TelriMexVideo" -> {
                            // A video has four fields read from keys, and its typename comes from
                            // readTypename.
                            var `__typename`: String? = type
                            var videoUrl: String? = null
                            var placeholderUrl: String? = null
                            var lockCombination: String? = null
                            var skippable: Boolean? = null
                            videoLoop@ while (true) {
                                // FIELDS, not VideoAdapter.RESPONSE_NAMES, supplies the indices
                                // here and the order in toJson.
                                when (reader.selectName(VideoAdapter.FIELDS)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> videoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> placeholderUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // lockCombination is the only video field without !!: a JSON
                                    // null or an absent key leaves it null.
                                    3 -> lockCombination = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    // skippable is required and is read as a Boolean.
                                    4 -> skippable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@videoLoop
                                }
                            }
                            VideoContent(
                                __typename = __typename!!,
                                videoUrl = videoUrl!!,
                                placeholderUrl = placeholderUrl!!,
                                lockCombination = lockCombination,
                                skippable = skippable!!
                            )
                        }

                        else -> {
                            // Any typename that no branch names lands here, including a known name
                            // in a different letter case. Only the typename is kept, and every
                            // other key is left out of the model.
                            var `__typename` = type
                            fallbackLoop@ while (true) {
                                when (reader.selectName(FallbackAdapter.FALLBACK_KEYS)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@fallbackLoop
                                }
                            }
                            OtherContent(
                                __typename = __typename,
                            )
                        }
                    }
                    return result
                }
        /**
         * Writes content by runtime class. Each branch walks the key list its read branch uses and
         * matches each key in a when, so the list sets the output order and a listed key without a
         * case is silently skipped. For example, ImageContent walks ("__typename", "imageUrl") and
         * writes those two names in that order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TelriMexFlowQuery.Data.Flow.Step.Content) {
          when (value) {
            is TelriMexFlowQuery.Data.Flow.Step.ImageContent -> {
              // Walking IMAGE_KEYS instead of writing literals ties this output to the same list
              // the read branch indexes.
              for (key in ImageAdapter.IMAGE_KEYS) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                  }
                  "imageUrl" -> {
                      writer.name("imageUrl")
                      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data.Flow.Step.CarouselContent -> {
              for (key in ImageUrlsFields.RESPONSE_NAMES) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                  }
                  "imageUrls" -> {
                      writer.name("imageUrls")
                      // ListAdapter(StringAdapter) writes the URLs as a JSON array in list order.
                      ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.imageUrls)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data.Flow.Step.InfoStepsContent -> {
              // InfoStepsAdapter.responseNames is defined elsewhere, so its "items" entry must
              // stay spelled exactly as the case below.
              for (key in InfoStepsAdapter.responseNames) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                  }
                  "items" -> {
                      writer.name("items")
                      // Each item is written as a nested object through ObjectAdapter, the same
                      // wrapping the read side gave each list element.
                      ListAdapter(ObjectAdapter(InfoStepsAdapter.IconMessageAdapter, false)).toJson(writer, customScalarAdapters, value.items)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data.Flow.Step.VideoContent -> {
              // Walks VideoAdapter.FIELDS, the same list the read branch used.
              for (key in VideoAdapter.FIELDS) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                  }
                  "videoUrl" -> {
                      writer.name("videoUrl")
                      StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
                  }
                  "placeholderUrl" -> {
                      writer.name("placeholderUrl")
                      StringAdapter.toJson(writer, customScalarAdapters, value.placeholderUrl)
                  }
                  "lockCombination" -> {
                      writer.name("lockCombination")
                      // NullableStringAdapter writes a JSON null when lockCombination is null, so
                      // the key is present in every video output.
                      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lockCombination)
                  }
                  "skippable" -> {
                      writer.name("skippable")
                      // skippable goes out as a JSON boolean through BooleanAdapter, the adapter
                      // that read it.
                      BooleanAdapter.toJson(writer, customScalarAdapters, value.skippable)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data.Flow.Step.ScanBatteryQRCodeContent -> {
              // The scan-battery, scan and enter-QR branches each write only the typename, and
              // each walks its own one-key list.
              for (key in PlainTypenameContent.RESPONSE_NAMES) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data.Flow.Step.ScanQRCodeContent -> {
              for (key in BareTypenameContent.RESPONSE_NAMES) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data.Flow.Step.EnterQRCodeContent -> {
              for (key in TypenameFields.ENTER_QR_CODE_KEYS) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data.Flow.Step.MapContent -> {
              // Walks LocationFields.RESPONSE_NAMES, so the output order is __typename, address,
              // latitude, longitude.
              for (key in LocationFields.RESPONSE_NAMES) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                  }
                  "address" -> {
                      writer.name("address")
                      StringAdapter.toJson(writer, customScalarAdapters, value.address)
                  }
                  "latitude" -> {
                      writer.name("latitude")
                      // latitude and longitude are written as JSON numbers by DoubleAdapter,
                      // matching the DoubleAdapter read.
                      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
                  }
                  "longitude" -> {
                      writer.name("longitude")
                      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data.Flow.Step.LoadingContent -> {
              // Walks LOADING_KEYS, so messages comes last in the output.
              for (key in LoadingAdapter.LOADING_KEYS) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                  }
                  "startPercentage" -> {
                      writer.name("startPercentage")
                      // Both bounds go through IntAdapter. This adapter enforces no range
                      // and no ordering between startPercentage and endPercentage.
                      IntAdapter.toJson(writer, customScalarAdapters, value.startPercentage)
                  }
                  "endPercentage" -> {
                      writer.name("endPercentage")
                      IntAdapter.toJson(writer, customScalarAdapters, value.endPercentage)
                  }
                  "messages" -> {
                      writer.name("messages")
                      // messages is written as a JSON array of strings.
                      ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.messages)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data.Flow.Step.IdentifyQRCodeContent -> {
              // This is the longest list, with fifteen keys. The order of
              // IdentifyQrCodeAdapter.responseNames sets the output order, so inserting a key
              // there moves every field after it.
              for (key in IdentifyQrCodeAdapter.responseNames) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                  }
                  "contains" -> {
                      writer.name("contains")
                      // The key "contains" was read into firstText but is written here from
                      // value.contains. The positional constructor call in fromJson must therefore
                      // place firstText into the contains property.
                      StringAdapter.toJson(writer, customScalarAdapters, value.contains)
                  }
                  "wrongQRCodeMessage" -> {
                      writer.name("wrongQRCodeMessage")
                      StringAdapter.toJson(writer, customScalarAdapters, value.wrongQRCodeMessage)
                  }
                  "infoTitle" -> {
                      writer.name("infoTitle")
                      StringAdapter.toJson(writer, customScalarAdapters, value.infoTitle)
                  }
                  "infoSubtitle" -> {
                      writer.name("infoSubtitle")
                      StringAdapter.toJson(writer, customScalarAdapters, value.infoSubtitle)
                  }
                  "infoImage" -> {
                      writer.name("infoImage")
                      // The nested objects are written with the same adapters that read them, each
                      // inside ObjectAdapter.
                      ObjectAdapter(IdentifyQrCodeAdapter.ImageUrlAdapter, false).toJson(writer, customScalarAdapters, value.infoImage)
                  }
                  "infoAnalyticsSubscreen" -> {
                      writer.name("infoAnalyticsSubscreen")
                      StringAdapter.toJson(writer, customScalarAdapters, value.infoAnalyticsSubscreen)
                  }
                  "infoContinue" -> {
                      writer.name("infoContinue")
                      // infoContinue pairs with ConfirmableSecondaryButtonAdapter and
                      // infoContactUs with SecondaryButtonAdapter, exactly as on read.
                      ObjectAdapter(IdentifyQrCodeAdapter.ConfirmableSecondaryButtonAdapter, false).toJson(writer, customScalarAdapters, value.infoContinue)
                  }
                  "infoContactUs" -> {
                      writer.name("infoContactUs")
                      ObjectAdapter(IdentifyQrCodeAdapter.SecondaryButtonAdapter, false).toJson(writer, customScalarAdapters, value.infoContactUs)
                  }
                  "enterCodeTitle" -> {
                      writer.name("enterCodeTitle")
                      StringAdapter.toJson(writer, customScalarAdapters, value.enterCodeTitle)
                  }
                  "enterCodeSubtitle" -> {
                      writer.name("enterCodeSubtitle")
                      StringAdapter.toJson(writer, customScalarAdapters, value.enterCodeSubtitle)
                  }
                  "enterCodeAnalyticsSubscreen" -> {
                      writer.name("enterCodeAnalyticsSubscreen")
                      StringAdapter.toJson(writer, customScalarAdapters, value.enterCodeAnalyticsSubscreen)
                  }
                  "wrongCodeMessage" -> {
                      writer.name("wrongCodeMessage")
                      StringAdapter.toJson(writer, customScalarAdapters, value.wrongCodeMessage)
                  }
                  "enterCodeContinue" -> {
                      writer.name("enterCodeContinue")
                      // enterCodeContinue and enterCodeContactUs use the primary adapters, again
                      // the same pairing as on read.
                      ObjectAdapter(IdentifyQrCodeAdapter.ConfirmablePrimaryButtonAdapter, false).toJson(writer, customScalarAdapters, value.enterCodeContinue)
                  }
                  "enterCodeContactUs" -> {
                      writer.name("enterCodeContactUs")
                      ObjectAdapter(IdentifyQrCodeAdapter.PrimaryButtonAdapter, false).toJson(writer, customScalarAdapters, value.enterCodeContactUs)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data.Flow.Step.ChecklistContent -> {
              // Walks ChecklistAdapter.RESPONSE_NAMES: __typename, items, uncheckedDialog.
              for (key in ChecklistAdapter.RESPONSE_NAMES) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                  }
                  "items" -> {
                      writer.name("items")
                      // Each item goes back out as an object through MultiSelectItem, which writes
                      // key, label and icon.
                      ListAdapter(ObjectAdapter(ChecklistAdapter.MultiSelectItem, false)).toJson(writer, customScalarAdapters, value.items)
                  }
                  "uncheckedDialog" -> {
                      writer.name("uncheckedDialog")
                      ObjectAdapter(ChecklistAdapter.UncheckedDialog, false).toJson(writer, customScalarAdapters, value.uncheckedDialog)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data.Flow.Step.SummaryContent -> {
              // Walks SummaryFields.RESPONSE_NAMES: __typename, then items.
              for (key in SummaryFields.RESPONSE_NAMES) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                  }
                  "items" -> {
                      writer.name("items")
                      // Each summary item is written by SummaryContentsAdapter, which picks its
                      // fields by the item's class.
                      ListAdapter(ObjectAdapter(SummaryFields.SummaryContentsAdapter, false)).toJson(writer, customScalarAdapters, value.items)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data.Flow.Step.OtherContent -> {
              // Unknown content writes only its typename, the one value the fallback read kept.
              for (key in FallbackAdapter.FALLBACK_KEYS) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                  }
                }
              }
            }
          }
        }
            }


            /**
             * Holds the key list for TelriMexDoubleAction and the adapters for its first and
             * second members. Both adapters handle StepActionContinue, StepActionOpenUrl,
             * StepActionContactUs and StepActionBluetooth, plus a fallback for other typenames.
             * Most of their key lists sit in this object, while the continue branches take theirs
             * from DoubleActionFields.
             */
            object IdentifyQrCodeDetailAdapter {

                /**
                 * Used by InfoStepAdapter's double-action branch: index 1 fills first and index 2
                 * fills second.
                 */
                val RESPONSE_NAMES = listOf("__typename", "first", "second")

                object BluetoothFields {
                    // Key list for the StepActionBluetooth branch of StepActionAdapter; it has no
                    // url or confirmation key.
                    val fieldNames = listOf("__typename", "label", "isPrimary")
                }

                object ContactUsFields {
                    /**
                     * Key list for the StepActionContactUs branch of StepActionAdapter. It holds
                     * the same three keys as BluetoothFields, kept separately.
                     */
                    val fieldNames = listOf("__typename", "label", "isPrimary")
                }

                object FirstActionLinkAdapter {
                    /**
                     * Key list for the StepActionOpenUrl branch of StepActionAdapter; url sits at
                     * index 3, after isPrimary.
                     */
                    val RESPONSE_NAMES = listOf("__typename", "label", "isPrimary", "url")
                }

                object StepContentTypenameAdapter {
                    /**
                     * Key list for first-member typenames that StepActionAdapter does not name;
                     * only the typename is kept.
                     */
                    val RESPONSE_NAMES = listOf("__typename")
                }

                /**
                 * Decodes the first member of a double action. All five branches share the locals
                 * declared at the top, and each reads only the keys in its own list and then
                 * returns, so a local that a branch does not read stays null and is never passed
                 * on.
                 */
                object StepActionAdapter : Adapter<DoubleActionAction.First> {

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DoubleActionAction.First {
                        // A var because a "__typename" key inside the object replaces what
                        // readTypename returned. It is never null, so the constructors take it
                        // without !!.
                        var __typename = reader.readTypename()
                        var label: String? = null
                        var isPrimary: Boolean? = null
                        // action is filled only by the continue branch, and url only by the
                        // open-url branch.
                        var action: DoubleActionAction.StepActionContinueFirst.Confirmation? = null
                        var url: String? = null
                        when (__typename) {
                            "StepActionContinue" -> {
                                loop@ while (true) {
                                    // The keys come from DoubleActionFields.ContinueFirstFields,
                                    // declared outside this object: __typename, label, isPrimary,
                                    // confirmation.
                                    when (reader.selectName(DoubleActionFields.ContinueFirstFields.RESPONSE_NAMES)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        1 -> {
                                            label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        2 -> {
                                            isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        3 -> {
                                            // NullableAdapter lets a JSON null through as null,
                                            // and an absent key also leaves action null; otherwise
                                            // ObjectAdapter reads the dialog with
                                            // ContinueStepActionAdapter.
                                            action = NullableAdapter(ObjectAdapter(DoubleActionFields.ContinueFirstFields.ContinueStepActionAdapter, false)).fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }

                                // Positional: typename, label, isPrimary, then the possibly null
                                // confirmation. label and isPrimary are required.
                                return DoubleActionAction.StepActionContinueFirst(__typename, label!!, isPrimary!!, action)
                            }
                            "StepActionOpenUrl" -> {
                                loop@ while (true) {
                                    // FirstActionLinkAdapter supplies the key list here; index 3
                                    // is url.
                                    when (reader.selectName(FirstActionLinkAdapter.RESPONSE_NAMES)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        1 -> {
                                            label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        2 -> {
                                            isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        3 -> {
                                            url = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }

                                // Positional in the order typename, label, url, isPrimary, which
                                // differs from the JSON key order, where url comes last. The
                                // constructor's parameter order decides where each value lands.
                                return DoubleActionAction.StepActionOpenUrlFirst(__typename, label!!, url!!, isPrimary!!)
                            }
                            "StepActionContactUs" -> {
                                loop@ while (true) {
                                    // ContactUsFields has no url or confirmation, so a contact-us
                                    // member carries only label and isPrimary.
                                    when (reader.selectName(ContactUsFields.fieldNames)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        1 -> {
                                            label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        2 -> {
                                            isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }
                                // label and isPrimary are required for a contact-us member.
                                return DoubleActionAction.StepActionContactUsFirst(__typename, label!!, isPrimary!!)
                            }
                            "StepActionBluetooth" -> {
                                loop@ while (true) {
                                    // Same keys as the contact-us branch, but from a separate
                                    // list, BluetoothFields, and with a different result class.
                                    when (reader.selectName(BluetoothFields.fieldNames)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        1 -> {
                                            label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        2 -> {
                                            isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }
                                // label and isPrimary are required for a bluetooth member.
                                return DoubleActionAction.StepActionBluetoothFirst(__typename, label!!, isPrimary!!)
                            }
                            else -> {
                                loop@ while (true) {
                                    // Only "__typename" is recognised for an unknown member.
                                    when (reader.selectName(StepContentTypenameAdapter.RESPONSE_NAMES)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }
                                // OtherFirst keeps only the typename, so toJson can write back
                                // nothing else.
                                return DoubleActionAction.OtherFirst(__typename)
                            }

                        }
                    }

                    /**
                     * Writes the first member by runtime class, repeating the keys of the matching
                     * read list. A continue member always writes its confirmation, as a JSON null
                     * when there is none.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DoubleActionAction.First) {
                        when (value) {
                            is DoubleActionAction.StepActionContinueFirst -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
// The key "confirmation" matches index 3 of ContinueFirstFields.RESPONSE_NAMES, the list the read
// branch uses.
writer.name("confirmation")
                                NullableAdapter(ObjectAdapter(DoubleActionFields.ContinueFirstFields.ContinueStepActionAdapter, false)).toJson(writer, customScalarAdapters,
                                    value.confirmation
                                )

                            }
                            is DoubleActionAction.StepActionContactUsFirst -> {
                                // Contact-us and bluetooth members write the same three keys; only
                                // the class differs.
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
                            }
                            is DoubleActionAction.StepActionBluetoothFirst -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
                            }
                            is DoubleActionAction.StepActionOpenUrlFirst -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
// url is written after isPrimary, the order of FirstActionLinkAdapter.RESPONSE_NAMES.
writer.name("url")
                                StringAdapter.toJson(writer, customScalarAdapters, value.url)
                            }

                            is DoubleActionAction.OtherFirst -> {
                                // An unknown member writes its typename alone.
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            }

                        }

                    }
                }


                /**
                 * Mirror of StepActionAdapter for the second member. It uses the same typename
                 * strings and key sets but builds the Second classes and draws its key lists from
                 * the Alt objects and DoubleActionFields.ContinueSecondFields, so a key change has
                 * to be made in the lists of both adapters.
                 */
                object StepActionAltAdapter : Adapter<DoubleActionAction.Second> {

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DoubleActionAction.Second {
                        // As in StepActionAdapter, a var seeded from readTypename that a later
                        // "__typename" key may replace.
                        var __typename = reader.readTypename()
                        var label: String? = null
                        var isPrimary: Boolean? = null
                        var action: DoubleActionAction.StepActionContinueSecond.Confirmation? = null
                        var url: String? = null
                        when (__typename) {
                            "StepActionContinue" -> {
                                loop@ while (true) {
                                    // The keys come from DoubleActionFields.ContinueSecondFields,
                                    // which has the same content as ContinueFirstFields but is a
                                    // separate list.
                                    when (reader.selectName(DoubleActionFields.ContinueSecondFields.RESPONSE_NAMES)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        1 -> {
                                            label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        2 -> {
                                            isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        3 -> {
                                            // The confirmation here goes through
                                            // ContinueAltStepActionAdapter, which returns the
                                            // Confirmation type of StepActionContinueSecond.
                                            action = NullableAdapter(ObjectAdapter(DoubleActionFields.ContinueSecondFields.ContinueAltStepActionAdapter, false)).fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }

                                // Positional, like the first-member continue: typename, label,
                                // isPrimary, confirmation.
                                return DoubleActionAction.StepActionContinueSecond(__typename, label!!, isPrimary!!, action)
                            }
                            "StepActionOpenUrl" -> {
                                loop@ while (true) {
                                    // OpenUrlAltFields carries the same four keys as
                                    // FirstActionLinkAdapter.RESPONSE_NAMES.
                                    when (reader.selectName(OpenUrlAltFields.RESPONSE_NAMES)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        1 -> {
                                            label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        2 -> {
                                            isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        3 -> {
                                            url = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }

                                // Positional in the order typename, label, url, isPrimary, as in
                                // the first-member open-url branch.
                                return DoubleActionAction.StepActionOpenUrlSecond(__typename, label!!,  url!!,isPrimary!!,)
                            }
                            "StepActionContactUs" -> {
                                loop@ while (true) {
                                    // ContactUsAltFields and BluetoothAltFields hold the same
                                    // three keys as their first-member counterparts.
                                    when (reader.selectName(ContactUsAltFields.fieldNames)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        1 -> {
                                            label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        2 -> {
                                            isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }
                                // label and isPrimary are required here.
                                return DoubleActionAction.StepActionContactUsSecond(__typename, label!!,  isPrimary!!,)
                            }
                            "StepActionBluetooth" -> {
                                loop@ while (true) {
                                    // The bluetooth branch reads its keys through
                                    // BluetoothAltFields.
                                    when (reader.selectName(BluetoothAltFields.fieldNames)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        1 -> {
                                            label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        2 -> {
                                            isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }
                                // label and isPrimary are required for a bluetooth second member
                                // as well.
                                return DoubleActionAction.StepActionBluetoothSecond(__typename, label!!,  isPrimary!!,)
                            }
                            else -> {
                                loop@ while (true) {
                                    // Only the typename is kept for an unknown second member.
                                    when (reader.selectName(UnknownActionAltFields.fieldNames)) {
                                        0 -> {
                                            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        }
                                        else -> break@loop
                                    }
                                }
                                // OtherSecond carries the typename alone.
                                return DoubleActionAction.OtherSecond(__typename)
                            }

                        }
                    }

                    /**
                     * Same layout as StepActionAdapter's toJson, dispatching on the Second classes
                     * instead.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DoubleActionAction.Second) {
                        when (value) {
                            is DoubleActionAction.StepActionContinueSecond -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
// The key must stay "confirmation" to match index 3 of ContinueSecondFields.RESPONSE_NAMES.
writer.name("confirmation")
                                NullableAdapter(ObjectAdapter(DoubleActionFields.ContinueSecondFields.ContinueAltStepActionAdapter, false)).toJson(writer, customScalarAdapters,
                                    value.confirmation
                                )

                            }
                            is DoubleActionAction.StepActionContactUsSecond -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
                            }
                            is DoubleActionAction.StepActionBluetoothSecond -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
                            }
                            is DoubleActionAction.StepActionOpenUrlSecond -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
// url goes last, matching OpenUrlAltFields.RESPONSE_NAMES.
writer.name("url")
                                StringAdapter.toJson(writer, customScalarAdapters, value.url)
                            }

                            is DoubleActionAction.OtherSecond -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            }

                        }

                    }

                }


                /**
                 * Key list for StepActionOpenUrl in StepActionAltAdapter, with url at index 3.
                 */
                object OpenUrlAltFields {
                    val RESPONSE_NAMES = listOf(
                        "__typename",
                        "label",
                        "isPrimary",
                        "url"
                    )
                }

                /**
                 * Key list for second-member typenames that StepActionAltAdapter does not name.
                 */
                object UnknownActionAltFields {
                    val fieldNames = listOf("__typename")
                }

                /**
                 * Key list for StepActionBluetooth in StepActionAltAdapter.
                 */
                object BluetoothAltFields {
                    val fieldNames = listOf("__typename", "label", "isPrimary")
                }

                /**
                 * Key list for StepActionContactUs in StepActionAltAdapter.
                 */
                object ContactUsAltFields {
                    val fieldNames = listOf("__typename", "label", "isPrimary")
                }

            }

            /**
             * Lists the same seven keys in the same order as StepAdapter.RESPONSE_NAMES.
             */
            val STEPS_STEP_KEYS = listOf(
                "__typename",
                "title",
                "subtitle",
                "analyticsSubscreen",
                "message",
                "content",
                "action"
            )

            /**
             * Holds the same two keys as ImageUrlsFields.RESPONSE_NAMES. Spreading arrayOf into
             * listOf yields an ordinary list with the keys in order.
             */
            object ImageContentFields {
                val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
                    "__typename",
                    "imageUrls",
                ))
            }

            /**
             * Same four keys in the same order as LoadingAdapter.LOADING_KEYS.
             */
            object ProgressContentFields {
                val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
                    "__typename",
                    "startPercentage",
                    "endPercentage",
                    "messages",
                ))
            }

            /**
             * Same four keys in the same order as LocationFields.RESPONSE_NAMES.
             */
            object LocationContentFields {
                val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
                    "__typename",
                    "address",
                    "latitude",
                    "longitude",
                ))
            }

            /**
             * Holds the continue key lists and confirmation adapters for both members of a double
             * action. Its own RESPONSE_NAMES repeats the keys of
             * IdentifyQrCodeDetailAdapter.RESPONSE_NAMES.
             */
            object DoubleActionFields {
                val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
                    "__typename",
                    "first",
                    "second",
                ))

                object ActionTypenameFields {
                    val RESPONSE_NAMES: List<String> = listOf(
                        "__typename"
                    )
                }

                /**
                 * Key list for the StepActionContinue branch of StepActionAdapter, together with
                 * the adapter for the dialog found at its index 3.
                 */
                object ContinueFirstFields {
                    val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
                        "__typename",
                        "label",
                        "isPrimary",
                        "confirmation",
                    ))

                    /**
                     * Reads the confirmation dialog of a first-member continue action: typename,
                     * title, a message list, primaryCta and secondaryCta, all required.
                     */
                    object ContinueStepActionAdapter : Adapter<ContinueStepAction> {
                        val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
                            "__typename",
                            "title",
                            "message",
                            "primaryCta",
                            "secondaryCta",
                        ))

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueStepAction {
                            // Starts null, unlike the polymorphic readers that seed it from
                            // readTypename, so a dialog with no "__typename" key fails at !!.
                            var typename: String? = null
                            var title: String? = null
                            var message: List<String>? = null
                            var primaryCta: String? = null
                            var secondaryCta: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // message is a list of strings and must be present as an
                                    // array.
                                    2 -> message = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                    3 -> primaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> secondaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // All five fields are required; any one that is missing throws here.
                            return ContinueStepAction(
                                __typename = typename!!,
                                title = title!!,
                                message = message!!,
                                primaryCta = primaryCta!!,
                                secondaryCta = secondaryCta!!,
                            )
                        }

                        // Writes the five fields in RESPONSE_NAMES order.
                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: ContinueStepAction
                        ) {
                            // The cast is to the parameter's own type, so it always succeeds and
                            // only gives value a second name.
                            val stepAction = value as ContinueStepAction
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, stepAction.__typename)
                            writer.name("title")
                            StringAdapter.toJson(writer, customScalarAdapters, stepAction.title)
                            writer.name("message")
                            // message is read through ListAdapters.readList but written through
                            // ListAdapter around StringAdapter. Both sides must keep using the same element
                            // adapter, StringAdapter.
                            ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, stepAction.message)
                            // primaryCta and secondaryCta are plain required strings, written
                            // last.
                            writer.name("primaryCta")
                            StringAdapter.toJson(writer, customScalarAdapters, stepAction.primaryCta)
                            writer.name("secondaryCta")
                            StringAdapter.toJson(writer, customScalarAdapters, stepAction.secondaryCta)
                        }
                    }
                }

                /**
                 * Key list for the StepActionContinue branch of StepActionAltAdapter, together
                 * with the adapter for its dialog.
                 */
                object ContinueSecondFields {
                    val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
                        "__typename",
                        "label",
                        "isPrimary",
                        "confirmation",
                    ))

                    /**
                     * Same fields and logic as ContinueStepActionAdapter, producing the
                     * Confirmation type of StepActionContinueSecond.
                     */
                    object ContinueAltStepActionAdapter : Adapter<ContinueAltStepAction> {
                        val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
                            "__typename",
                            "title",
                            "message",
                            "primaryCta",
                            "secondaryCta",
                        ))

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueAltStepAction {
                            // Starts null, so the typename is required here too.
                            var typename: String? = null
                            var title: String? = null
                            var message: List<String>? = null
                            var primaryCta: String? = null
                            var secondaryCta: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> message = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                    3 -> primaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> secondaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // Any missing field throws here.
                            return ContinueAltStepAction(
                                __typename = typename!!,
                                title = title!!,
                                message = message!!,
                                primaryCta = primaryCta!!,
                                secondaryCta = secondaryCta!!,
                            )
                        }

                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: ContinueAltStepAction
                        ) {
                            // As in the first-member adapter, a cast to the parameter's own type.
                            val stepAction = value as ContinueAltStepAction
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, stepAction.__typename)
                            writer.name("title")
                            StringAdapter.toJson(writer, customScalarAdapters, stepAction.title)
                            writer.name("message")
                            // The message list goes out as a JSON array, matching .list() on read.
                            ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, stepAction.message)
                            writer.name("primaryCta")
                            StringAdapter.toJson(writer, customScalarAdapters, stepAction.primaryCta)
                            writer.name("secondaryCta")
                            StringAdapter.toJson(writer, customScalarAdapters, stepAction.secondaryCta)
                        }
                    }
                }

                /**
                 * Same four keys as FirstActionLinkAdapter.RESPONSE_NAMES.
                 */
                object LinkFirstFields {
                    val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
                        "__typename",
                        "label",
                        "isPrimary",
                        "url",
                    ))
                }

                /**
                 * Same four keys as OpenUrlAltFields.RESPONSE_NAMES.
                 */
                object LinkSecondFields {
                    val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
                        "__typename",
                        "label",
                        "isPrimary",
                        "url",
                    ))
                }
            }

            /**
             * Holds the key list and child adapters for TelriMexExternalAction: two link objects
             * and a continue object that may carry a confirmation. InfoStepAdapter relies on this
             * list's order for indices 1 to 3, with "continue" last.
             */
            object TelriMexMessageAdapter {
                val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
                    "__typename",
                    "openUrl",
                    "goBackToUrl",
                    "continue",
                ))

                /**
                 * Reads the goBackToUrl link: label, isPrimary and url, all required. Its key list
                 * has no "__typename", so the model holds none.
                 */
                object StepActionLinkAdapter : Adapter<GoBackToUrl> {
                    val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
                        "label",
                        "isPrimary",
                        "url",
                    ))

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoBackToUrl {
                        var label: String? = null
                        var isPrimary: Boolean? = null
                        var url: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                // isPrimary uses BooleanAdapter on both read and write, while the string
                                // keys use StringAdapter. Keep the pair matched if the field's type
                                // changes.
                                1 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Named arguments, so their order need not follow the constructor.
                        return GoBackToUrl(
                            label = label!!,
                            isPrimary = isPrimary!!,
                            url = url!!,
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: GoBackToUrl
                    ) {
                        // A cast to the parameter's own type, which always succeeds.
                        val link = value as GoBackToUrl
                        writer.name("label")
                        StringAdapter.toJson(writer, customScalarAdapters, link.label)
                        writer.name("isPrimary")
                        // writes isPrimary, then the name of the next field
                        BooleanAdapter.toJson(writer, customScalarAdapters, link.isPrimary)
writer.name("url")
                        // Writes url last, in the order of RESPONSE_NAMES.
                        StringAdapter.toJson(writer, customScalarAdapters, link.url)
                    }
                }

                /**
                 * Same keys and logic as StepActionLinkAdapter, but it returns OpenUrl, for the
                 * "openUrl" key at index 1 of the outer list.
                 */
                object StepActionSecondaryLinkAdapter : Adapter<OpenUrl> {
                    val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
                        "label",
                        "isPrimary",
                        "url",
                    ))

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenUrl {
                        var label: String? = null
                        var isPrimary: Boolean? = null
                        var url: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // All three link fields are required.
                        return OpenUrl(
                            label = label!!,
                            isPrimary = isPrimary!!,
                            url = url!!,
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: OpenUrl
                    ) {
                        val link = value as OpenUrl
                        writer.name("label")
                        StringAdapter.toJson(writer, customScalarAdapters, link.label)
                        writer.name("isPrimary")
                        // writes isPrimary, then the name of the next field
                        BooleanAdapter.toJson(writer, customScalarAdapters, link.isPrimary)
writer.name("url")
                        StringAdapter.toJson(writer, customScalarAdapters, link.url)
                    }
                }

                /**
                 * Reads the "continue" object: a required label and isPrimary, plus a confirmation
                 * that may be null or absent.
                 */
                object StepActionConfirmationAdapter : Adapter<ContinueAction> {
                    val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
                        "label",
                        "isPrimary",
                        "confirmation",
                    ))

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueAction {
                        var label: String? = null
                        var isPrimary: Boolean? = null
                        var confirmation: ContinueAction.Confirmation? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                // Confirmation is the only field not forced with !! afterwards, so
                                // a ContinueAction built here may carry a null confirmation when
                                // the key is missing. The same ObjectAdapter wrapping is used on the write
                                // side below, so change both together.
                                2 -> confirmation = NullableAdapter(ObjectAdapter(StepActionConfirmationDataAdapter, false))
                                    .fromJson(reader, customScalarAdapters) as ContinueAction.Confirmation?
                                else -> break
                            }
                        }
                        // confirmation goes in without !!, so a null there is accepted, while a
                        // missing label or isPrimary throws.
                        return ContinueAction(
                            label = label!!,
                            isPrimary = isPrimary!!,
                            confirmation = confirmation,
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: ContinueAction
                    ) {
                        // A cast to the parameter's own type.
                        val action = value as ContinueAction
                        writer.name("label")
                        StringAdapter.toJson(writer, customScalarAdapters, action.label)
                        writer.name("isPrimary")
                        // writes isPrimary, then the name of the next field
                        BooleanAdapter.toJson(writer, customScalarAdapters, action.isPrimary)
writer.name("confirmation")
                        NullableAdapter(ObjectAdapter(StepActionConfirmationDataAdapter, false))
                            .toJson(writer, customScalarAdapters, action.confirmation)
                    }

                    /**
                     * Reads the five-field confirmation dialog of the continue object. All fields
                     * are required, and message is a list of strings.
                     */
                    object StepActionConfirmationDataAdapter : Adapter<ContinueAction.Confirmation> {
                        val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
                            "__typename",
                            "title",
                            "message",
                            "primaryCta",
                            "secondaryCta",
                        ))

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueAction.Confirmation {
                            // Starts null, so a dialog without "__typename" throws at !!.
                            var typename: String? = null
                            var title: String? = null
                            var message: List<String>? = null
                            var primaryCta: String? = null
                            var secondaryCta: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> message = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                    3 -> primaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> secondaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // Any absent field throws here.
                            return ContinueAction.Confirmation(
                                __typename = typename!!,
                                title = title!!,
                                message = message!!,
                                primaryCta = primaryCta!!,
                                secondaryCta = secondaryCta!!,
                            )
                        }

                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: ContinueAction.Confirmation
                        ) {
                            val confirmation = value as ContinueAction.Confirmation
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, confirmation.__typename)
                            writer.name("title")
                            StringAdapter.toJson(writer, customScalarAdapters, confirmation.title)
                            writer.name("message")
                            // ListAdapter(StringAdapter) writes the message array in list order.
                            ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, confirmation.message)
                            writer.name("primaryCta")
                            StringAdapter.toJson(writer, customScalarAdapters, confirmation.primaryCta)
                            writer.name("secondaryCta")
                            StringAdapter.toJson(writer, customScalarAdapters, confirmation.secondaryCta)
                        }
                    }
                }
            }

      /**
       * Holds the fifteen-key list for TelriMexIdentifyQRCode content and the adapters for its
       * nested objects: one image, two buttons without a confirmation, and two buttons whose
       * confirmation dialog may be null.
       */
      object IdentifyQrCodeAdapter {
        /**
         * Index map shared by both StepTypeAdapter directions: 0 __typename, 1 contains, 2
         * wrongQRCodeMessage, 3 infoTitle, 4 infoSubtitle, 5 infoImage, 6 infoAnalyticsSubscreen,
         * 7 infoContinue, 8 infoContactUs, 9 enterCodeTitle, 10 enterCodeSubtitle, 11
         * enterCodeAnalyticsSubscreen, 12 wrongCodeMessage, 13 enterCodeContinue, 14
         * enterCodeContactUs.
         */
        val responseNames: List<String> = listOf("__typename", "contains", "wrongQRCodeMessage",
            "infoTitle", "infoSubtitle", "infoImage", "infoAnalyticsSubscreen", "infoContinue",
            "infoContactUs", "enterCodeTitle", "enterCodeSubtitle", "enterCodeAnalyticsSubscreen",
            "wrongCodeMessage", "enterCodeContinue", "enterCodeContactUs")

        /**
         * Reads the enterCodeContactUs button: __typename, label and isPrimary, all required.
         * Unlike the confirmable adapters, it reads no confirmation.
         */
        object PrimaryButtonAdapter : Adapter<EnterCodeContactUs> {
          val responseNames: List<String> = listOf("__typename", "label", "isPrimary")

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): EnterCodeContactUs {
            // typename starts null, so the button must carry its own "__typename".
            var typename: String? = null
            var label: String? = null
            var isPrimary: Boolean? = null
            while (true) {
              when (reader.selectName(PrimaryButtonAdapter.responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Positional in key order: typename, label, isPrimary.
            return EnterCodeContactUs(typename!!, label!!, isPrimary!!)
          }

          // Writes the three keys in the order of responseNames.
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EnterCodeContactUs,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("isPrimary")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
          }
        }

        /**
         * Reads the enterCodeContinue button: three required fields plus a confirmation dialog
         * that may be null or absent.
         */
        object ConfirmablePrimaryButtonAdapter : Adapter<EnterCodeContinue> {
          val responseNames: List<String> = listOf("__typename", "label", "isPrimary", "confirmation")

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): EnterCodeContinue {
            var typename: String? = null
            var label: String? = null
            var isPrimary: Boolean? = null
            var confirmation: EnterCodeContinue.Confirmation? = null
            while (true) {
              when (reader.selectName(ConfirmablePrimaryButtonAdapter.responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // NullableAdapter passes a JSON null through; otherwise the
                // ConfirmationDialogAdapter declared inside this object reads the dialog.
                3 -> confirmation =
                  NullableAdapter(ObjectAdapter(ConfirmationDialogAdapter, false)).fromJson(reader, customScalarAdapters)

                else -> break
              }
            }
            // confirmation is passed without !!, so only the first three fields are required.
            return EnterCodeContinue(typename!!, label!!, isPrimary!!, confirmation)
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EnterCodeContinue,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("isPrimary")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
            writer.name("confirmation")
            // Uses the same nullable wrapping as on read, so a null confirmation is written as a
            // JSON null.
            NullableAdapter(ObjectAdapter(ConfirmationDialogAdapter, false)).toJson(writer, customScalarAdapters, value.confirmation)
          }

          /**
           * Reads the confirmation dialog of the enterCodeContinue button. All five fields are
           * required, and message is a list of strings.
           */
          object ConfirmationDialogAdapter : Adapter<EnterCodeContinue.Confirmation> {
            val RESPONSE_NAMES: List<String> =
              listOf("__typename", "title", "message", "primaryCta", "secondaryCta")

            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
            ): EnterCodeContinue.Confirmation {
              var typename: String? = null
              var title: String? = null
              var message: List<String>? = null
              var primaryCta: String? = null
              var secondaryCta: String? = null
              while (true) {
                when (reader.selectName(ConfirmationDialogAdapter.RESPONSE_NAMES)) {
                  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                  // The list is read through ListAdapters.readList but written through ListAdapter in
                  // b(). A change of element adapter has to be made on both sides, or the write no
                  // longer matches the read.
                  2 -> message = StringAdapter.list().fromJson(reader, customScalarAdapters)
                  3 -> primaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                  4 -> secondaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // Any missing dialog field throws here.
              return EnterCodeContinue.Confirmation(
                __typename = typename!!,
                title = title!!,
                message = message!!,
                primaryCta = primaryCta!!,
                secondaryCta = secondaryCta!!,
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: EnterCodeContinue.Confirmation,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("title")
              StringAdapter.toJson(writer, customScalarAdapters, value.title)
              writer.name("message")
              // message goes out as a JSON array.
              ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.message)
              writer.name("primaryCta")
              StringAdapter.toJson(writer, customScalarAdapters, value.primaryCta)
              writer.name("secondaryCta")
              StringAdapter.toJson(writer, customScalarAdapters, value.secondaryCta)
            }
          }
        }

        /**
         * Reads the infoContactUs button with the same three required keys as
         * PrimaryButtonAdapter, returning InfoContactUs.
         */
        object SecondaryButtonAdapter : Adapter<InfoContactUs> {
          val responseNames: List<String> = listOf("__typename", "label", "isPrimary")

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): InfoContactUs {
            var typename: String? = null
            var label: String? = null
            var isPrimary: Boolean? = null
            while (true) {
              when (reader.selectName(SecondaryButtonAdapter.responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Positional in key order.
            return InfoContactUs(typename!!, label!!, isPrimary!!)
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: InfoContactUs,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("isPrimary")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
          }
        }

        /**
         * Reads the infoContinue button: three required fields plus a confirmation that may be
         * null or absent.
         */
        object ConfirmableSecondaryButtonAdapter : Adapter<InfoContinue> {
          val responseNames: List<String> = listOf("__typename", "label", "isPrimary", "confirmation")

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): InfoContinue {
            var typename: String? = null
            var label: String? = null
            var isPrimary: Boolean? = null
            var confirmation: InfoContinue.Confirmation? = null
            while (true) {
              when (reader.selectName(ConfirmableSecondaryButtonAdapter.responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Inside this object, the unqualified ConfirmationDialogAdapter resolves to the
                // one nested here, which returns InfoContinue.Confirmation, not to the same-named
                // object inside ConfirmablePrimaryButtonAdapter.
                3 -> confirmation =
                  NullableAdapter(ObjectAdapter(ConfirmationDialogAdapter, false)).fromJson(reader, customScalarAdapters)

                else -> break
              }
            }
            // Only confirmation is passed without !!.
            return InfoContinue(typename!!, label!!, isPrimary!!, confirmation)
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: InfoContinue,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("isPrimary")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
            writer.name("confirmation")
            NullableAdapter(ObjectAdapter(ConfirmationDialogAdapter, false)).toJson(writer, customScalarAdapters, value.confirmation)
          }

          /**
           * Has the same name and fields as the dialog adapter inside
           * ConfirmablePrimaryButtonAdapter but is a separate object producing
           * InfoContinue.Confirmation.
           */
          object ConfirmationDialogAdapter : Adapter<InfoContinue.Confirmation> {
            val RESPONSE_NAMES: List<String> =
              listOf("__typename", "title", "message", "primaryCta", "secondaryCta")

            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
            ): InfoContinue.Confirmation {
              var typename: String? = null
              var title: String? = null
              var message: List<String>? = null
              var primaryCta: String? = null
              var secondaryCta: String? = null
              while (true) {
                when (reader.selectName(ConfirmationDialogAdapter.RESPONSE_NAMES)) {
                  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> message = StringAdapter.list().fromJson(reader, customScalarAdapters)
                  3 -> primaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                  4 -> secondaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // Any missing dialog field throws here.
              return InfoContinue.Confirmation(
                __typename = typename!!,
                title = title!!,
                message = message!!,
                primaryCta = primaryCta!!,
                secondaryCta = secondaryCta!!,
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: InfoContinue.Confirmation,
            ) {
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

        /**
         * Reads the infoImage object: __typename and imageUrl, both required.
         */
        object ImageUrlAdapter : Adapter<InfoImage> {
          val responseNames: List<String> = listOf("__typename", "imageUrl")

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): InfoImage {
            var typename: String? = null
            var imageUrl: String? = null
            while (true) {
              when (reader.selectName(ImageUrlAdapter.responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Positional: typename, then imageUrl.
            return InfoImage(typename!!, imageUrl!!)
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: InfoImage,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("imageUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
          }
        }
      }

      /**
       * Key list for TelriMexInfoSteps and the adapter for its items. Index 1, "items", fills the
       * content's step list on read and is written from value.items.
       */
      object InfoStepsAdapter {
        val responseNames: List<String> = listOf("__typename", "items")

        /**
         * Reads one info item: an icon and a message, both required, with no "__typename" key.
         */
        object IconMessageAdapter : Adapter<InfoStepsContent.Item> {
          val RESPONSE_NAMES: List<String> = listOf("icon", "message")

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): InfoStepsContent.Item {
            var icon: Icon? = null
            var message: String? = null
            while (true) {
              when (reader.selectName(IconMessageAdapter.RESPONSE_NAMES)) {
                // Icon decoding is delegated to IconAdapter. b() uses the same adapter for
                // writing, so both directions handle the same icon values.
                0 -> icon = IconAdapter.fromJson(reader, customScalarAdapters)
                // message is a single string here, not a list.
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Positional: icon first, then message.
            return InfoStepsContent.Item(icon!!, message!!)
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: InfoStepsContent.Item,
          ) {
            writer.name("icon")
            IconAdapter.toJson(writer, customScalarAdapters, value.icon)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
          }
        }
      }

      /**
       * Key list for TelriMexOpenGateAction and the adapters for its prompt dialog and its onDeny
       * steps, which nest down to a call step, an optional code step and their confirmation
       * dialogs.
       */
      object AccessSelections {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "label", "accessKey", "confirmToContinue", "onDeny")

                /**
                 * Reads a three-string dialog with no "__typename" and no message list; all three
                 * fields are required.
                 */
                object PromptDialog : Adapter<OpenGateActionAction.PromptDialog> {
                    val promptDialogFields: List<String> = listOf(*arrayOf("title",
                        "primaryCta",
                        "secondaryCta"))
                    override fun fromJson(reader: JsonReader,
                                          customScalarAdapters: CustomScalarAdapters): OpenGateActionAction.PromptDialog {
                        var title: String? = null
                        var primaryCta: String? = null
                        var secondaryCta: String? = null

                        while (true) {
                            when (reader.selectName(promptDialogFields)) {
                                0 -> title =
                                    StringAdapter.fromJson(reader, customScalarAdapters)

                                1 -> primaryCta =
                                    StringAdapter.fromJson(reader, customScalarAdapters)

                                2 -> secondaryCta =
                                    StringAdapter.fromJson(reader, customScalarAdapters)

                                else -> break
                            }
                        }

                        // Named arguments; a missing field throws at !!.
                        return OpenGateActionAction.PromptDialog(title = title!!,
                            primaryCta = primaryCta!!,
                            secondaryCta = secondaryCta!!)
                    }

                    // Writes title, primaryCta and secondaryCta in key-list order.
                    override fun toJson(writer: JsonWriter,
                                        customScalarAdapters: CustomScalarAdapters,
                                        `value`: OpenGateActionAction.PromptDialog) {
                        writer.name("title")
                        StringAdapter.toJson(writer, customScalarAdapters, `value`.title)
                        writer.name("primaryCta")
                        StringAdapter.toJson(writer,
                            customScalarAdapters,
                            `value`.primaryCta)
                        writer.name("secondaryCta")
                        StringAdapter.toJson(writer,
                            customScalarAdapters,
                            `value`.secondaryCta)
                    }
                }

                /**
                 * Reads onDeny: callStep is required, while codeStep may be null or absent.
                 */
                object ActionSteps : Adapter<OpenGateActionAction.ActionSteps> {
                    val RESPONSE_NAMES: List<String> = listOf(*arrayOf("callStep",
                        "codeStep"))
                    override fun fromJson(reader: JsonReader,
                                          customScalarAdapters: CustomScalarAdapters): OpenGateActionAction.ActionSteps {
                        var callStep: OpenGateActionAction.ActionSteps.CallStep? = null
                        var codeStep: OpenGateActionAction.ActionSteps.CodeStep? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> callStep =
                                    ObjectAdapter(CallStep, false).fromJson(reader, customScalarAdapters)

                                // NullableAdapter around ObjectAdapter lets a JSON null codeStep
                                // through as null.
                                1 -> codeStep =
                                    NullableAdapter(ObjectAdapter(CodeStepAdapter,
                                        false)).fromJson(reader, customScalarAdapters)

                                else -> break
                            }
                        }

                        // Only callStep is forced with !!.
                        return OpenGateActionAction.ActionSteps(callStep = callStep!!,
                            codeStep = codeStep)
                    }

                    override fun toJson(writer: JsonWriter,
                                        customScalarAdapters: CustomScalarAdapters,
                                        `value`: OpenGateActionAction.ActionSteps) {
                        writer.name("callStep")
                        ObjectAdapter(CallStep, false).toJson(writer, customScalarAdapters, `value`.callStep)
                        // codeStep is always written, as a JSON null when there is none.
                        writer.name("codeStep")
                        NullableAdapter(ObjectAdapter(CodeStepAdapter,
                            false)).toJson(writer,
                            customScalarAdapters,
                            `value`.codeStep)
                    }

                    /**
                     * Reads the call step: five required strings and a required action, with no
                     * "__typename" of its own.
                     */
                    object CallStep : Adapter<OpenGateActionAction.ActionSteps.CallStep> {
                        val callStepFields: List<String> = listOf(*arrayOf("title",
                            "subtitle",
                            "analyticsSubscreen",
                            "id",
                            "phoneNumber",
                            "action"))
                        override fun fromJson(reader: JsonReader,
                                              customScalarAdapters: CustomScalarAdapters): OpenGateActionAction.ActionSteps.CallStep {
                            var title: String? = null
                            var subtitle: String? = null
                            var analyticsSubscreen: String? = null
                            var id: String? = null
                            var phoneNumber: String? = null
                            var action: OpenGateActionAction.ActionSteps.CallStep.CallAction? =
                                null

                            while (true) {
                                when (reader.selectName(callStepFields)) {
                                    0 -> title =
                                        StringAdapter.fromJson(reader, customScalarAdapters)

                                    1 -> subtitle =
                                        StringAdapter.fromJson(reader, customScalarAdapters)

                                    2 -> analyticsSubscreen =
                                        StringAdapter.fromJson(reader, customScalarAdapters)

                                    // id and phoneNumber are stored as read; no format check is
                                    // made on either.
                                    3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> phoneNumber =
                                        StringAdapter.fromJson(reader, customScalarAdapters)

                                    // The action is an object read by CallAction, which requires
                                    // its own __typename.
                                    5 -> action =
                                        ObjectAdapter(CallAction, false).fromJson(reader, customScalarAdapters)

                                    else -> break
                                }
                            }

                            // All six fields are required.
                            return OpenGateActionAction.ActionSteps.CallStep(title = title!!,
                                subtitle = subtitle!!,
                                analyticsSubscreen = analyticsSubscreen!!,
                                id = id!!,
                                phoneNumber = phoneNumber!!,
                                action = action!!)
                        }

                        override fun toJson(writer: JsonWriter,
                                            customScalarAdapters: CustomScalarAdapters,
                                            `value`: OpenGateActionAction.ActionSteps.CallStep) {
                            writer.name("title")
                            StringAdapter.toJson(writer, customScalarAdapters, `value`.title)
                            writer.name("subtitle")
                            StringAdapter.toJson(writer,
                                customScalarAdapters,
                                `value`.subtitle)
                            writer.name("analyticsSubscreen")
                            StringAdapter.toJson(writer,
                                customScalarAdapters,
                                `value`.analyticsSubscreen)
                            writer.name("id")
                            StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
                            writer.name("phoneNumber")
                            StringAdapter.toJson(writer,
                                customScalarAdapters,
                                `value`.phoneNumber)
                            writer.name("action")
                            ObjectAdapter(CallAction, false).toJson(writer, customScalarAdapters, `value`.action)
                        }

                        /**
                         * Reads the call step's action: __typename, label and isPrimary are
                         * required, plus a confirmation that may be null or absent.
                         */
                        object CallAction :
                            Adapter<OpenGateActionAction.ActionSteps.CallStep.CallAction> {
                            val callActionFields: List<String> = listOf(*arrayOf("__typename",
                                "label",
                                "isPrimary",
                                "confirmation"))
                            override fun fromJson(reader: JsonReader,
                                                  customScalarAdapters: CustomScalarAdapters): OpenGateActionAction.ActionSteps.CallStep.CallAction {
                                var typename: String? = null
                                var label: String? = null
                                var isPrimary: Boolean? = null
                                var confirmation: OpenGateActionAction.ActionSteps.CallStep.CallAction.ConfirmationContent? =
                                    null

                                while (true) {
                                    when (reader.selectName(callActionFields)) {
                                        0 -> typename =
                                            StringAdapter.fromJson(reader, customScalarAdapters)

                                        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        2 -> isPrimary =
                                            BooleanAdapter.fromJson(reader, customScalarAdapters)

                                        // NullableAdapter passes a JSON null through; otherwise
                                        // CallConfirmation reads the dialog.
                                        3 -> confirmation =
                                            NullableAdapter(ObjectAdapter(CallConfirmation, false)).fromJson(reader, customScalarAdapters)

                                        else -> break
                                    }
                                }

                                // confirmation is the only field passed without !!.
                                return OpenGateActionAction.ActionSteps.CallStep.CallAction(__typename = typename!!,
                                    label = label!!,
                                    isPrimary = isPrimary!!,
                                    confirmation = confirmation)
                            }

                            override fun toJson(writer: JsonWriter,
                                                customScalarAdapters: CustomScalarAdapters,
                                                `value`: OpenGateActionAction.ActionSteps.CallStep.CallAction) {
                                writer.name("__typename")
                                StringAdapter.toJson(writer,
                                    customScalarAdapters,
                                    `value`.__typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, `value`.label)
                                writer.name("isPrimary")
                                BooleanAdapter.toJson(writer, customScalarAdapters, `value`.isPrimary)
                                // The confirmation key is written even when the value is null.
                                writer.name("confirmation")
                                NullableAdapter(ObjectAdapter(CallConfirmation, false)).toJson(writer,
                                    customScalarAdapters,
                                    `value`.confirmation)
                            }

                            /**
                             * Reads the call action's confirmation dialog. All five fields are
                             * required, and message is a list of strings.
                             */
                            object CallConfirmation :
                                Adapter<OpenGateActionAction.ActionSteps.CallStep.CallAction.ConfirmationContent> {
                                val callConfirmationFields: List<String> = listOf(*arrayOf("__typename",
                                    "title",
                                    "message",
                                    "primaryCta",
                                    "secondaryCta"))
                                override fun fromJson(reader: JsonReader,
                                                      customScalarAdapters: CustomScalarAdapters): OpenGateActionAction.ActionSteps.CallStep.CallAction.ConfirmationContent {
                                    var typename: String? = null
                                    var title: String? = null
                                    var primaryCta: String? = null
                                    var secondaryCta: String? = null
                                    // The locals are declared in a different order from the keys,
                                    // but each is assigned by index, so only
                                    // callConfirmationFields fixes which key fills which field.
                                    var message: List<String>? = null

                                    while (true) {
                                        when (reader.selectName(callConfirmationFields)) {
                                            0 -> typename =
                                                StringAdapter.fromJson(reader,
                                                    customScalarAdapters)

                                            1 -> title =
                                                StringAdapter.fromJson(reader,
                                                    customScalarAdapters)

                                            2 -> message =
                                                StringAdapter.list().fromJson(reader, customScalarAdapters)

                                            3 -> primaryCta =
                                                StringAdapter.fromJson(reader,
                                                    customScalarAdapters)

                                            4 -> secondaryCta =
                                                StringAdapter.fromJson(reader,
                                                    customScalarAdapters)

                                            else -> break
                                        }
                                    }

                                    // Named arguments, so the declaration order above does not
                                    // matter; any missing field throws.
                                    return OpenGateActionAction.ActionSteps.CallStep.CallAction.ConfirmationContent(__typename = typename!!,
                                        title = title!!,
                                        message = message!!,
                                        primaryCta = primaryCta!!,
                                        secondaryCta = secondaryCta!!)
                                }

                                override fun toJson(writer: JsonWriter,
                                                    customScalarAdapters: CustomScalarAdapters,
                                                    `value`: OpenGateActionAction.ActionSteps.CallStep.CallAction.ConfirmationContent) {
                                    writer.name("__typename")
                                    StringAdapter.toJson(writer,
                                        customScalarAdapters,
                                        `value`.__typename)
                                    writer.name("title")
                                    StringAdapter.toJson(writer,
                                        customScalarAdapters,
                                        `value`.title)
                                    writer.name("message")
                                    ListAdapter(StringAdapter).toJson(writer,
                                        customScalarAdapters,
                                        `value`.message)
                                    writer.name("primaryCta")
                                    StringAdapter.toJson(writer,
                                        customScalarAdapters,
                                        `value`.primaryCta)
                                    writer.name("secondaryCta")
                                    StringAdapter.toJson(writer,
                                        customScalarAdapters,
                                        `value`.secondaryCta)
                                }
                            }
                        }
                    }
          /**
           * Reads the optional code step of onDeny: five required strings and two required button
           * objects, onGateDontOpen and onGateOpened, each with its own confirmation that may be
           * null. The nested adapters are declared before the key list, which does not affect
           * reading, since each is only referenced by name.
           */
          object CodeStepAdapter : Adapter<TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep> {
            /**
             * Reads the onGateDontOpen button: __typename, label and isPrimary are required, and
             * the confirmation is optional.
             */
            object GateDontOpenAdapter : Adapter<TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateDontOpen> {
              /**
               * Reads the dialog of the onGateDontOpen button; all five fields are required.
               */
              object GateDontOpenConfirmationAdapter : Adapter<TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateDontOpen.GateDontOpenConfirmation> {
                val RESPONSE_NAMES = listOf("__typename", "title", "message", "primaryCta", "secondaryCta")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateDontOpen.GateDontOpenConfirmation {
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

                  // Any missing dialog field throws here.
                  return TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateDontOpen.GateDontOpenConfirmation(
                    __typename = __typename!!,
                    title = title!!,
                    message = message!!,
                    primaryCta = primaryCta!!,
                    secondaryCta = secondaryCta!!,
                  )
                }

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
               * Index 3, "confirmation", is the one key read through NullableAdapter.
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
                    3 -> confirmation = NullableAdapter(ObjectAdapter(GateDontOpenConfirmationAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }

                // confirmation is accepted as null, while the other three fields are forced with
                // !!.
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
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
writer.name("confirmation")
                NullableAdapter(ObjectAdapter(GateDontOpenConfirmationAdapter, false)).toJson(writer, customScalarAdapters, value.confirmation)
              }
            }

            /**
             * Same shape as GateDontOpenAdapter, but for onGateOpened and with its own
             * confirmation type.
             */
            object GateOpenedAdapter : Adapter<TelriMexFlowQuery.Data.Flow.Step.OpenGateActionAction.ActionSteps.CodeStep.GateOpened> {
              /**
               * Reads the dialog of the onGateOpened button, with the same five required fields as
               * the onGateDontOpen dialog.
               */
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
                    3 -> confirmation = NullableAdapter(ObjectAdapter(GateOpenedConfirmationAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }

                // confirmation may be null; the other fields are required.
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
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
writer.name("confirmation")
                NullableAdapter(ObjectAdapter(GateOpenedConfirmationAdapter, false)).toJson(writer, customScalarAdapters, value.confirmation)
              }
            }

            /**
             * Index map for the code step: 0 title, 1 subtitle, 2 analyticsSubscreen, 3 imageUrl,
             * 4 code, 5 onGateDontOpen, 6 onGateOpened. No "__typename" is read.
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
                  // code is stored as a plain String, with no format or length check.
                  4 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                  5 -> onGateDontOpen = ObjectAdapter(GateDontOpenAdapter, false).fromJson(reader, customScalarAdapters)
                  6 -> onGateOpened = ObjectAdapter(GateOpenedAdapter, false).fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              // All seven fields are required, including both buttons.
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

            /**
             * Writes the seven keys in the order of RESPONSE_NAMES.
             */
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
              ObjectAdapter(GateDontOpenAdapter, false).toJson(writer, customScalarAdapters, value.onGateDontOpen)
              writer.name("onGateOpened")
              ObjectAdapter(GateOpenedAdapter, false).toJson(writer, customScalarAdapters, value.onGateOpened)
            }
          }
                }
      }

            /**
             * Same keys as ImageUrlsFields.RESPONSE_NAMES.
             */
            object ImageUrlsAdapter {
                val RESPONSE_NAMES = listOf("__typename", "imageUrls")
            }

            /**
             * Same single key as FallbackAdapter.FALLBACK_KEYS.
             */
            object OtherContentFields {
                val RESPONSE_NAMES = listOf("__typename")
            }

            /**
             * Key list for TelriMexSingleAction in InfoStepAdapter, together with the adapter for
             * the nested action found at its index 1.
             */
            object StepActionFields {
                val RESPONSE_NAMES = listOf("__typename", "action")

                /**
                 * Decodes the nested action of a single action by its __typename into
                 * StepActionContactUs, StepActionOpenUrl, StepActionBluetooth or
                 * StepActionContinue, and turns anything else into Other. Unlike the double-action
                 * adapters, each named branch returns from inside its loop, building the result as
                 * soon as selectName gives an index outside its list.
                 */
                object ActionAdapter : Adapter<Step.SingleActionAction.Action> {
                    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Step.SingleActionAction.Action {
                        // The __typename is read first to pick the concrete action type
                        var typename: String = reader.readTypename()
                        // Shared by the four named branches; every one of them reads it and
                        // requires it with !!.
                        var label: String? = null
                        // A when with no else: a typename it does not name falls through to the
                        // loop below, because every named branch leaves only by returning.
                        when (typename) {
                            "StepActionContactUs" -> {
                                var isPrimary: Boolean? = null
                                while (true) {
                                    // Keys: __typename, label, isPrimary.
                                    when (reader.selectName(StepActionContactUsFields.RESPONSE_NAMES)) {
                                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        2 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        else -> return Step.SingleActionAction.StepActionContactUs(
                                            typename,
                                            label!!,
                                            isPrimary!!,
                                        )
                                    }
                                }
                            }

                            "StepActionOpenUrl" -> {
                                var isPrimary: Boolean? = null
                                var url: String? = null
                                while (true) {
                                    // Keys: __typename, label, isPrimary, url, with url at index
                                    // 3.
                                    when (reader.selectName(StepActionOpenUrlFields.RESPONSE_NAMES)) {
                                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        2 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                                        else -> return Step.SingleActionAction.StepActionOpenUrl(
                                            typename,
                                            label!!,
                                            url!!,
                                            isPrimary!!,
                                        )
                                    }
                                }
                            }

                            "StepActionBluetooth" -> {
                                var isPrimary: Boolean? = null
                                while (true) {
                                    // Same three keys as the contact-us branch, taken from a
                                    // separate list.
                                    when (reader.selectName(StepActionBluetoothFields.RESPONSE_NAMES)) {
                                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        2 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        else -> return Step.SingleActionAction.StepActionBluetooth(
                                            typename,
                                            label!!,
                                            isPrimary!!,
                                        )
                                    }
                                }
                            }

                            "StepActionContinue" -> {
                                var isPrimary: Boolean? = null
                                var confirmation: Step.SingleActionAction.StepActionContinue.Confirmation? = null
                                while (true) {
                                    // Keys: __typename, label, isPrimary, confirmation.
                                    when (reader.selectName(StepActionContinueFields.RESPONSE_NAMES)) {
                                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                        2 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                        // NullableAdapter lets a JSON null confirmation through,
                                        // and an absent key also leaves it null; the return passes
                                        // it without !!.
                                        3 -> confirmation = NullableAdapter(ObjectAdapter(StepActionContinueFields.ContinueConfirmationAdapter, false)).fromJson(reader, customScalarAdapters)
                                        else -> return Step.SingleActionAction.StepActionContinue(
                                            typename,
                                            label!!,
                                            isPrimary!!,
                                            confirmation,
                                        )
                                    }
                                }
                            }
                        }
                        // Unknown typenames fall back to the generic action
                        while (reader.selectName(OtherActionFields.RESPONSE_NAMES) == 0) {
                            // Runs once for each "__typename" match. The first result other than 0
                            // ends the loop, and Other is built with the latest typename.
                            typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        }
                        // Other holds only the typename.
                        return Step.SingleActionAction.Other(
                            typename,
                        )
                    }

                    // Writes by runtime class. A continue action writes a confirmation key even
                    // when it is null, and an open-url action writes url last.
                    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Step.SingleActionAction.Action) {
                        when (value) {
                            is Step.SingleActionAction.StepActionContinue -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
// The key "confirmation" matches index 3 of StepActionContinueFields.RESPONSE_NAMES.
writer.name("confirmation")
                                NullableAdapter(ObjectAdapter(StepActionContinueFields.ContinueConfirmationAdapter, false)).toJson(writer, customScalarAdapters, value.confirmation)
                            }
                            is Step.SingleActionAction.StepActionContactUs -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
                            }
                            is Step.SingleActionAction.StepActionBluetooth -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
                            }
                            is Step.SingleActionAction.StepActionOpenUrl -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("label")
                                StringAdapter.toJson(writer, customScalarAdapters, value.label)
                                writer.name("isPrimary")
                                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
// url comes after isPrimary, as in StepActionOpenUrlFields.RESPONSE_NAMES.
writer.name("url")
                                StringAdapter.toJson(writer, customScalarAdapters, value.url)
                            }
                            is Step.SingleActionAction.Other -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            }
                        }
                    }
                }

                /**
                 * Key list for nested-action typenames that ActionAdapter does not name.
                 */
                object OtherActionFields {
                    val RESPONSE_NAMES = listOf("__typename")
                }

                /**
                 * Keys for StepActionBluetooth in ActionAdapter.
                 */
                object StepActionBluetoothFields {
                    val RESPONSE_NAMES = listOf("__typename", "label", "isPrimary")
                }

                /**
                 * Keys for StepActionContactUs in ActionAdapter.
                 */
                object StepActionContactUsFields {
                    val RESPONSE_NAMES = listOf("__typename", "label", "isPrimary")
                }

                /**
                 * Keys for StepActionContinue in ActionAdapter, together with the adapter for the
                 * dialog at index 3.
                 */
                object StepActionContinueFields {
                    val RESPONSE_NAMES = listOf("__typename", "label", "isPrimary", "confirmation")

                    /**
                     * Reads the continue action's dialog. All five fields are required, and
                     * message is a list of strings.
                     */
                    object ContinueConfirmationAdapter : Adapter<Step.SingleActionAction.StepActionContinue.Confirmation> {
                        val RESPONSE_NAMES = listOf("__typename", "title", "message", "primaryCta", "secondaryCta")

                        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Step.SingleActionAction.StepActionContinue.Confirmation {
                            var __typename: String? = null
                            var title: String? = null
                            var primaryCta: String? = null
                            var secondaryCta: String? = null
                            // Declared after primaryCta and secondaryCta yet filled at index 2,
                            // because assignment goes by index, not by declaration order.
                            var message: List<String>? = null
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
                            // The arguments go by position with message last, so they follow the
                            // Confirmation constructor rather than RESPONSE_NAMES, where message
                            // comes third.
                            return Step.SingleActionAction.StepActionContinue.Confirmation(
                                __typename!!,
                                title!!,
                                primaryCta!!,
                                secondaryCta!!,
                                message!!,
                            )
                        }

                        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Step.SingleActionAction.StepActionContinue.Confirmation) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                            writer.name("title")
                            StringAdapter.toJson(writer, customScalarAdapters, value.title)

                            writer.name("message")
                            // message goes out third, as in RESPONSE_NAMES, even though the read
                            // side passed it last to the constructor; only the JSON key order has
                            // to match.
                            ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.message)

                            writer.name("primaryCta")
                            StringAdapter.toJson(writer, customScalarAdapters, value.primaryCta)

                            writer.name("secondaryCta")
                            StringAdapter.toJson(writer, customScalarAdapters, value.secondaryCta)
                        }
                    }
                }

                /**
                 * Keys for StepActionOpenUrl in ActionAdapter, with url at index 3.
                 */
                object StepActionOpenUrlFields {
                    val RESPONSE_NAMES = listOf("__typename", "label", "isPrimary", "url")
                }
            }

            /**
             * Key list for TelriMexSummary content and the adapters for its items.
             */
            object SummaryFields {
                val RESPONSE_NAMES = listOf("__typename", "items")

                /**
                 * Keys for TelriMexSummaryPrimaryItem: an icon and a message.
                 */
                object SummaryPrimaryItemFields {
                    val RESPONSE_NAMES = listOf("__typename", "icon", "message")
                }

                /**
                 * Keys for TelriMexSummarySecondaryItem: an imageUrl string in place of an icon.
                 */
                object SummarySecondaryItemFields {
                    val RESPONSE_NAMES = listOf("__typename", "imageUrl", "message")
                }

                /**
                 * Decodes one summary item by its __typename into SummaryPrimaryItem or
                 * SummarySecondaryItem, and turns any other name into SummaryOtherItem. Each named
                 * branch returns from inside its loop once selectName gives an index outside its
                 * list.
                 */
                object SummaryContentsAdapter : Adapter<Step.SummaryContent.Item> {
                    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Step.SummaryContent.Item {
                        // The __typename is read first to pick the concrete item type
                        var typename: String = reader.readTypename()
                        // Declared for both branches, but each is filled only by the one branch
                        // that needs it.
                        var icon: Icon? = null
                        var imageUrl: String? = null
                        // A plain if rather than a when: the loop inside can leave only by
                        // returning, so a primary item never reaches the secondary check.
                        if (typename == "TelriMexSummaryPrimaryItem") {
                            var message: String? = null
                            while (true) {
                                when (reader.selectName(SummaryPrimaryItemFields.RESPONSE_NAMES)) {
                                    // A "__typename" key replaces the name from readTypename, and
                                    // that later name is the one stored.
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> icon = IconAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> return Step.SummaryContent.SummaryPrimaryItem(
                                        icon!!,
                                        typename,
                                        message!!,
                                    )
                                }
                            }
                        }
                        // Checked only when the typename was not "TelriMexSummaryPrimaryItem".
                        if (typename == "TelriMexSummarySecondaryItem") {
                            var message: String? = null
                            while (true) {
                                when (reader.selectName(SummarySecondaryItemFields.RESPONSE_NAMES)) {
                                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> return Step.SummaryContent.SummarySecondaryItem(
                                        typename,
                                        imageUrl!!,
                                        message!!,
                                    )
                                }
                            }
                        }
                        // Unknown typenames fall back to the generic item
                        while (reader.selectName(SummaryOtherItemFields.RESPONSE_NAMES) == 0) {
                            // Runs once for each "__typename" match; the first other result ends
                            // the loop.
                            typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        }
                        // Unknown items keep only their typename.
                        return Step.SummaryContent.SummaryOtherItem(
                            typename,
                        )
                    }

                    /**
                     * Writes by runtime class: primary items write icon and message, secondary
                     * items write imageUrl and message, and unknown items write only the typename.
                     */
                    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Step.SummaryContent.Item) {
                        when (value) {
                            is Step.SummaryContent.SummaryPrimaryItem -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                                writer.name("icon")
                                IconAdapter.toJson(writer, customScalarAdapters, value.icon)
                                writer.name("message")
                                StringAdapter.toJson(writer, customScalarAdapters, value.message)

                            }
                            is Step.SummaryContent.SummarySecondaryItem -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                                writer.name("imageUrl")
                                StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
                                writer.name("message")
                                StringAdapter.toJson(writer, customScalarAdapters, value.message)

                            }
                            is Step.SummaryContent.SummaryOtherItem -> {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                            }
                        }
                    }
                }

                /**
                 * Key list for summary items that SummaryContentsAdapter does not name.
                 */
                object SummaryOtherItemFields {
                    val RESPONSE_NAMES = listOf("__typename")
                }
            }
    }
  }
}
