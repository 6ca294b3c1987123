package analytics

import androidx.compose.runtime.Composable
import app.analytics3.AnalyticsEvent

/** The screen's [Analytics], read as LocalAnalytics.current like a composition local. */
object LocalAnalytics {
    val current: Analytics
        @Composable get() = rememberAnalytics()
}

/** Logs an event that has a name and no properties. */
fun Analytics.logEvent(name: String) = log(NamedEvent(name))

private data class NamedEvent(override val name: String) : AnalyticsEvent {
    override val properties: Map<String, Any?> = emptyMap()
}
