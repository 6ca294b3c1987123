/*
 * Sets the https URI pattern matched for the billing destination.
 */
package app.nav

import androidx.navigation.NavDeepLinkDslBuilder

object BillingWebLink : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = "https://rider.example/billing"
    }
}
