/*
 * Sets the https URI pattern matched for the business destination.
 */
package app.nav

import androidx.navigation.NavDeepLinkDslBuilder

object BusinessWebLink : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = "https://rider.example/business"
    }
}
