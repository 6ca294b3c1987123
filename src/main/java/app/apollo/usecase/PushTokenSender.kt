package app.apollo.usecase

/** Registers the device's push token with the member API; true when the server took it. */
interface PushTokenSender {
    suspend fun sendPushToken(): Boolean
}
