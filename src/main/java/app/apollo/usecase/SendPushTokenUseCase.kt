/*
 * Registers the device's push token with the server. sendPushToken reads the current token once
 * and requires both a passing session check and a non-null token. It then sends the token as an
 * FCM token and reports whether a response with data came back. Both refusals return false and log
 * an info message, so callers only learn that nothing was sent.
 */
package app.apollo.usecase

import app.api.PushNotificationService
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.log.Logger2
import app.log.info
import app.log.verbose
import app.context.AppContextProvider
import app.auth5.SessionChecker
import apollo.LazyApolloClient
import apollo.addDoNotStoreContext
import app.graphql2.PushNotificationTokenUpdatedMutation
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class SendPushTokenUseCase @Inject constructor(
    private val lazyApolloClient: LazyApolloClient,
    private val logger: Logger2,
    private val pushTokenProvider: SessionChecker,
    private val tokenStore: AppContextProvider,
) : PushTokenSender {

    override suspend fun sendPushToken(): Boolean {
        // Only the first value of the token flow is used. It is read before the session check, so
        // the read happens even when the check then fails.
        val token = tokenStore.pushTokenFlow().first()

        if (!pushTokenProvider.check()) {
            logger.info { "Could not send token as user is not authorized" }
            return false
        }

        if (token == null) {
            logger.info { "Push token not available to send to the server" }
            return false
        }

        val apolloResponse = lazyApolloClient.fetch().mutation(
            mutation = PushNotificationTokenUpdatedMutation(
                PushNotificationService.FCM,
                token,
            )
        ).addDoNotStoreContext().awaitTransformedRaw()

        // Any ApiResponseWithData subtype counts as sent. Every other response returns false with
        // no logging here.
        return when (apolloResponse) {
            is ApiResponse.ApiResponseWithData -> {
                logger.verbose { "Successfully sent push token to the server" }
                true
            }
            else -> {
                false
            }
        }
    }
}
