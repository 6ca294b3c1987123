/*
 * Models the manual unlock code screen, whose state is Initial until setCurrentCode runs after
 * creation. The state can also be Failed with an ErrorKind, or a code-entry state that is either
 * Viewing or Editing a list of colors. CodeChangeFailedEvent is the view model's event type and
 * carries a string resource id.
 */
package co.velratix.rider.more.lock

import androidx.lifecycle.viewModelScope
import apollo.UpdateLockCodeUseCaseImpl
import co.velratix.rider.more.lock.ManualUnlockCodeViewModel.SubmissionState.Idle
import co.velratix.rider.more.lock.ManualUnlockCodeViewModel.UiState.CodeEntryState.Editing
import co.velratix.rider.more.lock.ManualUnlockCodeViewModel.UiState.CodeEntryState.Viewing
import co.velratix.rider.more.lock.ManualUnlockCodeViewModel.UiState.Failed
import co.velratix.rider.more.lock.ManualUnlockCodeViewModel.UiState.Initial
import app.graphql2.SegmentEventTracker
import app.apollo.usecase.UpdateLockCodeUseCase
import featureflags2.FlagRepository
import graphql.SegmentEventTrackerImpl
import kotlinx.coroutines.launch
import app.nav.ErrorKind
import lock.peripheral.Color
import lock.LockCodeUpdaterImpl
import lock.ResolveLockUnlockCodeUseCaseImpl
import lock.peripheral.LockCodeUpdater
import lockcode.ResolveLockUnlockCodeUseCase
import app.flow.ReduxViewModel
import resources.R

class ManualUnlockCodeViewModel(
    codeValidator: ResolveLockUnlockCodeUseCaseImpl,
    codeStore: LockCodeUpdaterImpl,
    lockRepository: UpdateLockCodeUseCaseImpl,
    eventChannel: SegmentEventTrackerImpl,
    flagRepository: FlagRepository
) : ReduxViewModel<ManualUnlockCodeViewModel.UiState, ManualUnlockCodeViewModel.CodeChangeFailedEvent>(
    initialState = Initial
) {

    sealed class UiState {
        /**
         * Both entry states share currentCode and canEdit, so a reader can use them without
         * checking which mode is active.
         */
        sealed class CodeEntryState(
            open val currentCode: List<Color>,
            open val canEdit: Boolean
        ) : UiState() {

            /**
             * Only Editing carries a submissionState, which is either Idle or Loading.
             */
            data class Editing(
                override val currentCode: List<Color>,
                val submissionState: SubmissionState,
                override val canEdit: Boolean,
                val titleResId: Int
            ) : CodeEntryState(currentCode, canEdit)

            data class Viewing(
                val titleResId: Int,
                override val currentCode: List<Color>,
                override val canEdit: Boolean,
            ) : CodeEntryState(currentCode, canEdit)
        }

        data class Failed(val reason: ErrorKind) : UiState()

        /**
         * Initial is the state before setCurrentCode has produced any result.
         */
        object Initial : UiState()
    }

    enum class SubmissionState {
        Idle, Loading
    }

    data class CodeChangeFailedEvent(val errorResourceId: Int)

    /**
     * Each implementation passed in is stored under its interface type, and internal makes it
     * reachable from elsewhere in the module.
     */
    internal val codeValidator: ResolveLockUnlockCodeUseCase = codeValidator
    internal val codeStore: LockCodeUpdater = codeStore
    internal val lockRepository: UpdateLockCodeUseCase = lockRepository
    internal val eventChannel: SegmentEventTracker = eventChannel

    init {
        viewModelScope.launch {
            // Runs once per view model instance and is cancelled with viewModelScope.
            setCurrentCode()
        }
    }
}
