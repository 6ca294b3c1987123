/*
 * Renders a RetryButton with the stored modifier and click callback, adding no padding or wrapper.
 */
package app.idverification.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.velratix.rider.home.idverification.RetryButton

internal class IdVerificationTitleLambda(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Unlike IdVerificationButtonLambda, this class passes the callback to RetryButton
        // directly, without a remembered wrapper.
        RetryButton(
            modifier = modifier,
            onClick = onClick,
        )
    }
}
