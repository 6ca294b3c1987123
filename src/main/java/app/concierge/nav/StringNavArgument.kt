package app.concierge.nav

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Sets the argument type to NavType.StringType, the same type ObjectNavArgument sets.
 */
object StringNavArgument : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }

}
