/*
 * Handles a tap on the email verification banner. It sends an in-app banner CTA-tapped analytics
 * event tagged EmailVerification through messageSender, then runs onComplete.
 */
package co.velratix.rider.home.messages

import app.analytics.events.InAppBannerCtaTappedEvent
import app.analytics.events.OnboardingPrompt
import app.analytics3.ErrorListener
import app.analytics3.send

class EmailVerificationAction(
    private val messageSender: ErrorListener,
    private val onComplete: () -> Unit
) : () -> Unit {

    override fun invoke() {
        messageSender.send(InAppBannerCtaTappedEvent(OnboardingPrompt.EmailVerification))
        onComplete()
    }
}
