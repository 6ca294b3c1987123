package co.velratix.rider.handover.telrimex

import app.claim.vehicle.TelriMexStep

/*
 * The step model (app.claim.vehicle.TelriMexStep) under the names SubscribeStateCollector reads it by.
 */
internal val TelriMexStep.MainSection.InfoStepsContent.items get() = steps
internal val TelriMexStep.MainSection.InfoStep.icon get() = feature
internal val TelriMexStep.MainSection.ChecklistContent.ChecklistItem.icon get() = feature
internal val TelriMexStep.MainSection.ChecklistContent.uncheckedDialog get() = confirmationToUncheck
internal val TelriMexStep.MainSection.CallContent.phoneNumber get() = number
internal val TelriMexStep.MainSection.CallContent.callId get() = id

/** A video the rider may not skip must be watched. */
internal val TelriMexStep.MainSection.VideoContent.mustBeWatched get() = !canSkip
internal val TelriMexStep.StepActions.SingleButtonActions.cta get() = action
internal val TelriMexStep.StepActions.ExternalUrlActions.openUrlCta get() = openUrl
internal val TelriMexStep.StepActions.ExternalUrlActions.backToUrlCta get() = secondary
internal val TelriMexStep.StepActions.ExternalUrlActions.continueCta get() = primary
