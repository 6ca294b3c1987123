package co.velratix.rider

import androidx.navigation.NavDeepLinkDslBuilder

/**
 * Makes a destination match the custom-scheme rides link.
 */
object RidesDeepLink : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = "companyapp://rides"
    }
}
