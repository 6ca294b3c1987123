/*
 * Keeps one banner slot per BannerType in bannerStates, each holding a BannerAction or NoneAction,
 * and derives the visible banner through CurrentBannerFlow. The three jobs started in init receive
 * the mutable flow, so they can fill or observe slots. Within this class, showBanner is the only
 * writer: it replaces one slot and re-sorts the map. The dismiss entry points run in
 * viewModelScope. Most clear a slot by writing NoneAction, but the battery key banner is dismissed
 * by marking its remote in-app message shown. keepBike clears the drop-off slot only when the use
 * case returns a success response.
 */
package co.velratix.rider.home.messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.apollo.usecase.ApolloEmailVerificationUseCase
import app.home.banner.CurrentBannerFlow
import app.home.banner.DismissReferralsGrantedCoroutine
import kotlinx.coroutines.flow.first
import app.apollo.usecase.DeliveryDetailsUseCase
import app.banners.OverlayState
import app.domain.FetchDropOffInfoUseCase as DanceFetchDropOffInfoUseCase
import app.flow.ApiResponse
import app.home.banner.PendingRemoteInAppMessages
import app.log.Logger2
import app.notification.NotificationHelper
import app.settings.AppSettingsStore
import app.subscription.AbortCancelSubscriptionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import notification.NotificationType

class HomeBannerViewModel(
    private val logger: Logger2,
    val deliveryDetailsUseCase: DeliveryDetailsUseCase,
    private val emailVerificationUseCase: ApolloEmailVerificationUseCase,
    private val pendingRemoteInAppMessages: PendingRemoteInAppMessages,
    private val notificationHelper: NotificationHelper,
    private val abortCancelSubscriptionUseCase: AbortCancelSubscriptionUseCase,
    private val dropOffBannerDismissedState: OverlayState,
    val dropOffInfoUseCase: DanceFetchDropOffInfoUseCase,
    private val appSettingsStore: AppSettingsStore,
) : ViewModel() {
    enum class BannerType {
        // declaration order is the sort order of bannerStates
        BatteryKeyExchangeBanner,
        FriendReferralBanner,
        EmailVerificationBanner,
        DropOffBanner,
        VehicleOnboardingEndBanner,
        None,
        ;
    }

    /**
     * Starts with every BannerType mapped to NoneAction, so the map always has all keys and
     * showBanner only ever replaces entries, never adds them.
     */
    val bannerStates: MutableStateFlow<Map<BannerType, BannerAction>> =
        BannerType.values()
            .map { it to BannerAction.NoneAction as BannerAction }
            .toTypedArray()
            .toMap().let { map ->
                MutableStateFlow(map)
            }

    /** The banner shown now: the first filled slot in BannerType order, NoneAction when all are empty. */
    val currentBanner = CurrentBannerFlow(bannerStates)

    // The names the banner jobs and HomeBanner read.
    val dropOffBannerState get() = dropOffBannerDismissedState
    val emailVerificationRepository get() = emailVerificationUseCase
    val pendingMessages get() = pendingRemoteInAppMessages
    val inAppMessages get() = pendingRemoteInAppMessages
    val notificationChannels get() = notificationHelper
    val appSettings get() = appSettingsStore

    /**
     * Each dismiss method constructs its job with this view model and runs it in a new coroutine.
     * The call returns at once without waiting for the job to finish.
     */
    fun dismissDropoff() { viewModelScope.launch { DismissDropOffInfoJob(this@HomeBannerViewModel).run() } }

    fun dismissEmailVerification() { viewModelScope.launch { DismissVerifyEmailAction(this@HomeBannerViewModel).run() } }

    fun dismissVehicleOnboardingEnd() { viewModelScope.launch { DismissVehicleOnboardingEndJob(this@HomeBannerViewModel).run() } }

    fun dismissFriendReferralsGranted() { viewModelScope.launch { DismissReferralsGrantedCoroutine(this@HomeBannerViewModel).run() } }

    /** Dismisses the banner shown now; the remote in-app messages are marked shown so they stay gone. */
    fun dismissBanner() {
        viewModelScope.launch {
            // first() takes a single snapshot of the banner shown now, so the branch acts on that
            // banner even if slots change afterwards.
            when (val banner = currentBanner.first()) {
                // This branch does not touch bannerStates; it only records the battery key
                // notification as shown.
                BannerAction.BatteryKeyExchangeAction -> dismissBatteryKeyNotificationBanner()
                BannerAction.FriendReferralAction -> DismissReferralsGrantedCoroutine(this@HomeBannerViewModel).run()
                else -> dismissBanner(banner.type)
            }
        }
    }

    sealed class BannerAction(open val type: BannerType) {
        object NoneAction : BannerAction(BannerType.None)
        object DropOffAction : BannerAction(BannerType.DropOffBanner)

        object FriendReferralAction : BannerAction(BannerType.FriendReferralBanner)

        object EmailVerificationAction : BannerAction(BannerType.EmailVerificationBanner)

        object BatteryKeyExchangeAction : BannerAction(BannerType.BatteryKeyExchangeBanner)

        object VehicleOnboardingEndAction : BannerAction(BannerType.VehicleOnboardingEndBanner)
    }

    /**
     * Dismissing a banner means writing NoneAction into its slot, which leaves the slot empty for
     * CurrentBannerFlow.
     */
    suspend fun dismissBanner(bannerType: BannerType) {
        showBanner(bannerType, BannerAction.NoneAction)
    }

    fun dismissBatteryKeyNotificationBanner() {
        viewModelScope.launch {
            pendingRemoteInAppMessages.setRemoteInAppMessageAsShown(NotificationType.BatteryKeyNotification)
        }
    }

    /**
     * Replaces one slot and publishes a new map. The map is re-sorted by the enum's declaration
     * order, because enum keys compare by ordinal. For example,
     * showBanner(EmailVerificationBanner, EmailVerificationAction) on the all-None start map
     * yields the same keys in the same order, with only that entry changed.
     */
    suspend fun showBanner(
        type: BannerType,
        slot: BannerAction,
    ) {
        val prev = bannerStates.value
        // Equal actions are skipped, so repeating the same call builds no map and emits nothing.
        if (prev[type] != slot) {
            bannerStates.value =
                prev
                    .map { (t, s) -> t to (if (t == type) slot else s) }
                    .toMap().toSortedMap()
        }
    }

    /**
     * Each job is created in its own coroutine in viewModelScope, so the jobs are cancelled when
     * the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            BannerFlowCollectJob(
                bannerStatesMutableStateFlow = bannerStates,
                dropOffBannerDismissedState = dropOffBannerDismissedState,
            )
        }

        viewModelScope.launch {
            BannerLoadJob(
                bannerStatesMutableStateFlow = bannerStates,
                appSettingsStore = appSettingsStore,
                dropOffInfoUseCase = dropOffInfoUseCase,
                deliveryDetailsUseCase = deliveryDetailsUseCase,
                emailVerificationUseCase = emailVerificationUseCase,
                logger = logger,
            )
        }

        viewModelScope.launch {
            BannerListObserverJob(
                bannerStatesMutableStateFlow = bannerStates,
                notificationHelper = notificationHelper,
            )
        }
    }

    /**
     * Only a SuccessResponse clears the drop-off banner. Every other response, including other
     * data responses, leaves the banner in place.
     */
    suspend fun keepBike() {
        val response = abortCancelSubscriptionUseCase.invoke()
        when (response) {
            is ApiResponse.ApiResponseWithData.SuccessResponse -> {
                dismissBanner(BannerType.DropOffBanner)
            }
            else -> {
                // no op
            }
        }
    }
}
