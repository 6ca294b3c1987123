/*
 * Matches custom-scheme links carrying code and phone_number, filling the code and phoneNumber
 * arguments.
 */
package app.auth

import androidx.navigation.NavDeepLinkDslBuilder

object RideDeepLinkCodePhoneNumber : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(it: NavDeepLinkDslBuilder) {
        val pattern: String =
            "exampleapp://l?code={code}&phone_number={phoneNumber}"
        it.uriPattern = pattern
    }
}
