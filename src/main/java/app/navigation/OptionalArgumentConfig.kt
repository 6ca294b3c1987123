/*
 * Configures a navigation argument as a nullable string that defaults to null when the route or
 * link omits it.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object OptionalArgumentConfig : (NavArgumentBuilder) -> Unit {
    override fun invoke(argument: NavArgumentBuilder) {
        argument.type = NavType.StringType
        argument.nullable = true
        argument.defaultValue = null
    }
}
