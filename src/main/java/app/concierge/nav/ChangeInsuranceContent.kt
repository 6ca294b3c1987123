/*
 * Adapts a route content lambda to the navigation destination signature. The animated scope and
 * changed value are dropped, and the back stack entry is handed on together with a composable that
 * wraps RepairRequestContent.
 */
package app.concierge.nav

import androidx.navigation.NavBackStackEntry
import b2.ComposableLambda
import b2.ComposableLambdaKt
import navigation.backstack.AppNavController
import u1.Composer
import w0.AnimatedScope

class ChangeInsuranceContent(
    private val content: Function4<NavBackStackEntry, ComposableLambda, Composer?, Int, Unit>,
    private val controller: AppNavController
) : Function4<AnimatedScope, NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(
        scope: AnimatedScope,
        it: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        // Each call builds the wrapped lambda against the same composer and captured controller,
        // and always passes 56 as content's own changed argument.
        content(
            it,
            ComposableLambdaKt.composableLambda(
                composer,
                -1866285805,
                RepairRequestContent(controller)
            ),
            composer,
            56
        )
    }

}
