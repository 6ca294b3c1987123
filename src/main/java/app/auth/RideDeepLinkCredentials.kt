/*
 * Matches custom-scheme links carrying username and password, filling the arguments of the same
 * names.
 */
package app.auth

import androidx.navigation.NavDeepLinkDslBuilder

object RideDeepLinkCredentials : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(it: NavDeepLinkDslBuilder) {
        val pattern: String =
            "exampleapp://l?username={username}&password={password}"
        it.uriPattern = pattern
    }
}
