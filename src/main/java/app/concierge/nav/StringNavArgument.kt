package app.concierge.nav

import androidx.navigation.NavArgumentBuilder
import navigation.backstack.NavArgType

/**
 * Sets the argument type to NavArgType.DEFAULT, the same type ObjectNavArgument sets.
 */
object StringNavArgument : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavArgType.DEFAULT
    }

}
