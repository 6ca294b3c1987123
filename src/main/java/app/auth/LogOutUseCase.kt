/*
 * Logs the user out on the server by sending a GraphQL LogoutMutation that carries the FCM push
 * token when one exists. logOut fetches the token and then calls logOutInternal. It catches any
 * Exception from the mutation and only logs it at debug level.
 */
package app.auth

import app.api.PushNotificationService
import app.api.PushNotificationTokenUpdatedInput
import apollo.LazyApolloClient
import app.graphql2.LogoutMutation
import app.log.Logger
import app.push.PushTokenFetcher
import com.apollographql.apollo3.api.Optional

class LogOutUseCase(
    private val apolloClient: LazyApolloClient,
    private val tokenProvider: PushTokenFetcher,
    private val logger: Logger,
) {

    suspend fun logOut() {
        // A null token gives an absent Optional, so the mutation omits the input instead of
        // sending null. The fetch runs outside the try, so an exception from it reaches the
        // caller.
        val deregisterPush = Optional.presentIfNotNull(
            tokenProvider.fetchPushToken()
                ?.let {
                    PushNotificationTokenUpdatedInput(PushNotificationService.FCM, it)
                }
        )

        try {
            logOutInternal(deregisterPush)
        } catch (e: Exception) {
            logger.debug("Logout failed: ${e.message}")
        }
    }

    private suspend fun logOutInternal(deregisterPush: Optional<PushNotificationTokenUpdatedInput>) {

        val logoutCall = apolloClient.fetch()
            .mutation(LogoutMutation(deregisterPush))

        // GraphQL errors in the response are raised as an ApolloException.
        logoutCall.execute().dataAssertNoErrors
    }

}
