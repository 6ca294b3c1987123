package app.actions

import app.analytics3.AnalyticsEvent

/** The events the exchange information screen sends to the ride store: shown, then left (confirm or back). */
object RideStoreActions {
    object ShowBleUi : AnalyticsEvent {
        override val name: String = "Exchange Info Shown"
        override val properties: Map<String, Any?> = emptyMap()
    }

    object HideBleUi : AnalyticsEvent {
        override val name: String = "Exchange Info Left"
        override val properties: Map<String, Any?> = emptyMap()
    }
}
