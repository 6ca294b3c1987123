/*
 * Deep-link builder block that sets the concierge web URI pattern.
 */
package app.concierge.nav

import androidx.navigation.NavDeepLinkDslBuilder

val ConciergeDeepLink2: NavDeepLinkDslBuilder.() -> Unit = {
    uriPattern = "https://app.example/concierge"
}
