/*
 * Deep-link configuration that matches the https service URL to its destination, alongside the
 * custom-scheme pattern.
 */
package app.concierge.nav

import androidx.navigation.NavDeepLinkDslBuilder

internal object ServiceWebDeepLinkBuilder : (NavDeepLinkDslBuilder) -> Unit {

    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = "https://company.example/service"
    }

}
