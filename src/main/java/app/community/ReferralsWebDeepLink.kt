/*
 * Sets the web URL pattern that opens the referrals deep link destination.
 */
package app.community

import androidx.navigation.NavDeepLinkDslBuilder

object ReferralsWebDeepLink {
    fun build(navDeepLink: NavDeepLinkDslBuilder) {
        navDeepLink.uriPattern = "https://rider.example/referrals"
    }
}
