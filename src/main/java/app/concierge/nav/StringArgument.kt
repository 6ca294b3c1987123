/*
 * Argument builder that types a navigation argument as a string, leaving nullable and the default
 * value unset.
 */
package app.concierge.nav

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val StringArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
