/*
 * Models whether a service can be used: Available, or Unavailable with a message and one action,
 * either LearnMore with details or Dismiss.
 */
package subscription

import java.time.ZonedDateTime

sealed interface ServiceAvailability {
    data object Available : ServiceAvailability

    data class Unavailable(
        val message: String,
        val action: Action,
    ) : ServiceAvailability

    sealed interface Action {
        /**
         * Each action kind supplies its own cta.
         */
        val cta: String

        data class LearnMore(
            override val cta: String,
            val title: String,
            val subtitle: String,
            val date: ZonedDateTime?,
            val showContactUs: Boolean
        ) : Action

        data class Dismiss(override val cta: String) : Action
    }
}
