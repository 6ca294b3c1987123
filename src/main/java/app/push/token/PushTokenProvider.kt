package app.push.token

/**
 * Supplies the device's push token, or null when there is none.
 */
interface PushTokenProvider {
    suspend fun fetchPushToken(): String?
}
