/*
 * Converts the JSON of a HomeWidgetQuery response to and from its Kotlin model using Apollo
 * adapters. Reading starts at HomeWidgetDataAdapter, which passes the homeWidget object to
 * HomeTaskWidgetAdapter. That adapter calls the header, body, actions and toast adapters in
 * HomeWidgetData, and the stacked-buttons branch continues down through ButtonAdapter,
 * ActionAdapter and ConfirmationDialogAdapter. Each polymorphic adapter reads the type name first,
 * then picks a concrete branch or a fallback that keeps only __typename. Every fromJson loop maps
 * a name's position in a RESPONSE_NAMES list to a when branch, so each list's order must match the
 * branches that read it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.*

import app.adapter.ToastStyleAdapter
import app.adapter.HomeWidgetButtonStyleAdapter
import app.adapter.HomeWidgetLabelHeaderStyleAdapter
import app.adapter.HomeWidgetHeaderStepStyleAdapter
import app.api.HomeWidgetButtonStyle
import app.api.HomeWidgetHeaderStepStyle
import app.api.HomeWidgetLabelHeaderStyle
import app.api.ToastStyle
import app.graphql2.HomeWidgetQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Top-level adapter for the query data. Neither of its methods opens or closes a JSON object, so
 * the reader or writer must already be inside the data object when they are called.
 */
