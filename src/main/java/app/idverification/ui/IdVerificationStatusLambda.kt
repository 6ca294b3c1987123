/*
 * Stateless wrapper that renders VerifyHeader with no arguments each time it is invoked.
 */
package app.idverification.ui

import androidx.compose.runtime.Composable
import co.velratix.rider.home.idverification.VerifyHeader

internal class IdVerificationStatusLambda {
    @Composable
    operator fun invoke() {
        VerifyHeader()
    }
}
