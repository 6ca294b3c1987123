/*
 * Internal configurer that makes a navigation argument an optional string, null when the route
 * omits it.
 */
package app.auth

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object OptionalNavArgConfigurer : (NavArgumentBuilder) -> Unit {
    override fun invoke(argument: NavArgumentBuilder) {
        with(argument) {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }
    }
}
