/*
 * Configures a navigation argument as a Boolean that reads false whenever the caller supplies no
 * value.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object BooleanArgumentConfig : (NavArgumentBuilder) -> Unit {
    override fun invoke(argument: NavArgumentBuilder) {
        argument.type = NavType.BoolType
        argument.defaultValue = false
    }
}
