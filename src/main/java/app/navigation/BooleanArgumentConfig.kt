package app.navigation

import androidx.navigation.NavArgumentBuilder
import navigation.backstack.NavArgType

internal object BooleanArgumentConfig : (NavArgumentBuilder) -> Unit {
    override fun invoke(argument: NavArgumentBuilder) {
        argument.type = NavArgType.BOOLEAN
        // A missing value reads as false, so the argument is not required.
        argument.defaultValue = false
    }
}
