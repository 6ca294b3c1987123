/*
 * Holds optional phone number, code, username and password values, each null unless supplied.
 */
package app.auth

data class AuthDeeplinkParams(
    val phoneNumber: String? = null,
    val code: String? = null,
    val username: String? = null,
    val password: String? = null,
)
