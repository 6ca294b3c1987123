package ctas

import app.claim.vehicle.TelriMexStep
import app.claim.vehicle.TelriMexStep.Cta
import app.torravo.CountDown
import app.ui.SliderState
import co.velratix.rider.handover.telrimex.TelriMexState.Actions.ActionProperties
import co.velratix.rider.handover.telrimex.TelriMexState.Actions.ActionProperties.ActionType

/**
 * A step's call to action as its button shows it: loading while the view model works, counting down while
 * [countdown] runs, and held back on a video that must be watched until it has been.
 */
fun Cta.map(
    isLoading: Boolean,
    countdown: Int?,
    mainSection: TelriMexStep.MainSection,
    watchedVideoUrls: Collection<String>,
): ActionProperties {
    val video = mainSection as? TelriMexStep.MainSection.VideoContent
    val counting = countdown != null && countdown > 0
    val state = when {
        isLoading -> SliderState.LOADING
        counting -> SliderState.COUNTDOWN
        video != null && !video.canSkip && video.videoUrl !in watchedVideoUrls -> SliderState.DISABLED
        else -> SliderState.ENABLED
    }
    val actionType = when (this) {
        is Cta.NextStepCta -> ActionType.NextStep
        is Cta.ExitBranchCta -> ActionType.ExitBranch
        is Cta.ContactUsCta -> ActionType.ContactUs
        is Cta.BluetoothCta -> ActionType.Bluetooth
        is Cta.OpenUrlCta -> ActionType.OpenUrl(url)
        is Cta.OpenGateCta -> ActionType.OpenGate
    }
    val confirmation = when (this) {
        is Cta.NextStepCta -> confirmation
        is Cta.OpenGateCta -> confirmToOpen
        else -> null
    }
    return ActionProperties(
        text = label,
        countDown = if (counting) CountDown(video?.videoUrl.orEmpty(), countdown.toString()) else null,
        state = state,
        actionType = actionType,
        isPrimary = isPrimary,
        confirmationDialog = confirmation,
    )
}
