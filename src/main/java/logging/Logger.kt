package logging

/** The app's logger, under the name the app's start and view models use. */
typealias Logger = app.log.Logger2
