package app.notification

/**
 * The class name of co.velratix.rider.MainActivity, which the notification intents open. Named by
 * string so this package compiles apart from the activity's screen chain.
 */
internal const val MAIN_ACTIVITY = "co.velratix.rider.MainActivity"
