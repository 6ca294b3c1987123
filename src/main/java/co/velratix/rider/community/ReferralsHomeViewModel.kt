package co.velratix.rider.community

import app.apollo.usecase.ApolloGetReferralsV2UseCase
import app.community.QrCodeBitmapAndMessage
import app.flow.ReduxViewModel
import app.graphql2.ReferralsV2Query.ReferralsV2Data.ReferralsV2
import app.graphql2.SegmentEventTracker
import app.log.Logger2
import app.analytics3.ReferralsV2Repository as ReferralsRepository
import androidx.lifecycle.viewModelScope
import app.analytics.events.ReferralsScreenViewedEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import android.content.Context
import android.content.Intent
import app.community.ShareData

/**
 * Starts in Idle and then sends one tracking event and starts a single referrals load, all from
 * construction.
 */
class ReferralsHomeViewModel(
    val logger: Logger2,
    val referralsUseCase: ApolloGetReferralsV2UseCase,
    private val dispatcher: CoroutineDispatcher,
    private val repository: ReferralsRepository,
    val analytics: SegmentEventTracker
) :
    ReduxViewModel<ReferralsHomeViewModel.UiState, ReferralsHomeViewModel.Event>(ReferralsHomeViewModel.UiState.Idle) {

    init {
        analytics.track(ReferralsScreenViewedEvent)
        viewModelScope.launch {
            reload()
        }
    }

    /**
     * A null referrals result maps to Failed and anything else to Loaded. This path never sets
     * Loading or Empty.
     */
    private suspend fun reload() {
        setState(
            when (val referrals = referralsUseCase.getReferralTracker()) {
                null -> UiState.Transient.Failed
                else -> UiState.Loaded(referrals)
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

    /** The screen's names for the two in-progress flags above. */
    val isGeneratingQrCode: MutableStateFlow<Boolean> get() = loading
    val isSharing: MutableStateFlow<Boolean> get() = sharing

    /** Events for the screen: the generated QR code for the sheet. */
    val events: Flow<Event> get() = effectFlow

    private suspend fun setState(newState: UiState) = setState { newState }

    /** Generates the action's QR code off the main thread and hands it to the screen as an event. */
    suspend fun generateQrCode(referralAction: ReferralsV2.ReferralAction) {
        isGeneratingQrCode.value = true
        val bitmapAndMessage = generateQrCode(referralAction.link).copy(instructions = referralAction.qrCodeMessage)
        effectChannel.send(Event.QRCodeGenerated(bitmapAndMessage))
    }

    /** Opens the system share sheet with the referral text and link. */
    fun share(shareData: ShareData, context: Context) {
        isSharing.value = true
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, shareData.shareCopy + "\n" + shareData.shareLink)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    sealed class UiState {
        object Idle : UiState()

        // Subtypes of Transient carry no referral data.
        sealed class Transient : UiState() {
            object Loading : Transient()
            object Failed : Transient()
            object Empty : Transient()
        }

        data class Loaded(val referralsV2: ReferralsV2) : UiState()

        /** The names the referrals screen matches on: Loading is Transient.Loading's twin for the shimmer. */
        object Loading : UiState()

        sealed class Error : UiState() {
            object NoReferral : Error()
            object Network : Error()
            object Unknown : Error()
        }
    }

    sealed class Event {
        data class QRCodeGenerated(val qrCodeBitmapAndInstructions: QrCodeBitmapAndMessage) : Event()
        object Dismissed : Event()
    }
}
