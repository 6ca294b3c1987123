package app.analytics3

/**
 * Read by ErrorListener.track; the no-op tracker never reads it.
 */
interface AnalyticsEvent {
    /** Event name */
    val name: String

    /** Event properties as a map */
    val properties: Map<String, Any?>
}
