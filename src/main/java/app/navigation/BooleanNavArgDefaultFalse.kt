/*
 * Argument builder block that declares a navigation argument as a Boolean, which is false when the
 * route omits it.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object BooleanNavArgDefaultFalse : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArg: NavArgumentBuilder) {
        navArg.type = NavType.BoolType
        navArg.defaultValue = false
    }
}
