/*
 * Deletes the given files through the photo repository, then removes their URIs from the view
 * model's pending list.
 */
package app.torravo

import android.net.Uri
import app.telrimex.usecases.DeleteFilesAction
import co.velratix.rider.handover.telrimex.TelriMexViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class DeleteFilesJob(
    private val viewModel: TelriMexViewModel,
    private val uris: List<Uri>,
) {
    suspend fun run() {
        // Deletion runs on the repository's dispatcher, and run waits for it to finish before the
        // list is updated.
        withContext(viewModel.photoRepository.dispatcher) {
            DeleteFilesAction(uris, viewModel.photoRepository).run()
        }

        // subtract also removes duplicates: pending [a, a, b] minus {a} gives [b].
        viewModel.pendingItems.update { items -> items.subtract(uris.toSet()).toList() }
    }

}
