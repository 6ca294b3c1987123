/*
 * Successful TokenResult carrying the token as a string.
 */
package app.auth3

data class Success(
    val token: String,
) : TokenResult
