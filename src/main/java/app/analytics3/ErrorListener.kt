package app.analytics3

/**
 * Receives the app's analytics events.
 */
interface ErrorListener {
    fun track(event: AnalyticsEvent)
}
