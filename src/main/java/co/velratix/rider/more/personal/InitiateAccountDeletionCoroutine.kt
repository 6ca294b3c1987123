package co.velratix.rider.more.personal

import app.api.CustomerState
import app.flow.ApiResponse
import app.graphql2.InitiateAccountDeletionMutation
import app.graphql2.StatusQuery
import app.screen.DeletionFailureReason
import co.velratix.rider.more.personal.DeleteAccountState.DeleteAccountAction
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first

// Attempt to initiate account deletion and handle results gracefully
internal suspend fun PersonalDetailsViewModel.initiateAccountDeletionCoroutine() {

    // Reset the success state action before initiating account
    // deletion
    updateSuccessState {
        // Marks deletion as being initiated before any network call; every return path below
        // replaces it with NoneAction or AccountDeletionUnderway.
        this.copy (
            deleteAccountAction = DeleteAccountAction.ResetAction
        )
    }

    // Get the current status of the account
    val memberStatusResponse = sessionStore.fetchStatus().first()

    // Make sure the account is currently in the INACTIVE state
    if (memberStatusResponse !is ApiResponse.ApiResponseWithData<*> ||
        (memberStatusResponse.data as StatusQuery.Data).memberStatus.state !=
        CustomerState.INACTIVE
    ) {
        // Post a deletion failure effect if we cannot check the account
        // state for deletion
        postEffect { DeletionFailureReason.AccountDeletionFailedWrongState }

        // Reset the action to NoneAction
        updateSuccessState {
            // Reached both when the status has no data and when the state is anything but
            // INACTIVE, so the deletion mutation is sent only for INACTIVE accounts.
            this.copy (
                deleteAccountAction = DeleteAccountAction.NoneAction
            )
        }

        // Exit the coroutine
        return
    }

    // Now, attempt to initialize account deletion
    val deletionResponse = profileUpdater()

    // Let's log the call
    logger.debug(
        "Called initialize account deletion mutation and got response $deletionResponse"
    )

    // Let's handle the deletion response accordingly
    when (deletionResponse) {
        is ApiResponse.ApiResponseWithData<*> -> {
            // The account could have been deleted
            if ((deletionResponse.data as InitiateAccountDeletionMutation.Data).initiateAccountDeletion) {
                // Now, set the state and make it appear as if the account is being
                // deleted
                setState {
                    updateSuccessState {
                        // deletedAt is the device clock at the moment the mutation returned true,
                        // not a time taken from the server.
                        this.copy (
                            deleteAccountAction = DeleteAccountAction
                                .AccountDeletionUnderway(deletedAt = ZonedDateTime.now())
                        )
                    }
                }
            } else { // The account was not deleted for some unknown reason
                // A false result is reported the same way as application, server and unknown
                // errors.
                postEffect { DeletionFailureReason.AccountDeletionFailedUnknown }

                // Let's reset the action to NoneAction
                setState {
                    updateSuccessState {
                        this.copy (
                            deleteAccountAction = DeleteAccountAction.NoneAction
                        )
                    }
                }
            }
        }
        // Only network errors get their own failure reason; every other error shares
        // AccountDeletionFailedUnknown.
        ApiResponse.ErrorResponse.NetworkErrorResponse -> {
            // Network failure
            postEffect { DeletionFailureReason.AccountDeletionFailedNetwork }

            // Let's reset the action to NoneAction
            setState {
                updateSuccessState {
                    this.copy (
                        deleteAccountAction = DeleteAccountAction.NoneAction
                    )
                }
            }
        }
        is ApiResponse.ErrorResponse.ApplicationErrorResponse,
        ApiResponse.ErrorResponse.ServerErrorResponse,
        ApiResponse.ErrorResponse.UnknownErrorResponse -> {
            // Unknown failure
            postEffect { DeletionFailureReason.AccountDeletionFailedUnknown }

            // Let's reset the action to NoneAction
            setState {
                updateSuccessState {
                    this.copy (
                        deleteAccountAction = DeleteAccountAction.NoneAction
                    )
                }
            }
        }
    }
}
