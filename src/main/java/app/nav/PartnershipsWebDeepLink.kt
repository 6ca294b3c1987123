/*
 * Sets up a deep link builder so that its destination matches the web partnerships URI pattern.
 */
package app.nav

import androidx.navigation.NavDeepLinkDslBuilder

internal object PartnershipsWebDeepLink : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = "https://app.example/partnerships"
    }
}
