/*
 * Reports whether Amplify's current auth session is signed in; any exception from the fetch
 * reaches the caller.
 */
package app.auth3

import app.auth5.SessionChecker
import com.amplifyframework.kotlin.auth.Auth

class CognitoHasValidCredentialsUseCase(
    private val cognitoAuth: Auth,
): SessionChecker {

    override suspend fun check(): Boolean {
        return cognitoAuth.fetchAuthSession().isSignedIn
    }
}
