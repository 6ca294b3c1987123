/*
 * Applied to a navigation argument builder, it sets that argument's type to string.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object BookingIdNavArgument : (NavArgumentBuilder) -> Unit {
        override fun invoke(navArgument: NavArgumentBuilder) {
            navArgument.type = NavType.StringType
        }
    }
