/*
 * Collects the reported lock state wrapped by FeedbackChoice and keeps only values whose
 * OpenUrlAction key changes. It skips the first of these and hands the rest to LoadDataCoroutine.
 */
package app.lock.ui

import co.velratix.lock.ui.LockViewModel
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop

class LockSettingsCollector(private val model: LockViewModel) {
    suspend fun collect() {
        val vehicleStateNotifier = model.vehicleStateNotifier
        FeedbackChoice(vehicleStateNotifier.pelleBex.reportedLockState())
        .distinctUntilChangedBy(OpenUrlAction)
        .drop(1)
        .collect(
        LoadDataCoroutine(vehicleStateNotifier))
    }
}
