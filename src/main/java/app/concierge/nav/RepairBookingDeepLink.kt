/*
 * Deep-link builder block that sets the app-scheme URI pattern for creating repair bookings.
 */
package app.concierge.nav

import androidx.navigation.NavDeepLinkDslBuilder

val RepairBookingDeepLink: NavDeepLinkDslBuilder.() -> Unit = {
    uriPattern = "exampleapp://repairbooking/create"
}
