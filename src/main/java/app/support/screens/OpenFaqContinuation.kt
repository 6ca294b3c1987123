/*
 * Suspending helper that asks the view model's settingsRepository to open with the given context.
 */
package app.support.screens

import android.content.Context
import co.velratix.rider.support.KnowledgeCenterViewModel

suspend fun openFaq(viewModel: KnowledgeCenterViewModel, context: Context) {
    viewModel.settingsRepository.open(context)
}
