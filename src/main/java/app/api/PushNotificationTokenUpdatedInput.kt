/*
 * Pairs a push notification token with the service it belongs to.
 */
package app.api

data class PushNotificationTokenUpdatedInput(
    val service: PushNotificationService,
    val token: String
)
