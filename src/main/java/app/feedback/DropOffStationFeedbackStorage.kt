package app.feedback

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/** Keeps the station of the last drop-off until the rider has rated it. */
@Suppress("UNCHECKED_CAST")
suspend fun AppContextHolder.markPendingFeedback(stationId: String) {
    context.dropOffStationFeedbackDataStore.edit(MarkPendingFeedback(stationId, null) as suspend (MutablePreferences) -> Unit)
}

@Suppress("UNCHECKED_CAST")
suspend fun AppContextHolder.clear() {
    context.dropOffStationFeedbackDataStore.edit(ClearStorageAction(null) as suspend (MutablePreferences) -> Unit)
}