object HomeWidgetDataAdapter : Adapter<HomeWidgetQuery.Data> {
  /**
   * The position in this list is what selectName returns, so "homeWidget" at index 0 selects the
   * only branch in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "homeWidget"
  )

  /**
   * Loops until selectName returns anything other than 0, then builds Data. If homeWidget never
   * appears, or is JSON null, homeWidget stays null in the result.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data {
    var _homeWidget: HomeWidgetQuery.Data.HomeWidget? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableAdapter turns a JSON null into a Kotlin null. Otherwise ObjectAdapter opens the
        // object, and HomeTaskWidgetAdapter reads its fields and decides the widget type.
        0 -> _homeWidget = NullableAdapter(ObjectAdapter(HomeTaskWidgetAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return HomeWidgetQuery.Data(
      homeWidget = _homeWidget
    )
  }

  /**
   * Writes the single homeWidget field. NullableAdapter writes a null homeWidget as JSON null, so
   * the key is always present.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data) {
    writer.name("homeWidget")
    NullableAdapter(ObjectAdapter(HomeTaskWidgetAdapter, false)).toJson(writer, customScalarAdapters, value.homeWidget)
  }

  /**
   * Groups the adapters for the parts of a HomeTaskWidget together with the field-name lists that
   * their fromJson loops index into. HomeTaskWidgetAdapter reads the widget's own fields with the
   * RESPONSE_NAMES list at the end of this object.
   */
  object HomeWidgetData {
    /**
     * Reads and writes the widget header, which becomes one of three Kotlin types depending on the
     * JSON type name.
     */
    object HeaderAdapter : Adapter<HomeWidgetQuery.Data.HomeTaskWidget.Header> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data.HomeTaskWidget.Header {
        // The type name is read before any field so the when can choose a branch. Each branch then
        // reads the remaining fields with its own name list.
        var __typename: String = reader.readTypename()
        return when(__typename) {
          "HomeWidgetLabelHeader" -> {
            // Seeded from the type name already read, so the __typename !! below holds even if the
            // loop does not select __typename again.
            var _typename: String? = __typename
            var _style: HomeWidgetLabelHeaderStyle? = null
            var _label: String? = null
            while (true) {
              // Indexes follow LabelHeaderFields.RESPONSE_NAMES. For example, a "label" key gives
              // 2 and fills _label.
              when (reader.selectName(LabelHeaderFields.RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _style = HomeWidgetLabelHeaderStyleAdapter.fromJson(reader, customScalarAdapters)
                2 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // style and label are required: if either key is absent from the header object, its !!
            // throws a NullPointerException.
            HomeWidgetQuery.Data.HomeTaskWidget.HomeWidgetLabelHeader(
              __typename = _typename!!,
              style = _style!!,
              label = _label!!
            )
          }
          "HomeWidgetStepsHeader" -> {
            var _typename: String? = __typename
            // Starts as null and is set only by the steps branch; no default list is supplied.
            var _steps: List<HomeWidgetQuery.Data.HomeTaskWidget.HomeWidgetStepsHeader.Step>? = null
            while (true) {
              when (reader.selectName(StepsHeaderFields.RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // ListAdapter reads each array element through ObjectAdapter and StepAdapter. An
                // empty array gives an empty list, while an absent steps key fails at the !!
                // below.
                1 -> _steps = ListAdapter(ObjectAdapter(StepsHeaderFields.StepAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            HomeWidgetQuery.Data.HomeTaskWidget.HomeWidgetStepsHeader(
              __typename = _typename!!,
              steps = _steps!!
            )
          }
          else -> {
            // Any header type other than the two above becomes OtherHeader. Only __typename is
            // kept, and the object's other fields are not copied into the result.
            var _typename: String = __typename
            while (true) {
              when (reader.selectName(FallbackHeaderFields.RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            HomeWidgetQuery.Data.HomeTaskWidget.OtherHeader(
              __typename = _typename
            )
          }
        }
      }

      /**
       * Writes only the fields of whichever subtype the value is, and OtherHeader produces just
       * __typename. The enclosing object is opened by the ObjectAdapter that wraps this adapter in
       * HomeTaskWidgetAdapter.toJson.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data.HomeTaskWidget.Header) {
        if (value is HomeWidgetQuery.Data.HomeTaskWidget.HomeWidgetLabelHeader) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("style")
          // The enum is written as its rawValue directly, while reading goes through HomeWidgetLabelHeaderStyleAdapter.
          writer.value(value.style.rawValue)
          writer.name("label")
          StringAdapter.toJson(writer, customScalarAdapters, value.label)
        } else if (value is HomeWidgetQuery.Data.HomeTaskWidget.HomeWidgetStepsHeader) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("steps")
          ListAdapter(ObjectAdapter(StepsHeaderFields.StepAdapter, false)).toJson(writer, customScalarAdapters, value.steps)
        } else if (value is HomeWidgetQuery.Data.HomeTaskWidget.OtherHeader) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
      }
    }

    /**
     * Reads and writes the widget body: HomeWidgetMessageBody for that type name and OtherBody for
     * any other.
     */
    object BodyAdapter : Adapter<HomeWidgetQuery.Data.HomeTaskWidget.Body> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data.HomeTaskWidget.Body {
        var __typename: String = reader.readTypename()
        return when(__typename) {
          "HomeWidgetMessageBody" -> {
            var _typename: String? = __typename
            var _message: String? = null
            var _address: String? = null
            var _time: String? = null
            var _badge: String? = null
            while (true) {
              // With MessageBodyFields.RESPONSE_NAMES, a "time" key gives 3. For example,
              // {"__typename":"HomeWidgetMessageBody","message":"Hi","badge":null} yields message
              // "Hi" with a null address, time and badge.
              when (reader.selectName(MessageBodyFields.RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                // address, time and badge are read with NullableStringAdapter and are not forced
                // with !!, so an absent key or a JSON null leaves them null.
                2 -> _address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _badge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Only __typename and message are required to build a message body.
            HomeWidgetQuery.Data.HomeTaskWidget.HomeWidgetMessageBody(
              __typename = _typename!!,
              message = _message!!,
              address = _address,
              time = _time,
              badge = _badge
            )
          }
          else -> {
            // Same fallback as the header: an unknown body type keeps only its __typename, in
            // OtherBody.
            var _typename: String = __typename
            while (true) {
              when (reader.selectName(OtherBodyFields.RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            HomeWidgetQuery.Data.HomeTaskWidget.OtherBody(
              __typename = _typename
            )
          }
        }
      }

      /**
       * address, time and badge are written even when null, so they come out as JSON nulls rather
       * than being left out.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data.HomeTaskWidget.Body) {
        if (value is HomeWidgetQuery.Data.HomeTaskWidget.HomeWidgetMessageBody) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("message")
          StringAdapter.toJson(writer, customScalarAdapters, value.message)
          writer.name("address")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
          writer.name("time")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.time)
          writer.name("badge")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.badge)
        } else if (value is HomeWidgetQuery.Data.HomeTaskWidget.OtherBody) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
      }
    }

    /**
     * Reads and writes the actions part: StackedButtonsContainerActions for the type name
     * HomeWidgetStackedButtonsContainer, and OtherActions for any other type name.
     */
    object ActionsAdapter : Adapter<HomeWidgetQuery.Data.HomeTaskWidget.Actions> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data.HomeTaskWidget.Actions {
        var __typename: String = reader.readTypename()
        return when(__typename) {
          "HomeWidgetStackedButtonsContainer" -> {
            var _typename: String? = __typename
            var _buttons: List<HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions.Button>? = null
            while (true) {
              when (reader.selectName(StackedButtonsFields.RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each element of the buttons array is read by ButtonAdapter inside its own
                // object. An empty array is allowed; an absent buttons key is not.
                1 -> _buttons = ListAdapter(ObjectAdapter(StackedButtonsFields.ButtonAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions(
              __typename = _typename!!,
              buttons = _buttons!!
            )
          }
          else -> {
            var _typename: String = __typename
            while (true) {
              when (reader.selectName(OtherActionsFields.RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            HomeWidgetQuery.Data.HomeTaskWidget.OtherActions(
              __typename = _typename
            )
          }
        }
      }

      /**
       * Mirrors fromJson, writing the buttons list back through the same ListAdapter and
       * ObjectAdapter chain.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data.HomeTaskWidget.Actions) {
        if (value is HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("buttons")
          ListAdapter(ObjectAdapter(StackedButtonsFields.ButtonAdapter, false)).toJson(writer, customScalarAdapters, value.buttons)
        } else if (value is HomeWidgetQuery.Data.HomeTaskWidget.OtherActions) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
      }
    }

    /**
     * Reads and writes the widget toast. Unlike the header, body and actions, it reads no type
     * name and has no fallback branch.
     */
    object ToastAdapter : Adapter<HomeWidgetQuery.Data.HomeTaskWidget.Toast2> {
      val RESPONSE_NAMES: List<String> = listOf(
        "message",
        "style"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data.HomeTaskWidget.Toast2 {
        var _message: String? = null
        var _style: ToastStyle? = null
        while (true) {
          // Index 0 is message and index 1 is style, matching RESPONSE_NAMES above. Both fields
          // are required by the !! below.
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _style = ToastStyleAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return HomeWidgetQuery.Data.HomeTaskWidget.Toast2(
          message = _message!!,
          style = _style!!
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data.HomeTaskWidget.Toast2) {
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("style")
        // style is written as its rawValue, while reading goes through ToastStyleAdapter.
        writer.value(value.style.rawValue)
      }
    }

    /**
     * Holds the step adapter and the field names for the steps branch of HeaderAdapter.
     */
    object StepsHeaderFields {
      /**
       * Reads and writes one element of the steps array. A step has no type name of its own.
       */
      object StepAdapter : Adapter<HomeWidgetQuery.Data.HomeTaskWidget.HomeWidgetStepsHeader.Step> {
        val RESPONSE_NAMES: List<String> = listOf(
          "style",
          "label"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data.HomeTaskWidget.HomeWidgetStepsHeader.Step {
          var _style: HomeWidgetHeaderStepStyle? = null
          var _label: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // The step style is decoded by HomeWidgetHeaderStepStyleAdapter, while toJson writes
              // style.rawValue directly.
              0 -> _style = HomeWidgetHeaderStepStyleAdapter.fromJson(reader, customScalarAdapters)
              1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return HomeWidgetQuery.Data.HomeTaskWidget.HomeWidgetStepsHeader.Step(
            style = _style!!,
            label = _label!!
          )
        }

        /**
         * Writes style before label. The order makes no difference to fromJson, which matches keys
         * by name rather than by position.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data.HomeTaskWidget.HomeWidgetStepsHeader.Step) {
          writer.name("style")
          writer.value(value.style.rawValue)
          writer.name("label")
          StringAdapter.toJson(writer, customScalarAdapters, value.label)
        }
      }

      /**
       * Index 0 is __typename and index 1 is steps in HeaderAdapter's steps branch.
       */
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "steps"
      )
    }

    /**
     * Fallback name lists like this one hold only __typename, so index 0 is the only field copied
     * into the fallback type.
     */
    object OtherActionsFields {
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
      )
    }

    object OtherBodyFields {
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
      )
    }

    /**
     * The order __typename, style, label sets the indexes 0, 1 and 2 used in HeaderAdapter's label
     * branch.
     */
    object LabelHeaderFields {
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "style",
        "label"
      )
    }

    /**
     * Holds ButtonAdapter, its nested action adapters, and the field names for the stacked-buttons
     * branch of ActionsAdapter.
     */
    object StackedButtonsFields {
      /**
       * Reads and writes one button of the buttons array: its label, its style and a required
       * action.
       */
      object ButtonAdapter : Adapter<HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions.Button> {
        /**
         * Reads and writes a button action, chosen by type name: HomeWidgetOpenUrlAction for that
         * name, otherwise the OtherAction fallback.
         */
        object ActionAdapter : Adapter<HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions.Button.Action> {
          object OpenUrlActionFields {
            /**
             * Reads and writes the optional confirmation dialog of an open-URL action. Once the
             * dialog object is present, all five of its fields are required.
             */
            object ConfirmationDialogAdapter : Adapter<HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions.Button.HomeWidgetOpenUrlAction.ConfirmationDialog2> {
              val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
                "title",
                "message",
                "primaryCta",
                "secondaryCta"
              )

              /**
               * _typename starts as null here, unlike in the polymorphic branches, because this
               * adapter does not call readTypename. The dialog JSON must therefore carry
               * __typename itself, or the !! below throws.
               */
              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions.Button.HomeWidgetOpenUrlAction.ConfirmationDialog2 {
                var _typename: String? = null
                var _title: String? = null
                var _message: List<String>? = null
                var _primaryCta: String? = null
                var _secondaryCta: String? = null
                while (true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // message is a list of strings, not a single string. It is written back with
                    // ListAdapter(StringAdapter).
                    2 -> _message = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    3 -> _primaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _secondaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                // A message of [] is accepted, since only the list itself has to be present.
                return HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions.Button.HomeWidgetOpenUrlAction.ConfirmationDialog2(
                  __typename = _typename!!,
                  title = _title!!,
                  message = _message!!,
                  primaryCta = _primaryCta!!,
                  secondaryCta = _secondaryCta!!
                )
              }

              override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions.Button.HomeWidgetOpenUrlAction.ConfirmationDialog2) {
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
             * Index 2, confirmationDialog, is read through NullableAdapter, so an open-URL action
             * with no dialog, or with a null one, still parses.
             */
            val RESPONSE_NAMES: List<String> = listOf(
              "__typename",
              "url",
              "confirmationDialog"
            )
          }

          object FallbackActionFields {
            val RESPONSE_NAMES: List<String> = listOf(
              "__typename"
            )
          }

          /**
           * As in the other polymorphic adapters, the type name is read first and decides the
           * branch.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions.Button.Action {
            var __typename: String = reader.readTypename()
            return when(__typename) {
              "HomeWidgetOpenUrlAction" -> {
                var _typename: String? = __typename
                var _url: String? = null
                var _confirmationDialog: HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions.Button.HomeWidgetOpenUrlAction.ConfirmationDialog2? = null
                while (true) {
                  when (reader.selectName(OpenUrlActionFields.RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _confirmationDialog = NullableAdapter(ObjectAdapter(OpenUrlActionFields.ConfirmationDialogAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                // url is required, so its !! throws if the key is absent, even though the dialog
                // may be null.
                HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions.Button.HomeWidgetOpenUrlAction(
                  __typename = _typename!!,
                  url = _url!!,
                  confirmationDialog = _confirmationDialog
                )
              }
              else -> {
                var _typename: String = __typename
                while (true) {
                  when (reader.selectName(FallbackActionFields.RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions.Button.OtherAction(
                  __typename = _typename
                )
              }
            }
          }

          /**
           * Writes confirmationDialog even when it is null, so the key is always present for an
           * open-URL action.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions.Button.Action) {
            if (value is HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions.Button.HomeWidgetOpenUrlAction) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("url")
              StringAdapter.toJson(writer, customScalarAdapters, value.url)
              writer.name("confirmationDialog")
              NullableAdapter(ObjectAdapter(OpenUrlActionFields.ConfirmationDialogAdapter, false)).toJson(writer, customScalarAdapters, value.confirmationDialog)
            } else if (value is HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions.Button.OtherAction) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            }
          }
        }

        /**
         * The order label, style, action must match the branches 0, 1 and 2 in fromJson below.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "label",
          "style",
          "action"
        )

        /**
         * All three fields are required. For the action, ObjectAdapter opens the nested object
         * before ActionAdapter reads its type name.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions.Button {
          var _label: String? = null
          var _style: HomeWidgetButtonStyle? = null
          var _action: HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions.Button.Action? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _style = HomeWidgetButtonStyleAdapter.fromJson(reader, customScalarAdapters)
              // action is not wrapped in nullable, unlike actions and toast on the
              // widget, so every button must have one.
              2 -> _action = ObjectAdapter(ActionAdapter, false).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions.Button(
            label = _label!!,
            style = _style!!,
            action = _action!!
          )
        }

        /**
         * The action is always written as an object through ObjectAdapter, since a button's action
         * is never null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data.HomeTaskWidget.StackedButtonsContainerActions.Button) {
          writer.name("label")
          StringAdapter.toJson(writer, customScalarAdapters, value.label)
          writer.name("style")
          // The button style is written as its rawValue, while reading goes through HomeWidgetButtonStyleAdapter.
          writer.value(value.style.rawValue)
          writer.name("action")
          ObjectAdapter(ActionAdapter, false).toJson(writer, customScalarAdapters, value.action)
        }
      }

      /**
       * Index 0 is __typename and index 1 is buttons for ActionsAdapter's stacked-buttons branch.
       */
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "buttons"
      )
    }

    object FallbackHeaderFields {
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
      )
    }

    /**
     * The order sets the indexes 0 to 4 read in BodyAdapter: __typename, message, address, time,
     * badge.
     */
    object MessageBodyFields {
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "message",
        "address",
        "time",
        "badge"
      )
    }

    /**
     * Used by HomeTaskWidgetAdapter, not by the adapters in this object. Indexes 0 to 5 map to
     * __typename, title, header, body, actions and toast.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "title",
      "header",
      "body",
      "actions",
      "toast"
    )
  }

  /**
   * Reads and writes the homeWidget value. It becomes a HomeTaskWidget when the type name is
   * HomeTaskWidget, and otherwise an OtherHomeWidget that holds just the type name.
   */
  object HomeTaskWidgetAdapter : Adapter<HomeWidgetQuery.Data.HomeWidget> {
    /**
     * Name list for the OtherHomeWidget branch, where only __typename is kept.
     */
    object FallbackWidgetFields {
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
      )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data.HomeWidget {
      var __typename: String = reader.readTypename()
      return when(__typename) {
        "HomeTaskWidget" -> {
          var _typename: String? = __typename
          var _title: String? = null
          var _header: HomeWidgetQuery.Data.HomeTaskWidget.Header? = null
          var _body: HomeWidgetQuery.Data.HomeTaskWidget.Body? = null
          var _actions: HomeWidgetQuery.Data.HomeTaskWidget.Actions? = null
          var _toast: HomeWidgetQuery.Data.HomeTaskWidget.Toast2? = null
          while (true) {
            // For example, a "header" key gives 2, so ObjectAdapter opens the header object and
            // HeaderAdapter chooses its subtype from the header's own type name.
            when (reader.selectName(HomeWidgetData.RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _header = ObjectAdapter(HomeWidgetData.HeaderAdapter, false).fromJson(reader, customScalarAdapters)
              3 -> _body = ObjectAdapter(HomeWidgetData.BodyAdapter, false).fromJson(reader, customScalarAdapters)
              // actions and toast go through nullable, so they may be missing. header and
              // body may not.
              4 -> _actions = NullableAdapter(ObjectAdapter(HomeWidgetData.ActionsAdapter, false)).fromJson(reader, customScalarAdapters)
              5 -> _toast = NullableAdapter(ObjectAdapter(HomeWidgetData.ToastAdapter, false)).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // title, header and body must be present, or their !! throws. actions and toast may stay
          // null.
          HomeWidgetQuery.Data.HomeTaskWidget(
            __typename = _typename!!,
            title = _title!!,
            header = _header!!,
            body = _body!!,
            actions = _actions,
            toast = _toast
          )
        }
        else -> {
          // An unknown widget type keeps only its __typename, and the widget's other fields are
          // not copied into OtherHomeWidget.
          var _typename: String = __typename
          while (true) {
            when (reader.selectName(FallbackWidgetFields.RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          HomeWidgetQuery.Data.OtherHomeWidget(
            __typename = _typename
          )
        }
      }
    }

    /**
     * Writes actions and toast even when they are null, as JSON nulls. The nested objects are
     * opened by ObjectAdapter, while this method writes only names and values inside the widget
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data.HomeWidget) {
      if (value is HomeWidgetQuery.Data.HomeTaskWidget) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("header")
        ObjectAdapter(HomeWidgetData.HeaderAdapter, false).toJson(writer, customScalarAdapters, value.header)
        writer.name("body")
        ObjectAdapter(HomeWidgetData.BodyAdapter, false).toJson(writer, customScalarAdapters, value.body)
        writer.name("actions")
        NullableAdapter(ObjectAdapter(HomeWidgetData.ActionsAdapter, false)).toJson(writer, customScalarAdapters, value.actions)
        writer.name("toast")
        NullableAdapter(ObjectAdapter(HomeWidgetData.ToastAdapter, false)).toJson(writer, customScalarAdapters, value.toast)
      } else if (value is HomeWidgetQuery.Data.OtherHomeWidget) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      }
    }
  }
}
