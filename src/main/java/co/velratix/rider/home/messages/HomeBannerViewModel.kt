package co.velratix.rider.home.messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.apollo.usecase.ApolloEmailVerificationUseCase
import app.apollo.usecase.DeliveryDetailsUseCase
import app.banners.OverlayState
import app.dropoff.DanceFetchDropOffInfoUseCase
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
    private val deliveryDetailsUseCase: DeliveryDetailsUseCase,
    private val emailVerificationUseCase: ApolloEmailVerificationUseCase,
    private val pendingRemoteInAppMessages: PendingRemoteInAppMessages,
    private val notificationHelper: NotificationHelper,
    private val abortCancelSubscriptionUseCase: AbortCancelSubscriptionUseCase,
    private val dropOffBannerDismissedState: OverlayState,
    private val dropOffInfoUseCase: DanceFetchDropOffInfoUseCase,
    private val appSettingsStore: AppSettingsStore,
) : ViewModel() {
    enum class BannerType {
        // declaration order is the sort order of bannerStates
        BatteryKeyExchangeBanner,
        FriendReferralBanner,
        EmailVerificationBanner,
        DropOffBanner,
        VehicleOnboardingEndBanner,
        /**
         * None is also a key in bannerStates, so the map always holds a slot for it.
         */
        None,
        ;
    }

    /**
     * Starts with one entry per BannerType, each set to BannerSlot.None. The cast widens the pair
     * type so other slots can be stored later. Insertion follows values() order, which already
     * matches the sorted order.
     */
    val bannerStates: MutableStateFlow<Map<BannerType, BannerSlot>> =
        BannerType.values()
            .map { it to BannerSlot.None as BannerSlot }
            .toTypedArray()
            .toMap().let { map ->
                MutableStateFlow(map)
            }

    /**
     * Each slot names the BannerType key it fills; None is the empty slot.
     */
    sealed class BannerSlot(open val bannerType: BannerType) {
        object None : BannerSlot(BannerType.None)
        object DropOff : BannerSlot(BannerType.DropOffBanner)

        object FriendReferral : BannerSlot(BannerType.FriendReferralBanner)

        object EmailVerification : BannerSlot(BannerType.EmailVerificationBanner)

        object BatteryKeyExchange : BannerSlot(BannerType.BatteryKeyExchangeBanner)

        object VehicleOnboardingEnd : BannerSlot(BannerType.VehicleOnboardingEndBanner)
    }

    suspend fun dismissBanner(bannerType: BannerType) {
        // Dismissing empties the slot but keeps its key.
        setBannerSlot(bannerType, BannerSlot.None)
    }

    fun dismissBatteryKeyNotificationBanner() {
        // The launch runs in viewModelScope and is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            pendingRemoteInAppMessages.dismissNotification(NotificationType.BatteryKeyNotification)
        }
    }

    /**
     * Replaces one slot and republishes the whole map, so the set of keys never changes. If the
     * slot is already equal, no new map is built or emitted.
     */
    suspend fun setBannerSlot(
        type: BannerType,
        slot: BannerSlot,
    ) {
        val prev = bannerStates.value
        if (prev[type] != slot) {
            // toSortedMap orders keys by BannerType declaration order, because enums compare by
            // ordinal.
            bannerStates.value =
                prev
                    .map { (t, s) -> t to (if (t == type) slot else s) }
                    .toMap().toSortedMap()
        }
    }

    /**
     * These three jobs share bannerStates, run concurrently and stop when the ViewModel is
     * cleared.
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

    suspend fun keepBike() {
        val response = abortCancelSubscriptionUseCase.invoke()
        // Only a success response clears the drop-off banner; any error leaves it in place.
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
