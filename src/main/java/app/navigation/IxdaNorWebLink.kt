/*
 * Registers the https form of the same deep link. Its host and five query placeholders match the
 * custom-scheme pattern exactly.
 */
package app.navigation

import androidx.navigation.NavDeepLinkDslBuilder

internal object IxdaNorWebLink : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(deepLink: NavDeepLinkDslBuilder) {
        deepLink.uriPattern = "https://ixdaNor?address={address}&hasNewFeaturesInApp={hasNewFeaturesInApp}&hasBatteryKeyAttached={hasBatteryKeyAttached}&hasULockDelivered={hasULockDelivered}&hasConnectivityViaHMI={hasConnectivityViaHMI}"
    }
}
