package co.velratix.rider.community

import app.apollo.usecase.ApolloGetReferralsV2UseCase
import app.community.QrCodeBitmapAndMessage
import app.flow.ReduxViewModel
import app.graphql2.ReferralsV2Query.Data.ReferralsV2
import app.graphql2.SegmentEventTracker
import app.log.Logger2
import app.notifications.ReferralsRepository
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.d_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts in Idle and then sends one tracking event and starts a single referrals load, all from
 * construction.
 */
class ReferralsHomeViewModel(
    private val logger: Logger2,
    private val tracker: ApolloGetReferralsV2UseCase,
    private val dispatcher: CoroutineDispatcher,
    private val repository: ReferralsRepository,
    val eventSource: SegmentEventTracker
) :
    ReduxViewModel<ReferralsHomeViewModel.UiState, ReferralsHomeViewModel.Event>(ReferralsHomeViewModel.UiState.Idle) {

    init {
        eventSource.track(d_2.q)
        viewModelScope.launch {
            reload()
        }
    }

    /**
     * A null tracker result maps to Failed and anything else to Loaded. This path never sets
     * Loading or Empty.
     */
    private suspend fun reload() {
        setState(
            when (val getTracker = tracker.getReferralTracker()) {
                null -> UiState.Transient.Failed
                else -> UiState.Loaded(getTracker)
            }
        )
    }

    /**
     * Bitmap generation runs on the injected dispatcher, so a suspending caller waits without
     * doing that work on its own context.
     */
    private suspend fun generateQrCode(
        qrCodeMessage: String
    ): QrCodeBitmapAndMessage = withContext(dispatcher) {
        generateQrCodeBitmapAndInstructions(qrCodeMessage)
    }

    val loading = MutableStateFlow(false)
    val sharing = MutableStateFlow(false)

    sealed class UiState {
        object Idle : UiState()

        // Subtypes of Transient carry no referral data.
        sealed class Transient : UiState() {
            object Loading : Transient()
            object Failed : Transient()
            object Empty : Transient()
        }

        data class Loaded(val referralsV2: ReferralsV2) : UiState()
    }

    sealed class Event {
        data class QRCodeGenerated(val qrCodeBitmapAndInstructions: QrCodeBitmapAndMessage) : Event()
        object Dismissed : Event()
    }
}
