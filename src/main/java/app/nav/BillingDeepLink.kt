/*
 * Sets the custom-scheme URI pattern matched for the billing destination.
 */
package app.nav

import androidx.navigation.NavDeepLinkDslBuilder

object BillingDeepLink : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = "riderapp://billing"
    }
}
