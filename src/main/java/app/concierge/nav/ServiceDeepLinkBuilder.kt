/*
 * Deep-link configuration that matches the app's custom-scheme service URI to the destination it
 * is attached to.
 */
package app.concierge.nav

import androidx.navigation.NavDeepLinkDslBuilder

internal object ServiceDeepLinkBuilder : (NavDeepLinkDslBuilder) -> Unit {

    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = "exampleapp://service"
    }

}
