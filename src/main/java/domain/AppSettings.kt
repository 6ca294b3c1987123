package domain

/** The app's local settings, under the name the hand-over view model takes them by. */
typealias AppSettings = app.settings.AppSettingsStore
