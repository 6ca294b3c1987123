/*
 * Fetches the subscription once at creation, network-first, and maps the response into Loaded
 * (next renewal date plus an Idle submission state) or into Failed. The reduce helper applies a
 * transform only while the state is Loaded. In any other state it logs a warning and returns the
 * current state unchanged. Confirmation is the second type parameter given to BaseViewModel and
 * models the user's decision about cancelling.
 */
package co.velratix.rider.more.subscription

import androidx.lifecycle.viewModelScope
import billing.FetchSingleSubscription
import billing.SubscriptionRepository
import core.ApiResponse
import core.BaseViewModel
import core.CachePolicy
import core.asApiResponse
import failure.FailureReason
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import logging.Logger

/**
 * A view model that loads the subscription's next renewal date for the cancellation double-check screen.
 */
class CancellationDoubleCheckViewModel(
    fetchSingleSubscription: FetchSingleSubscription,
    private val subscriptionRepository: SubscriptionRepository,
    private val logger: Logger
) :
    BaseViewModel<
            CancellationDoubleCheckViewModel.UiState,
            CancellationDoubleCheckViewModel.Confirmation
            >(UiState.Initial) {

    init {
        viewModelScope.launch {
            collectAndSetState(
                fetchSingleSubscription.fetch(
                    CachePolicy.NetworkFirst
                ).asApiResponse()
            ) { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        // nextInvoiceDate can be null, and this screen cannot be shown without a
                        // renewal date.
                        val nextRenewal = response.data.subscription.nextInvoiceDate

                        if (nextRenewal != null) {
                            UiState.Loaded(
                                nextRenewal = nextRenewal,
                                submissionState = SubmissionState.Idle,
                            )
                        } else {
                            // A missing date is logged as an exception and shown as a server
                            // error, so it stays visible in logs even though the request itself
                            // succeeded.
                            logger.error(IllegalStateException("Subscription missing next invoice date"))

                            UiState.Failed(FailureReason.ServerError)
                        }
                    }

                    ApiResponse.Failure.Network -> {
                        UiState.Failed(FailureReason.NetworkError)
                    }

                    is ApiResponse.Failure.Http, ApiResponse.Failure.Parsing, ApiResponse.Failure.Unknown -> {
                        UiState.Failed(FailureReason.ServerError)
                    }
                }
            }
        }
    }


    // The block runs only on a Loaded state. For example, if the current state is
    // Failed(NetworkError), the same Failed object is returned and a warning is logged.
    private fun CancellationDoubleCheckViewModel.reduce(block: (UiState.Loaded) -> UiState): UiState {
        return when (val state = state) {
            is UiState.Loaded -> block(state)
            else -> {
                logger.warn("Not reducing non success state")
                this.state
            }
        }
    }

    sealed class UiState {
        object Initial : UiState()

        data class Failed(
            val reason: FailureReason
        ) : UiState()

        /**
         * submissionState starts as Idle when the date is first loaded, and is carried inside
         * Loaded so that reduce can transform it.
         */
        data class Loaded(
            val nextRenewal: ZonedDateTime,
            val submissionState: SubmissionState,
        ) : UiState()
    }

    // Pending is kept apart from Choice, so a decision not yet requested differs from an Undecided
    // choice.
    sealed class Confirmation {
        object Pending : Confirmation()
        sealed class Choice : Confirmation() {
            object Undecided : Choice()
            object CancelSubscription : Choice()
            object Keep : Choice()
        }
    }


}
