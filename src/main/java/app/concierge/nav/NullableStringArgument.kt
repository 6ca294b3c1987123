/*
 * Argument builder for an optional string argument that may be null and defaults to null.
 */
package app.concierge.nav

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val NullableStringArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}
