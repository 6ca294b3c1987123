package app.auth2

import app.notifications.Environment2

/** Gives the Auth0 audience that tokens are requested for, per environment. */
interface AuthZeroNetworkSource {
    suspend fun getAudience(environment: Environment2): String
}
