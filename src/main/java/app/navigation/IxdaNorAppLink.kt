/*
 * Registers a deep link on the app's custom scheme. Its five query placeholders fill the
 * destination arguments that carry the same names.
 */
package app.navigation

import androidx.navigation.NavDeepLinkDslBuilder

internal object IxdaNorAppLink : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(deepLink: NavDeepLinkDslBuilder) {
        deepLink.uriPattern = "exampleapp://ixdaNor?address={address}&hasNewFeaturesInApp={hasNewFeaturesInApp}&hasBatteryKeyAttached={hasBatteryKeyAttached}&hasULockDelivered={hasULockDelivered}&hasConnectivityViaHMI={hasConnectivityViaHMI}"
    }
}
