/*
 * Deep-link builder block that sets the web URI pattern for creating repair bookings.
 */
package app.concierge.nav

import androidx.navigation.NavDeepLinkDslBuilder

val WebRepairBookingDeepLink: NavDeepLinkDslBuilder.() -> Unit = {
    uriPattern = "https://app.example/repairbooking/create"
}
