package co.velratix.rider.handover.telrimex

/* The event fields under the names the view model reads them by. */
internal val TelriMexEvent.UpdateChecklistItem.itemId: String get() = itemKey
internal val TelriMexEvent.UpdateChecklistItem.checked: Boolean get() = isChecked
internal val TelriMexEvent.StartCountDown.durationMillis: Long get() = startValueInMilliseconds

/** When a video's countdown runs out, its step counts as done, so its continue action opens. */
internal val TelriMexEvent.StartCountDown.onFinishAction: TelriMexEvent get() = TelriMexEvent.MarkStepCompleted
