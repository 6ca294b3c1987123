package app.navigation

import androidx.navigation.NavArgumentBuilder
import navigation.backstack.NavArgType

object BooleanNavArgDefaultFalseTwo : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArg: NavArgumentBuilder) {
        navArg.type = NavArgType.Bool
        navArg.defaultValue = false
    }
}
