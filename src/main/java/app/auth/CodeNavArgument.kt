/*
 * Configures a navigation argument as a nullable string that defaults to null, so a route can be
 * entered without it.
 */
package app.auth

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object CodeNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(it: NavArgumentBuilder) {
        val argumentBuilder: NavArgumentBuilder = it
        val argType = NavType.StringType
        argumentBuilder.type = argType
        argumentBuilder.nullable = true
        argumentBuilder.defaultValue = null
    }
}
