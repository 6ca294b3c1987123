/*
 * Deep-link configuration for the app-scheme URI that opens repair booking cancellation.
 */
package app.navigation

import androidx.navigation.NavDeepLinkDslBuilder

val RepairCancelDeepLink = { deepLink: NavDeepLinkDslBuilder ->
    deepLink.uriPattern = "riderapp://repairbooking/cancel"
    Unit
}
