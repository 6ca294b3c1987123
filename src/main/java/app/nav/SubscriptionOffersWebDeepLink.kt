/*
 * Sets up a deep link builder so that its destination matches the web subscription offers URI
 * pattern.
 */
package app.nav

import androidx.navigation.NavDeepLinkDslBuilder

internal object SubscriptionOffersWebDeepLink : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = "https://app.example/subscriptionOffers"
    }
}
