package app.notifications

/** The app's notification channels, as the drop-off dependencies name them. */
typealias NotificationConfig = NotificationChannels
