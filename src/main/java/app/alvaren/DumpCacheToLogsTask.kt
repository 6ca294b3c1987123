/*
 * Runs the view model's cache log dumper on each invoke.
 */
package app.alvaren

import co.velratix.rider.more.internal.AlvaRenViewModel

class DumpCacheToLogsTask(
    private val viewModel: AlvaRenViewModel,
) {
    suspend fun invoke() {
        viewModel.cacheLogDumper.invoke()
    }
}
