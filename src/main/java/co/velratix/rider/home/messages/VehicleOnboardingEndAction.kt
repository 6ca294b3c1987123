package co.velratix.rider.home.messages

import app.analytics.events.InAppBannerCtaTappedEvent
import app.analytics.events.OnboardingPrompt
import app.analytics3.ErrorListener as RideStore
import app.analytics3.log

/** Handles a tap on the call to action of the vehicle onboarding end banner in the home screen. */
internal class VehicleOnboardingEndAction(private val eventSink : RideStore, private val onGoToSupport: () -> Unit, private val onDismiss: () -> Unit) : () -> Unit {
    /**
     * The tap is logged and support is opened before the banner is dismissed.
     */
    override fun invoke() {
        eventSink.log(InAppBannerCtaTappedEvent(OnboardingPrompt.VehicleOnboardingEndBanner))
        onGoToSupport()
        onDismiss()
    }
}
