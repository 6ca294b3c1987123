/*
 * Runs the view model's cache resetter each time invoke is called.
 */
package app.alvaren

import co.velratix.rider.more.internal.AlvaRenViewModel

class ClearCacheAndRestartTask(
    private val viewModel: AlvaRenViewModel,
) {
    suspend fun invoke() {
        viewModel.cacheResetter.invoke()
    }
}
