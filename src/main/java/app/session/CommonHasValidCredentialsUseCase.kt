/*
 * Reports valid credentials when either checker says so, asking the Cognito checker only after the
 * Auth0 checker returns false.
 */
package app.session

import app.auth2.AuthZeroHasValidCredentialsUseCase
import app.auth3.CognitoHasValidCredentialsUseCase
import app.auth5.SessionChecker

class CommonHasValidCredentialsUseCase (
    private val localCredentialsChecker : AuthZeroHasValidCredentialsUseCase,
    private val remoteCredentialsChecker: CognitoHasValidCredentialsUseCase

) : SessionChecker {
    override suspend fun check() : Boolean {
        // A true result from the Auth0 checker short-circuits, so the remote check never runs.
        return if(!localCredentialsChecker.check()){
            remoteCredentialsChecker.check()
        }else{
            true
        }
    }
}
