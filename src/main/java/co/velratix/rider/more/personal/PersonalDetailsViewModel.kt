/*
 * Loads account details cache-first and exposes them as DeleteAccountState through ReduxViewModel,
 * starting from InitialState. The init block collects the fetch flow and maps each response to a
 * state: data becomes SuccessState with NoneAction, a network error becomes FailedState with
 * NetworkError, and the other error kinds become ServerError. Account deletion is launched in
 * viewModelScope through initiateAccountDeletionCoroutine. updateSuccessState lets callers
 * transform the state only while details are loaded.
 */
package co.velratix.rider.more.personal

import app.apollo.usecase.AccountDataUseCase as CacheFirstSource
import app.analytics3.DeletionMutation
import app.analytics3.DeletionStateSource
import androidx.lifecycle.viewModelScope
import app.flow.ApiResponse
import app.flow.ReduxViewModel
import kotlinx.coroutines.launch
import app.log.Logger2 as Logger
import app.nav.ErrorKind
import app.screen.DeletionFailureReason

/**
 * View model for the various personal details screens
 */
class PersonalDetailsViewModel(
    private val detailsRepository: CacheFirstSource,
    val sessionStore: DeletionStateSource,
    val profileUpdater: DeletionMutation,
    val logger: Logger,
) : ReduxViewModel<DeleteAccountState, DeletionFailureReason>(
    state = DeleteAccountState.InitialState
) {

    init {
        viewModelScope.launch {
            // Each response from the flow goes through this lambda, and the state it returns is
            // passed to collectAndSetState.
            detailsRepository.fetchCacheFirst().collectAndSetState { details ->
                when (details) {
                    is ApiResponse.ApiResponseWithData -> {
                        val accountResponse = details.data.account
                        // The five contact fields are copied straight from the account, and no
                        // deletion action is pending yet.
                        DeleteAccountState.SuccessState(
                            accountResponse.firstname,
                            accountResponse.lastname,
                            accountResponse.email,
                            accountResponse.phone,
                            accountResponse.address,
                            DeleteAccountState.DeleteAccountAction.NoneAction
                        )
                    }

                    is ApiResponse.ErrorResponse.ApplicationErrorResponse, ApiResponse.ErrorResponse.UnknownErrorResponse, ApiResponse.ErrorResponse.ServerErrorResponse -> {
                        DeleteAccountState.FailedState(
                            ErrorKind.ServerError
                        )
                    }
                    // This is the only response mapped to NetworkError; every other error kind
                    // maps to ServerError.
                    ApiResponse.ErrorResponse.NetworkErrorResponse -> {
                        DeleteAccountState.FailedState(
                            ErrorKind.NetworkError
                        )
                    }
                }
            }
        }
    }

    /** Starts deleting the account; it runs in viewModelScope, so it outlives the dialog. */
    fun deleteAccount() {
        viewModelScope.launch { initiateAccountDeletionCoroutine() }
    }

    /**
     * Applies [reducer] to the current state if it is a [DeleteAccountState.SuccessState]. Any other state is
     * returned unchanged.
     */
    fun updateSuccessState(reducer: DeleteAccountState.SuccessState.() -> DeleteAccountState): DeleteAccountState =
        if (state is DeleteAccountState.SuccessState) {
            (state as DeleteAccountState.SuccessState).reducer()
        } else {
            // Nothing to do here but log
            logger.info("Not reducing non success state")
            // The current state is returned as it is, so a caller that sets state from the result
            // leaves it unchanged.
            state
        }
}
