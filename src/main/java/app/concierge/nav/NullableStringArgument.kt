package app.concierge.nav

import androidx.navigation.NavArgumentBuilder
import navigation.backstack.NavArgType

/**
 * Nullable with a null default, so the route may omit it; readers must handle null.
 */
val NullableStringArgument: NavArgumentBuilder.() -> Unit = {
    type = NavArgType.k
    nullable = true
    defaultValue = null
}
