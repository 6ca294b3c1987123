/*
 * Deep link builder block that matches the BIKE_STOLEN delivery booking creation URI to this
 * destination.
 */
package app.navigation

import androidx.navigation.NavDeepLinkDslBuilder

object DeepLinkBikeStolen : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(navDeepLinkBuilder: NavDeepLinkDslBuilder) {
        navDeepLinkBuilder.uriPattern = "exampleapp://deliverybooking/create/BIKE_STOLEN"
    }
}
