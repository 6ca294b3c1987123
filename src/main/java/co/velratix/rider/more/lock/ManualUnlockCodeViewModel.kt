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

    /**
     * Initial holds until the first response arrives. Editing is used when no code exists, Viewing
     * when one exists, and Failed on error.
     */
    sealed class UiState {
        /**
         * These shared fields let the UI read currentCode and canEdit without checking which
         * subtype it has.
         */
        sealed class CodeEntryState(
            open val currentCode: List<Color>,
            open val canEdit: Boolean
        ) : UiState() {

            data class Editing(
                override val currentCode: List<Color>,
                val submissionState: SubmissionState,
                override val canEdit: Boolean,
                val titleResId: Int
            ) : CodeEntryState(currentCode, canEdit)

            data class Viewing(
                override val currentCode: List<Color>,
                override val canEdit: Boolean,
                val titleResId: Int
            ) : CodeEntryState(currentCode, canEdit)
        }

        data class Failed(val reason: ErrorKind) : UiState()

        object Initial : UiState()
    }

    /**
     * Loading marks a submission in progress. Idle means none is running.
     */
    enum class SubmissionState {
        Idle, Loading
    }

    /**
     * Carries a string resource id, not text, so the UI resolves the message.
     */
    data class CodeChangeFailedEvent(val errorResourceId: Int)

    /**
     * Constructor Impl types are stored as their interfaces.
     */
    private val codeValidator: ResolveLockUnlockCodeUseCase = codeValidator
    private val codeStore: LockCodeUpdater = codeStore
    private val lockRepository: UpdateLockCodeUseCase = lockRepository
    private val eventChannel: SegmentEventTracker = eventChannel

    init {
        viewModelScope.launch {
            // Each emission replaces the state, so an error after a cached success moves it to
            // Failed.
            lockRepository.fetchCacheFirst().collect { response ->
                response.ifSuccess { data ->
                    val currentCode =
                        data?.currentVehicle?.colorString?.let { Color.fromColorFlags(it) }

                    // A missing vehicle, a null colour string, or a string that parses to an empty
                    // list all lead to editing from the initial colours.
                    if (currentCode.isNullOrEmpty()) {
                        // Editing starts with no submission running. canEdit is false in both
                        // branches.
                        setState { Editing(Color.createInitialState(), Idle, false, R.string.settings_section_personal_setLockColors_title) }
                    } else {
                        setState {
                            Viewing(currentCode, false, R.string.settings_section_personal_setLockColors_title)
                        }
                    }
                }.onNetworkError {
                    setState {
                        Failed(reason = ErrorKind.NetworkError)
                    }
                }.onFailure {
                    setState {
                        Failed(reason = ErrorKind.ServerError)
                    }
                }
            }
        }
    }
}
