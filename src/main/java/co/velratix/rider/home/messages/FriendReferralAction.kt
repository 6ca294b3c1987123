/*
 * Handles a tap on the friend referral banner. It sends an in-app banner CTA-tapped analytics
 * event tagged FriendReferral through messageSender before running onComplete.
 */
package co.velratix.rider.home.messages

import app.analytics.events.InAppBannerCtaTappedEvent
import app.analytics.events.OnboardingPrompt
import app.analytics3.ErrorListener
import app.analytics3.send

class FriendReferralAction(
    private val messageSender: ErrorListener,
    private val onComplete: () -> Unit
) : () -> Unit {

    override fun invoke() {
        messageSender.send(InAppBannerCtaTappedEvent(OnboardingPrompt.FriendReferral))
        onComplete()
    }
}
