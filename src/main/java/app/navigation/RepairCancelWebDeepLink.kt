/*
 * Same cancellation target as RepairCancelDeepLink, matched from an https web URI.
 */
package app.navigation

import androidx.navigation.NavDeepLinkDslBuilder

val RepairCancelWebDeepLink = { deepLink: NavDeepLinkDslBuilder ->
    deepLink.uriPattern = "https://rider.example/repairbooking/cancel"
    Unit
}
