package app.concierge.nav

import androidx.navigation.NavArgumentBuilder
import navigation.backstack.NavArgType

/**
 * No default and not nullable, so every route using it must supply a value.
 */
val StringArgument: NavArgumentBuilder.() -> Unit = {
    type = NavArgType.k
}
