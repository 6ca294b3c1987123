/*
 * Matches https links carrying code and phone_number query values, filling the code and
 * phoneNumber arguments.
 */
package app.auth

import androidx.navigation.NavDeepLinkDslBuilder

object HttpsCodePhoneNumberDeepLink : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(it: NavDeepLinkDslBuilder) {
        val pattern: String =
            "https://app.example/l?code={code}&phone_number={phoneNumber}"
        it.uriPattern = pattern
    }
}
