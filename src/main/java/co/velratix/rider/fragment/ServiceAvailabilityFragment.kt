/*
 * Reports whether service is available, with an optional message whose action is either a plain
 * dismiss button or a learn-more action carrying a title, subtitle, call to action, contact-us
 * flag and optional date. The companion helpers safe-cast the action and return null on a
 * mismatch.
 */
package co.velratix.rider.fragment

import java.time.ZonedDateTime

public interface ServiceAvailabilityFragment {
  public val available: Boolean

  public val message: Message?

  public interface Message {
    public val message: String

    public val action: Action

    public interface Action {
      public val __typename: String

      public companion object {
        public fun Action.asServiceAvailabilityDismissAction(): ServiceAvailabilityDismissActionAction?
            = this as? ServiceAvailabilityDismissActionAction

        public fun Action.asServiceAvailabilityLearnMoreAction(): ServiceAvailabilityLearnMoreActionAction?
            = this as? ServiceAvailabilityLearnMoreActionAction
      }
    }

    public interface ServiceAvailabilityLearnMoreActionAction : Action {
      public val showContactUs: Boolean

      public val title: String

      public val subtitle: String

      public val cta: String

      /**
       * Nullable, so any display of this date must handle its absence.
       */
      public val date: ZonedDateTime?

      override val __typename: String
    }

    public interface ServiceAvailabilityDismissActionAction : Action {
      public val cta: String

      override val __typename: String
    }
  }
}
