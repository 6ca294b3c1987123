/*
 * Click handler that launches a coroutine in the given scope to call goToFirstPage with the held
 * viewModel, so invoke returns without waiting for it.
 */
package warmup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.google.accompanist.pager.PagerState as ScreenViewModel

class LaunchWarmupAction(
    private val scope: CoroutineScope,
    private val viewModel: ScreenViewModel
) : () -> Unit {
    override fun invoke() {
        scope.launch { goToFirstPage(viewModel) }
    }
}
