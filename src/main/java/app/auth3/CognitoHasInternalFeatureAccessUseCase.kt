/*
 * Decides whether the signed-in Cognito user belongs to the employees group, and caches the answer
 * by user id so that repeat calls skip the session fetch.
 */
package app.auth3

import app.analytics3.SuspendingBooleanSource
import app.log.Logger2
import com.amazonaws.mobile.client.AWSMobileClient
import com.amplifyframework.kotlin.auth.Auth
import errors.ExceptionWithMessage

class CognitoHasInternalFeatureAccessUseCase(
    private val awsMobileClient: AWSMobileClient,
    private val cognitoAuth: Auth,
    private val logger: Logger2,
) : SuspendingBooleanSource {

    private data class UserAccess(val userId: String, val hasAccess: Boolean)

    private var cachedUserAccess: UserAccess? = null

    override suspend fun isEnabled(): Boolean {
        // A failed lookup yields null, which never matches a cached id, so a fresh check follows.
        val userId: String? = try {
            cognitoAuth.getCurrentUser()?.userId
        } catch (e: Exception) {
            logger.error(ExceptionWithMessage("cannot get user id", e))
            null
        }

        cachedUserAccess?.let {
            // For example, if the cache holds user A, a call for A returns the cached answer,
            // while a call for B falls through and refetches.
            if (userId == it.userId) return it.hasAccess
        }

        cachedUserAccess = try {
            cognitoAuth.fetchAuthSession() // loads the session before the tokens are read
            val groups = awsMobileClient.tokens.accessToken.getClaim("cognito:groups")
            UserAccess(userId = cognitoAuth.getCurrentUser()!!.userId, hasAccess = groups?.contains("employees") == true)
        } catch (e: Exception) {
            logger.error(ExceptionWithMessage("cannot get access data", e))
            // Returning here skips the assignment, so any earlier cache entry stays. A missing
            // current user also lands here through the !! throw.
            return false
        }

        return cachedUserAccess!!.hasAccess
    }

}
