/*
 * Deep-link builder block that matches the same changeInsurancePackage path as
 * ChangeInsuranceDeepLink, but over https.
 */
package app.concierge.nav

import androidx.navigation.NavDeepLinkDslBuilder

object HttpsInsuranceDeepLink : Function1<NavDeepLinkDslBuilder, Unit> {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = "https://app.example/changeInsurancePackage"
    }

}
