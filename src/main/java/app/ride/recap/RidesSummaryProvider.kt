/*
 * Renders one ride processing state as a composable. Invoking it calls q0_2.a with the item,
 * Modifier.f() and RecapLambdas.rideStateLambda, nested inside l0_2.a.
 */
package app.ride.recap

import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import k2.a0_2
import o1.f1_2
import u1.l0_2
import w0.q0_2

internal class RidesSummaryProvider(
    private val color: ULong,
    private val item: RideProcessingState
) {
    @Composable
    operator fun invoke() {
        // The single array entry is built by f1_2.a_8.b from the stored ULong color wrapped in
        // a0_2.
        l0_2.a(
            arrayOf(
                f1_2.a_8.b(
                    a0_2(color)
                )
            ),
            content = @Composable {
                q0_2.a(
                    item,
                    Modifier.f(),
                    content = RecapLambdas.rideStateLambda
                )
            }
        )
    }
}
