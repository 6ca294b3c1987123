package co.velratix.rider

import androidx.navigation.NavDeepLinkDslBuilder

/**
 * Makes a destination match the https rides link.
 */
object RidesWebDeepLink : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = "https://company.example/rides"
    }
}
