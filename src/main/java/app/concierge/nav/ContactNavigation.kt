/*
 * Route-string navigation helpers. With a null slug the route is "support"; slug "abc" gives
 * "support?slug=abc".
 */
package app.concierge.nav

import navigation.backstack.AppNavController

internal fun AppNavController.addContactUsRoute() {
    navigate("contactUs")
}

internal fun AppNavController.addSupportRoute(slug: String?) {
    this.navigate(
        "support${slug?.let { "?slug=$it" }.orEmpty()}",
        EmptyNavOptionsBuilder
    )
}
