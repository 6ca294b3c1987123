/*
 * Describes a task widget on the home screen: a title, an optional toast, a header shown as either
 * a label or a row of steps, a message body, and optional stacked buttons that each open a URL,
 * possibly behind a confirmation dialog. Every polymorphic part carries __typename and a companion
 * helper that narrows it by safe cast, returning null when the object is not that subtype.
 */
package co.velratix.rider.fragment

import app.api.HomeWidgetButtonStyle
import app.api.HomeWidgetHeaderStepStyle
import app.api.HomeWidgetLabelHeaderStyle
import app.api.ToastStyle

/**
 * Extends HomeWidgetFragment, which is why HomeWidgetFragment.asHomeTaskWidget can return this
 * type.
 */
public interface HomeTaskWidgetHomeWidgetFragment : HomeWidgetFragment {
  public val title: String

  public val toast: Toast?

  public val header: Header

  public val body: Body

  public val actions: Actions?

  override val __typename: String

  public interface Toast {
    public val message: String

    public val style: ToastStyle
  }

  public interface Header {
    public val __typename: String

    public companion object {
      public fun Header.asHomeWidgetLabelHeader(): HomeWidgetLabelHeaderHeader? = this as?
          HomeWidgetLabelHeaderHeader

      public fun Header.asHomeWidgetStepsHeader(): HomeWidgetStepsHeaderHeader? = this as?
          HomeWidgetStepsHeaderHeader
    }
  }

  public interface HomeWidgetStepsHeaderHeader : Header {
    public val steps: List<Step>

    override val __typename: String

    public interface Step {
      public val label: String

      public val style: HomeWidgetHeaderStepStyle
    }
  }

  public interface HomeWidgetLabelHeaderHeader : Header {
    public val label: String

    public val style: HomeWidgetLabelHeaderStyle

    override val __typename: String
  }

  /**
   * Only one narrowing helper exists, so a body of any other subtype leaves
   * asHomeWidgetMessageBody returning null.
   */
  public interface Body {
    public val __typename: String

    public companion object {
      public fun Body.asHomeWidgetMessageBody(): HomeWidgetMessageBodyBody? = this as?
          HomeWidgetMessageBodyBody
    }
  }

  public interface HomeWidgetMessageBodyBody : Body {
    public val message: String

    /**
     * badge, time and address are all nullable and may each be absent independently of the others.
     */
    public val badge: String?

    public val time: String?

    public val address: String?

    override val __typename: String
  }

  /**
   * The actions block itself is nullable, and when present only the stacked-buttons subtype has a
   * helper.
   */
  public interface Actions {
    public val __typename: String

    public companion object {
      public fun Actions.asHomeWidgetStackedButtonsContainer(): HomeWidgetStackedButtonsContainerActions?
          = this as? HomeWidgetStackedButtonsContainerActions
    }
  }

  public interface HomeWidgetStackedButtonsContainerActions : Actions {
    public val buttons: List<Button>

    override val __typename: String

    public interface Button {
      public val label: String

      public val style: HomeWidgetButtonStyle

      public val action: Action

      public interface Action {
        public val __typename: String

        public companion object {
          public fun Action.asHomeWidgetOpenUrlAction(): HomeWidgetOpenUrlActionAction? = this as?
              HomeWidgetOpenUrlActionAction
        }
      }

      public interface HomeWidgetOpenUrlActionAction : Action {
        /**
         * When null, no confirmation dialog data comes with this URL action.
         */
        public val confirmationDialog: ConfirmationDialog?

        public val url: String

        override val __typename: String

        public interface ConfirmationDialog : ConfirmationDialogFragment {
          override val title: String

          override val message: List<String>

          override val primaryCta: String

          override val secondaryCta: String

          public val __typename: String

          public companion object {
            /**
             * Returns the same object typed as ConfirmationDialogFragment, so shared dialog code
             * accepts it without conversion.
             */
            public fun ConfirmationDialog.confirmationDialogFragment(): ConfirmationDialogFragment =
                this
          }
        }
      }
    }
  }
}
