/*
 * Sets a deep link's URI pattern to the same string used as the offers route.
 */
package app.nav

import androidx.navigation.NavDeepLinkDslBuilder

internal object OffersDeepLinkBuilder : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(navDeepLink: NavDeepLinkDslBuilder) {
        navDeepLink.uriPattern = "MoreSubscriptionOffers"
    }
}
