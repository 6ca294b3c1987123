/*
 * Sets the custom-scheme URI pattern matched for the business destination.
 */
package app.nav

import androidx.navigation.NavDeepLinkDslBuilder

object BusinessDeepLink : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = "riderapp://business"
    }
}
