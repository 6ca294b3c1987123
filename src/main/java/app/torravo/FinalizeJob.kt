/*
 * Starts onboarding finalization, deletion of the pending files and final cleanup as three
 * separate coroutines on the IO dispatcher, and clears the in-memory cache in between. run returns
 * without waiting for any of them, so their order is not fixed.
 */
package app.torravo

import androidx.lifecycle.viewModelScope
import cache.cacheStore
import co.velratix.rider.handover.telrimex.TelriMexViewModel
import kotlinx.coroutines.launch

class FinalizeJob(private val viewModel: TelriMexViewModel)  {
    suspend fun run(){
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.finalizeOnboarding()
        }

// Delete Local files
        val files = viewModel.pendingItems.value
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            DeleteFilesJob(viewModel, files).run()
        }

// Clear the in-memory cache
        cacheStore(viewModel.timeProvider.cacheOwner).memoryCache()?.clear()

        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.finalizeCleanup()
        }

    }
}
