/*
 * Navigation argument builder block that sets the argument's type to NavType.StringType and
 * changes nothing else.
 */
package app.concierge.nav

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object ObjectNavArgument : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }

}
