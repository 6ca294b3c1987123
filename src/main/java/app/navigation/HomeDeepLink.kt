/*
 * Deep-link configuration that sets the URI pattern a destination answers to for the home screen.
 */
package app.navigation

import androidx.navigation.NavDeepLinkDslBuilder

val HomeDeepLink = { deepLink: NavDeepLinkDslBuilder ->
    deepLink.uriPattern = "riderapp://home"
    Unit
}
