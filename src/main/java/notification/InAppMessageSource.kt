package notification

/**
 * The in-app messages that push messages leave pending for the home banners.
 */
interface InAppMessageSource {
    suspend fun setRemoteInAppMessageAsShown(type: NotificationType)
}
