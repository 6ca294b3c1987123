/*
 * Argument builder block that types a navigation argument as Boolean and makes it false when it is
 * not supplied.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object BooleanNavArgDefaultFalseThree : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArg: NavArgumentBuilder) {
        navArg.type = NavType.BoolType
        navArg.defaultValue = false
    }
}
