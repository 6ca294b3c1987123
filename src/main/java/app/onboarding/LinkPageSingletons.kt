/*
 * Holds two composable lambdas as single shared instances: one that draws nothing, and one that
 * draws a Box whose modifier is built from Modifier by chained helper calls.
 */
package app.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object LinkPageSingletons {
    val emptyLambda: @Composable () -> Unit = {}
    val iconLambda: @Composable () -> Unit = {
        Box(
            androidx.compose.foundation.c_2
                .c(
                    androidx.compose.foundation.layout.h_2
                        .e(Modifier),
                    k2.a0_2.b,
                ),
        )
    }
}
