package app.ui.theme

import java.time.LocalDateTime

/**
 * These are the states of the line under the greeting. Data classes compare by content, which
 * decides when the transition runs. Only LastConnected and Weather carry data; the other states
 * are single objects.
 */
sealed class ConnectionState {
	data class Weather(val weatherDescription: String) : ConnectionState()
	data object Idle : ConnectionState()
	data object Busy : ConnectionState()
	data class LastConnected(val lastConnectedAt: LocalDateTime) : ConnectionState()
	data object Unavailable : ConnectionState()
}
