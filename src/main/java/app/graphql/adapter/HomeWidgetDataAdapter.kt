package app.graphql.adapter

import app.adapter.EnumAdapter6
import app.adapter.EnumAdapter7
import app.adapter.EnumAdapter8
import app.adapter.HeaderStepStyleAdapter
import app.api.HomeWidgetButtonStyle
import app.api.HomeWidgetHeaderStepStyle
import app.api.HomeWidgetLabelHeaderStyle
import app.api.ToastStyle
import app.graphql2.HomeWidgetQuery
import collect.ListReaders
import graphql.Adapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ListAdapter
import graphql.WrappedAdapter
import json.writer.JsonReader
import json.writer.JsonWriter
import lists.ListAdapters
import readers.ReaderHelpers

/**
 * Converts the query's Data2 to and from JSON. Its only key is "homeWidget", whose value may be
 * null.
 */
object HomeWidgetDataAdapter : Adapter<HomeWidgetQuery.Data2> {
  val RESPONSE_NAMES: List<String> = listOf(
    "homeWidget"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data2 {
    var _homeWidget: HomeWidgetQuery.Data2.HomeWidget? = null
    // A key that appears twice is read twice and the later value wins. This holds for every field
    // loop in this file.
    while (true) {
      // selectName gives the position of the current key in RESPONSE_NAMES, so each branch number
      // must match that list's order. Any other result ends the loop, and the object is built from
      // whatever was read.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _homeWidget = Adapters.nullable(WrappedAdapter(HomeTaskWidgetAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // homeWidget stays null when the key never appears.
    return HomeWidgetQuery.Data2(
      homeWidget = _homeWidget
    )
  }

  /**
   * The "homeWidget" key is always written. A null value goes through the nullable adapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data2) {
    writer.name("homeWidget")
    Adapters.nullable(WrappedAdapter(HomeTaskWidgetAdapter, false)).toJson(writer, customScalarAdapters, value.homeWidget)
  }

  /**
   * Holds the adapters for the parts of HomeTaskWidget, plus the key lists their loops match
   * against.
   */
  object HomeWidgetData {
    object HeaderAdapter : Adapter<HomeWidgetQuery.Data2.HomeTaskWidget.Header> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data2.HomeTaskWidget.Header {
        // readTypename consumes __typename before the field loop. Its value picks the concrete
        // Header type, and unknown type names fall through to OtherHeader instead of failing.
        var __typename: String = ReaderHelpers.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
        return when(__typename) {
          "HomeWidgetLabelHeader" -> {
            // Seeded with the type already read, so the !! below holds even when the loop meets no
            // "__typename" key.
            var _typename: String? = __typename
            var _style: HomeWidgetLabelHeaderStyle? = null
            var _label: String? = null
            while (true) {
              when (reader.selectName(LabelHeaderFields.RESPONSE_NAMES)) {
                0 -> _typename = Adapters.string.fromJson(reader, customScalarAdapters)
                1 -> _style = EnumAdapter8.fromJson(reader, customScalarAdapters)
                2 -> _label = Adapters.string.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Each !! throws if the loop ended without assigning that field, so style and label
            // are required for this header.
            HomeWidgetQuery.Data2.HomeTaskWidget.HomeWidgetLabelHeader(
              __typename = _typename!!,
              style = _style!!,
              label = _label!!
            )
          }
          "HomeWidgetStepsHeader" -> {
            var _typename: String? = __typename
            var _steps: List<HomeWidgetQuery.Data2.HomeTaskWidget.HomeWidgetStepsHeader.Step>? = null
            while (true) {
              when (reader.selectName(StepsHeaderFields.RESPONSE_NAMES)) {
                0 -> _typename = Adapters.string.fromJson(reader, customScalarAdapters)
                1 -> _steps = ListReaders.collectItems(WrappedAdapter(StepsHeaderFields.StepAdapter, false), reader, customScalarAdapters)
                else -> break
              }
            }
            HomeWidgetQuery.Data2.HomeTaskWidget.HomeWidgetStepsHeader(
              __typename = _typename!!,
              steps = _steps!!
            )
          }
          else -> {
            // Non-null from the start, so the fallback needs no !! and accepts an object carrying
            // only __typename.
            var _typename: String = __typename
            while (true) {
              when (reader.selectName(FallbackHeaderFields.RESPONSE_NAMES)) {
                0 -> _typename = Adapters.string.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Only the type name is kept for an unrecognised header. No other field is stored.
            HomeWidgetQuery.Data2.HomeTaskWidget.OtherHeader(
              __typename = _typename
            )
          }
        }
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data2.HomeTaskWidget.Header) {
        // Names are written without opening an object, so the caller must already have one open. A
        // Header that is none of the three types tested here writes nothing.
        if (value is HomeWidgetQuery.Data2.HomeTaskWidget.HomeWidgetLabelHeader) {
          writer.name("__typename")
          Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("style")
          // The enum is written as its rawValue directly, while reading goes through EnumAdapter8.
          writer.value(value.style.rawValue)
          writer.name("label")
          Adapters.string.toJson(writer, customScalarAdapters, value.label)
        } else if (value is HomeWidgetQuery.Data2.HomeTaskWidget.HomeWidgetStepsHeader) {
          writer.name("__typename")
          Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("steps")
          // Reading uses ListReaders.collectItems with the same wrapped StepAdapter, so both
          // directions share one item format.
          ListAdapter(WrappedAdapter(StepsHeaderFields.StepAdapter, false)).toJson(writer, customScalarAdapters, value.steps)
        } else if (value is HomeWidgetQuery.Data2.HomeTaskWidget.OtherHeader) {
          writer.name("__typename")
          Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
        }
      }
    }

    /**
     * Only "HomeWidgetMessageBody" is recognised. Every other body type becomes OtherBody holding
     * just its type name.
     */
    object BodyAdapter : Adapter<HomeWidgetQuery.Data2.HomeTaskWidget.Body> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data2.HomeTaskWidget.Body {
        var __typename: String = ReaderHelpers.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
        return when(__typename) {
          "HomeWidgetMessageBody" -> {
            var _typename: String? = __typename
            var _message: String? = null
            var _address: String? = null
            var _time: String? = null
            var _badge: String? = null
            while (true) {
              when (reader.selectName(MessageBodyFields.RESPONSE_NAMES)) {
                0 -> _typename = Adapters.string.fromJson(reader, customScalarAdapters)
                1 -> _message = Adapters.string.fromJson(reader, customScalarAdapters)
                // address, time and badge are optional: they are read through nullableString and
                // stay null when their keys are missing.
                2 -> _address = Adapters.nullableString.fromJson(reader, customScalarAdapters)
                3 -> _time = Adapters.nullableString.fromJson(reader, customScalarAdapters)
                4 -> _badge = Adapters.nullableString.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Only __typename and message are required for this body.
            HomeWidgetQuery.Data2.HomeTaskWidget.HomeWidgetMessageBody(
              __typename = _typename!!,
              message = _message!!,
              address = _address,
              time = _time,
              badge = _badge
            )
          }
          else -> {
            var _typename: String = __typename
            while (true) {
              when (reader.selectName(OtherBodyFields.RESPONSE_NAMES)) {
                0 -> _typename = Adapters.string.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            HomeWidgetQuery.Data2.HomeTaskWidget.OtherBody(
              __typename = _typename
            )
          }
        }
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data2.HomeTaskWidget.Body) {
        if (value is HomeWidgetQuery.Data2.HomeTaskWidget.HomeWidgetMessageBody) {
          writer.name("__typename")
          Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("message")
          Adapters.string.toJson(writer, customScalarAdapters, value.message)
          writer.name("address")
          // Optional fields are still written, with their null values passed through
          // nullableString.
          Adapters.nullableString.toJson(writer, customScalarAdapters, value.address)
          writer.name("time")
          Adapters.nullableString.toJson(writer, customScalarAdapters, value.time)
          writer.name("badge")
          Adapters.nullableString.toJson(writer, customScalarAdapters, value.badge)
        } else if (value is HomeWidgetQuery.Data2.HomeTaskWidget.OtherBody) {
          writer.name("__typename")
          Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
        }
      }
    }

    /**
     * Only "HomeWidgetStackedButtonsContainer" is recognised. Any other actions type becomes
     * OtherActions.
     */
    object ActionsAdapter : Adapter<HomeWidgetQuery.Data2.HomeTaskWidget.Actions> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data2.HomeTaskWidget.Actions {
        var __typename: String = ReaderHelpers.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
        return when(__typename) {
          "HomeWidgetStackedButtonsContainer" -> {
            var _typename: String? = __typename
            var _buttons: List<HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions.Button>? = null
            while (true) {
              when (reader.selectName(StackedButtonsFields.RESPONSE_NAMES)) {
                0 -> _typename = Adapters.string.fromJson(reader, customScalarAdapters)
                1 -> _buttons = ListReaders.collectItems(WrappedAdapter(StackedButtonsFields.ButtonAdapter, false), reader, customScalarAdapters)
                else -> break
              }
            }
            // buttons is required, and each item is read by ButtonAdapter.
            HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions(
              __typename = _typename!!,
              buttons = _buttons!!
            )
          }
          else -> {
            var _typename: String = __typename
            while (true) {
              when (reader.selectName(OtherActionsFields.RESPONSE_NAMES)) {
                0 -> _typename = Adapters.string.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            HomeWidgetQuery.Data2.HomeTaskWidget.OtherActions(
              __typename = _typename
            )
          }
        }
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data2.HomeTaskWidget.Actions) {
        if (value is HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions) {
          writer.name("__typename")
          Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("buttons")
          ListAdapter(WrappedAdapter(StackedButtonsFields.ButtonAdapter, false)).toJson(writer, customScalarAdapters, value.buttons)
        } else if (value is HomeWidgetQuery.Data2.HomeTaskWidget.OtherActions) {
          writer.name("__typename")
          Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
        }
      }
    }

    /**
     * No __typename is read or written for a toast, and both message and style are required.
     */
    object ToastAdapter : Adapter<HomeWidgetQuery.Data2.HomeTaskWidget.Toast2> {
      val RESPONSE_NAMES: List<String> = listOf(
        "message",
        "style"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data2.HomeTaskWidget.Toast2 {
        var _message: String? = null
        var _style: ToastStyle? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _message = Adapters.string.fromJson(reader, customScalarAdapters)
            1 -> _style = EnumAdapter6.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return HomeWidgetQuery.Data2.HomeTaskWidget.Toast2(
          message = _message!!,
          style = _style!!
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data2.HomeTaskWidget.Toast2) {
        writer.name("message")
        Adapters.string.toJson(writer, customScalarAdapters, value.message)
        writer.name("style")
        // style is written as its rawValue, while reading goes through EnumAdapter6.
        writer.value(value.style.rawValue)
      }
    }

    /**
     * Groups the per-step adapter with the key list used by the HomeWidgetStepsHeader branch.
     */
    object StepsHeaderFields {
      object StepAdapter : Adapter<HomeWidgetQuery.Data2.HomeTaskWidget.HomeWidgetStepsHeader.Step> {
        val RESPONSE_NAMES: List<String> = listOf(
          "style",
          "label"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data2.HomeTaskWidget.HomeWidgetStepsHeader.Step {
          var _style: HomeWidgetHeaderStepStyle? = null
          var _label: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Step styles are read with HeaderStepStyleAdapter and written back as rawValue.
              0 -> _style = HeaderStepStyleAdapter.fromJson(reader, customScalarAdapters)
              1 -> _label = Adapters.string.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return HomeWidgetQuery.Data2.HomeTaskWidget.HomeWidgetStepsHeader.Step(
            style = _style!!,
            label = _label!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data2.HomeTaskWidget.HomeWidgetStepsHeader.Step) {
          writer.name("style")
          writer.value(value.style.rawValue)
          writer.name("label")
          Adapters.string.toJson(writer, customScalarAdapters, value.label)
        }
      }

      /**
       * Index 0 is "__typename" and 1 is "steps", matching the branches in HeaderAdapter.
       */
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "steps"
      )
    }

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

    object LabelHeaderFields {
      /**
       * Positions here are the branch numbers in HeaderAdapter. For example, "style" at 1 is read
       * by EnumAdapter8, and "label" at 2 as a string.
       */
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "style",
        "label"
      )
    }

    object StackedButtonsFields {
      object ButtonAdapter : Adapter<HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions.Button> {
        object ActionAdapter : Adapter<HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions.Button.Action> {
          object OpenUrlActionFields {
            object ConfirmationDialogAdapter : Adapter<HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions.Button.HomeWidgetOpenUrlAction.ConfirmationDialog2> {
              val RESPONSE_NAMES: List<String> = listOf(
                "__typename",
                "title",
                "message",
                "primaryCta",
                "secondaryCta"
              )

              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions.Button.HomeWidgetOpenUrlAction.ConfirmationDialog2 {
                // Unlike the type-switching adapters, __typename here starts null and is an
                // ordinary field at index 0. An object without it fails at the !! below.
                var _typename: String? = null
                var _title: String? = null
                var _message: List<String>? = null
                var _primaryCta: String? = null
                var _secondaryCta: String? = null
                while (true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = Adapters.string.fromJson(reader, customScalarAdapters)
                    1 -> _title = Adapters.string.fromJson(reader, customScalarAdapters)
                    // message is a list of strings, not a single string. It is written back with
                    // ListAdapter(Adapters.string).
                    2 -> _message = ListAdapters.readList(Adapters.string, reader, customScalarAdapters)
                    3 -> _primaryCta = Adapters.string.fromJson(reader, customScalarAdapters)
                    4 -> _secondaryCta = Adapters.string.fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                // All five fields are required, including both CTA labels.
                return HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions.Button.HomeWidgetOpenUrlAction.ConfirmationDialog2(
                  __typename = _typename!!,
                  title = _title!!,
                  message = _message!!,
                  primaryCta = _primaryCta!!,
                  secondaryCta = _secondaryCta!!
                )
              }

              override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions.Button.HomeWidgetOpenUrlAction.ConfirmationDialog2) {
                writer.name("__typename")
                Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("title")
                Adapters.string.toJson(writer, customScalarAdapters, value.title)
                writer.name("message")
                ListAdapter(Adapters.string).toJson(writer, customScalarAdapters, value.message)
                writer.name("primaryCta")
                Adapters.string.toJson(writer, customScalarAdapters, value.primaryCta)
                writer.name("secondaryCta")
                Adapters.string.toJson(writer, customScalarAdapters, value.secondaryCta)
              }
            }

            /**
             * Index 1 "url" and index 2 "confirmationDialog" match the branches in
             * ActionAdapter.fromJson.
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

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions.Button.Action {
            // Only "HomeWidgetOpenUrlAction" gets url and a dialog. Any other action type keeps
            // just its name.
            var __typename: String = ReaderHelpers.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
            return when(__typename) {
              "HomeWidgetOpenUrlAction" -> {
                var _typename: String? = __typename
                var _url: String? = null
                var _confirmationDialog: HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions.Button.HomeWidgetOpenUrlAction.ConfirmationDialog2? = null
                while (true) {
                  when (reader.selectName(OpenUrlActionFields.RESPONSE_NAMES)) {
                    0 -> _typename = Adapters.string.fromJson(reader, customScalarAdapters)
                    1 -> _url = Adapters.string.fromJson(reader, customScalarAdapters)
                    // The dialog is optional: a missing key leaves it null and the action is still
                    // built.
                    2 -> _confirmationDialog = Adapters.nullable(WrappedAdapter(OpenUrlActionFields.ConfirmationDialogAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions.Button.HomeWidgetOpenUrlAction(
                  __typename = _typename!!,
                  url = _url!!,
                  confirmationDialog = _confirmationDialog
                )
              }
              else -> {
                var _typename: String = __typename
                while (true) {
                  when (reader.selectName(FallbackActionFields.RESPONSE_NAMES)) {
                    0 -> _typename = Adapters.string.fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }
                HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions.Button.OtherAction(
                  __typename = _typename
                )
              }
            }
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions.Button.Action) {
            if (value is HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions.Button.HomeWidgetOpenUrlAction) {
              writer.name("__typename")
              Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("url")
              Adapters.string.toJson(writer, customScalarAdapters, value.url)
              writer.name("confirmationDialog")
              // The key is always written. A null dialog goes through the nullable wrapper.
              Adapters.nullable(WrappedAdapter(OpenUrlActionFields.ConfirmationDialogAdapter, false)).toJson(writer, customScalarAdapters, value.confirmationDialog)
            } else if (value is HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions.Button.OtherAction) {
              writer.name("__typename")
              Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
            }
          }
        }

        /**
         * The order gives the branch numbers in fromJson: label 0, style 1, action 2.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "label",
          "style",
          "action"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions.Button {
          var _label: String? = null
          var _style: HomeWidgetButtonStyle? = null
          var _action: HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions.Button.Action? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _label = Adapters.string.fromJson(reader, customScalarAdapters)
              1 -> _style = EnumAdapter7.fromJson(reader, customScalarAdapters)
              // action is not wrapped in Adapters.nullable, unlike actions and toast on the
              // widget, so every button must have one.
              2 -> _action = WrappedAdapter(ActionAdapter, false).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions.Button(
            label = _label!!,
            style = _style!!,
            action = _action!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data2.HomeTaskWidget.StackedButtonsContainerActions.Button) {
          writer.name("label")
          Adapters.string.toJson(writer, customScalarAdapters, value.label)
          writer.name("style")
          // The button style is written as its rawValue, while reading goes through EnumAdapter7.
          writer.value(value.style.rawValue)
          writer.name("action")
          WrappedAdapter(ActionAdapter, false).toJson(writer, customScalarAdapters, value.action)
        }
      }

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

    object MessageBodyFields {
      /**
       * Indices 2 to 4 are the optional fields, which are read with nullableString.
       */
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "message",
        "address",
        "time",
        "badge"
      )
    }

    /**
     * Keys of HomeTaskWidget, used by HomeTaskWidgetAdapter. "header" at 2 through "toast" at 5
     * match its branches.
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
   * Picks the widget type by name. "HomeTaskWidget" reads all six fields, and anything else
   * becomes OtherHomeWidget.
   */
  object HomeTaskWidgetAdapter : Adapter<HomeWidgetQuery.Data2.HomeWidget> {
    object FallbackWidgetFields {
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
      )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeWidgetQuery.Data2.HomeWidget {
      var __typename: String = ReaderHelpers.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
      return when(__typename) {
        "HomeTaskWidget" -> {
          var _typename: String? = __typename
          var _title: String? = null
          var _header: HomeWidgetQuery.Data2.HomeTaskWidget.Header? = null
          var _body: HomeWidgetQuery.Data2.HomeTaskWidget.Body? = null
          var _actions: HomeWidgetQuery.Data2.HomeTaskWidget.Actions? = null
          var _toast: HomeWidgetQuery.Data2.HomeTaskWidget.Toast2? = null
          while (true) {
            // The key list lives in HomeWidgetData, so a change there shifts these branch numbers.
            when (reader.selectName(HomeWidgetData.RESPONSE_NAMES)) {
              0 -> _typename = Adapters.string.fromJson(reader, customScalarAdapters)
              1 -> _title = Adapters.string.fromJson(reader, customScalarAdapters)
              2 -> _header = WrappedAdapter(HomeWidgetData.HeaderAdapter, false).fromJson(reader, customScalarAdapters)
              3 -> _body = WrappedAdapter(HomeWidgetData.BodyAdapter, false).fromJson(reader, customScalarAdapters)
              // actions and toast go through Adapters.nullable, so they may be missing. header and
              // body may not.
              4 -> _actions = Adapters.nullable(WrappedAdapter(HomeWidgetData.ActionsAdapter, false)).fromJson(reader, customScalarAdapters)
              5 -> _toast = Adapters.nullable(WrappedAdapter(HomeWidgetData.ToastAdapter, false)).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // title, header and body are required. The !! fails when any of them was never read.
          HomeWidgetQuery.Data2.HomeTaskWidget(
            __typename = _typename!!,
            title = _title!!,
            header = _header!!,
            body = _body!!,
            actions = _actions,
            toast = _toast
          )
        }
        else -> {
          var _typename: String = __typename
          while (true) {
            when (reader.selectName(FallbackWidgetFields.RESPONSE_NAMES)) {
              0 -> _typename = Adapters.string.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          HomeWidgetQuery.Data2.OtherHomeWidget(
            __typename = _typename
          )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeWidgetQuery.Data2.HomeWidget) {
      // Fields are written in HomeWidgetData.RESPONSE_NAMES order. The nullable actions and toast
      // are still written as keys, even when null.
      if (value is HomeWidgetQuery.Data2.HomeTaskWidget) {
        writer.name("__typename")
        Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("title")
        Adapters.string.toJson(writer, customScalarAdapters, value.title)
        writer.name("header")
        WrappedAdapter(HomeWidgetData.HeaderAdapter, false).toJson(writer, customScalarAdapters, value.header)
        writer.name("body")
        WrappedAdapter(HomeWidgetData.BodyAdapter, false).toJson(writer, customScalarAdapters, value.body)
        writer.name("actions")
        Adapters.nullable(WrappedAdapter(HomeWidgetData.ActionsAdapter, false)).toJson(writer, customScalarAdapters, value.actions)
        writer.name("toast")
        Adapters.nullable(WrappedAdapter(HomeWidgetData.ToastAdapter, false)).toJson(writer, customScalarAdapters, value.toast)
      } else if (value is HomeWidgetQuery.Data2.OtherHomeWidget) {
        writer.name("__typename")
        Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
      }
    }
  }
}
