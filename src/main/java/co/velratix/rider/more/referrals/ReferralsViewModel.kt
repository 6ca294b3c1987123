/*
 * Requests the referrals network-first and hands the resulting flow to collectAndSetState, whose
 * mapper turns each response into a ReferralsUiState. The state starts as Initial. A success picks
 * a Ready variant by whether any offers exist, and a failure becomes Failed with a coarse reason.
 * Clearing the notifications runs in a second, independent coroutine started in init.
 */
package co.velratix.rider.more.referrals

import android.app.NotificationManager
import androidx.lifecycle.viewModelScope
import core.ApiResponse
import core.BaseViewModel
import core.CachePolicy
import core.asApiResponse
import failure.FailureReason
import graphql.ReferralsQuery
import inapp.InAppNotificationBus
import inapp.InAppNotificationEvent
import kotlinx.coroutines.launch
import notification.AppNotifications
import referral.ReferralsRepository

/**
 * View model loading friend referrals from [referralsRepository] with a network-first policy. On start it also
 * cancels the referrals notification and clears the friend referrals event on [inAppNotificationBus].
 */
class ReferralsViewModel(
    private val referralsRepository: ReferralsRepository,
    private val inAppNotificationBus: InAppNotificationBus,
    private val appContext: AppNotifications
) :
    BaseViewModel<ReferralsViewModel.ReferralsUiState, Unit>(ReferralsUiState.Initial) {

    init {
        // This runs as its own coroutine, so the notification cleanup below does not wait for
        // loadReferrals to return.
        viewModelScope.launch {
            loadReferrals()
        }

        viewModelScope.launch {
            val context = appContext.context
            val notificationId = AppNotifications.Type.Referrals.id
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager.cancel(notificationId)

            // This clears the in-app FriendReferralsGranted event as well as the system
            // notification, so neither stays visible once the screen opens.
            inAppNotificationBus.clear(InAppNotificationEvent.FriendReferralsGranted)
        }
    }

    private suspend fun loadReferrals() {
        collectAndSetState(
            referralsRepository.getReferrals(
                CachePolicy.NetworkFirst
            ).asApiResponse()
        ) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    val referrals = response.data.referrals

                    // A successful response with an empty offers list becomes NoReferrals, not an
                    // empty ReferralsAvailable, so the UI can show a dedicated empty state.
                    when {
                        referrals.offers.isNotEmpty() -> {
                            ReferralsUiState.Ready.ReferralsAvailable(referrals)
                        }

                        else -> {
                            ReferralsUiState.Ready.NoReferrals
                        }
                    }
                }

                // Network is matched as a single object, while Http is matched by type because it
                // is a class.
                ApiResponse.Failure.Network -> {
                    ReferralsUiState.Failed(
                        reason = FailureReason.NetworkError
                    )
                }

                is ApiResponse.Failure.Http, ApiResponse.Failure.Parsing, ApiResponse.Failure.Unknown -> {
                    // Http, Parsing and Unknown failures all collapse into ServerError, so the UI
                    // cannot tell them apart. Only Network maps to NetworkError.
                    ReferralsUiState.Failed(
                        reason = FailureReason.ServerError
                    )
                }
            }
        }
    }

    /**
     * Initial holds until the first response is mapped. Ready groups the two success outcomes, so
     * the UI can check for any success with a single type test.
     */
    sealed class ReferralsUiState {
        object Initial : ReferralsUiState()

        sealed class Ready : ReferralsUiState() {
            data class ReferralsAvailable(val referrals: ReferralsQuery.Data.Referrals) : Ready()
            object NoReferrals : Ready()
        }

        data class Failed(
            val reason: FailureReason
        ) : ReferralsUiState()
    }
}
