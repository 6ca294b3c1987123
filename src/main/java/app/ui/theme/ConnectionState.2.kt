package app.ui.theme

import java.time.LocalDateTime

/**
 * Only LastConnected and Weather carry data; the other states are single objects.
 */
sealed class ConnectionState {
    object Idle: ConnectionState()
    object Busy: ConnectionState()
    object Unavailable: ConnectionState()
    data class LastConnected(val lastConnectedAt: LocalDateTime): ConnectionState()
    data class Weather(val weatherDescription: String): ConnectionState()
}
