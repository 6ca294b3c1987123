package appevents

// The events the drop-off screen reports from its combination lock sheet, under the names it
// imports them by: the code entered, and the code-mismatch screen viewed.
typealias OpenSettingsEvent = app.analytics.events.CombinationLockCodeEnteredEvent
typealias OpenAppInfoEvent = app.analytics.events.CombinationLockMismatchScreenViewedEvent

/** The screens the events name. */
object Screens {
    object Ride {
        val DropOff: app.analytics.events.ScreenDestination = app.analytics.events.ScreenDestination.DropOff
    }
}
