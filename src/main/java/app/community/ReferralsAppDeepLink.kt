/*
 * Sets the custom-scheme URI pattern that opens the referrals deep link destination.
 */
package app.community

import androidx.navigation.NavDeepLinkDslBuilder

object ReferralsAppDeepLink {
    fun build(navDeepLink: NavDeepLinkDslBuilder) {
        navDeepLink.uriPattern = "riderapp://referrals"
    }
}
