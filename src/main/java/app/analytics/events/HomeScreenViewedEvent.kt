/*
 * Analytics event for a home screen view, carrying the theme, the location permission state and
 * the sign-in provider.
 */
package app.analytics.events

import app.analytics3.AnalyticsEvent
import app.auth5.AuthProvider

class HomeScreenViewedEvent(
    val darkTheme: Boolean,
    val hasLocationPermission: Boolean,
    val authProvider: AuthProvider,
) : AnalyticsEvent {
    override val name: String = "Home Screen Viewed"

    /**
     * The map is built anew on each read, and the provider is reported by its name in lower case.
     */
    override val properties: Map<String, Any>
        get() = mapOf(
            "dark_theme" to darkTheme,
            "has_location_permission" to hasLocationPermission,
            "auth" to authProvider.name.lowercase(),
        )
}
