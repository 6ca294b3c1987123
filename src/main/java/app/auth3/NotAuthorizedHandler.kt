package app.auth3

/**
 * Signs the user out when the token can no longer be had.
 */
interface NotAuthorizedHandler {
    suspend fun signOut()
}
