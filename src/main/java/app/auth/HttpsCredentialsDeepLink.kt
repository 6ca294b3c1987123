/*
 * Matches https links carrying username and password query values, filling the arguments of the
 * same names.
 */
package app.auth

import androidx.navigation.NavDeepLinkDslBuilder

object HttpsCredentialsDeepLink : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(it: NavDeepLinkDslBuilder) {
        val pattern: String =
            "https://app.example/l?username={username}&password={password}"
        it.uriPattern = pattern
    }
}
