/*
 * A navigation argument builder block that declares the argument's type as string.
 */
package app.auth

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object StringNavArgumentBuilder : Function1<NavArgumentBuilder, Unit> {
    public override fun invoke(it: NavArgumentBuilder) {
        it.type = NavType.StringType
    }
}
