/*
 * Loads the knowledge center once, when the view model is created, and reports the outcome as
 * KnowledgeCenterState, starting from KnowledgeCenterLoading. A non-null result becomes
 * KnowledgeCenterLoaded and null becomes KnowledgeCenterEmpty. Its effect type is Unit, so it
 * carries no typed effects.
 */
package co.velratix.rider.support

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.support.screens.openFaq
import app.flow.ReduxViewModel
import app.graphql2.KnowledgeCenterQuery.Data2.KnowledgeCenter
import kotlinx.coroutines.launch
import repository.KnowledgeCenterRepository
import repository.SettingsRepository

class KnowledgeCenterViewModel(
    internal val knowledgeCenterRepository: KnowledgeCenterRepository,
    internal val settingsRepository: SettingsRepository,
) : ReduxViewModel<KnowledgeCenterViewModel.KnowledgeCenterState, Unit>(
    KnowledgeCenterViewModel.KnowledgeCenterState.KnowledgeCenterLoading
) {

    init {
        viewModelScope.launch {
            // This suspends inside viewModelScope, and the state stays Loading until it returns.
            val knowledgeCenter = knowledgeCenterRepository.loadKnowledgeCenter()
            setState {
                // A null load is treated as nothing to show, so the state becomes Empty.
                if (knowledgeCenter != null) KnowledgeCenterState.KnowledgeCenterLoaded(knowledgeCenter)
                else KnowledgeCenterState.KnowledgeCenterEmpty
            }
        }
    }

    /** Opens the help centre's FAQ (the knowledge center's "FAQs" row). */
    suspend fun sendSupport(context: Context) = openFaq(this, context)

    sealed class KnowledgeCenterState {
        object KnowledgeCenterError: KnowledgeCenterState()
        object KnowledgeCenterEmpty: KnowledgeCenterState()
        object KnowledgeCenterLoading: KnowledgeCenterState()
        data class KnowledgeCenterLoaded(
                val knowledgeCenter: KnowledgeCenter
        ) : KnowledgeCenterState()

    }
}
