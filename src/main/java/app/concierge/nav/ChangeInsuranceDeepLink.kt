/*
 * Deep-link builder block that sets the URI pattern to the custom-scheme changeInsurancePackage
 * link and keeps no state.
 */
package app.concierge.nav

import androidx.navigation.NavDeepLinkDslBuilder

object ChangeInsuranceDeepLink : Function1<NavDeepLinkDslBuilder, Unit> {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = "exampleapp://changeInsurancePackage"
    }

}
