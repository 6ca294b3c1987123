package app.analytics

/** The analytics "track" interface under the name the bike home imports it by. */
typealias AnalyticsTracker = app.analytics3.ErrorListener
