/*
 * Sets up a deep link builder so that its destination matches the app-scheme partnerships URI
 * pattern.
 */
package app.nav

import androidx.navigation.NavDeepLinkDslBuilder

internal object PartnershipsAppDeepLink : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = "exampleapp://partnerships"
    }
}
