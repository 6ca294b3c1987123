/*
 * Composable content that shows a SnackbarHost bound to the given SnackbarHostState, passing the
 * composer and change flags through to app.ui.runComposable.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.material3.SnackbarHostState as w5_2
import androidx.compose.runtime.Composer
import androidx.compose.material3.SnackbarHost
import kotlin.jvm.functions.Function2

class TopBarContent(
    private val topBar: w5_2,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        app.ui.runComposable(composer, changed) { SnackbarHost(hostState = topBar) }
    }
}
