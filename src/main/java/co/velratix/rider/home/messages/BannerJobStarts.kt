package co.velratix.rider.home.messages

import app.apollo.usecase.ApolloEmailVerificationUseCase
import app.apollo.usecase.DeliveryDetailsUseCase
import app.banners.OverlayState
import app.domain.FetchDropOffInfoUseCase
import app.log.Logger2
import app.notification.NotificationHelper
import app.settings.AppSettingsStore
import co.velratix.rider.home.messages.HomeBannerViewModel.BannerAction
import co.velratix.rider.home.messages.HomeBannerViewModel.BannerType
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * HomeBannerViewModel's init starts its three banner jobs with the state they share, by name.
 * Each job reads that state through the view model it runs for, so these starts hand the job the
 * view model and run it until the view model's scope ends.
 */

internal suspend fun HomeBannerViewModel.BannerFlowCollectJob(
    bannerStatesMutableStateFlow: MutableStateFlow<Map<BannerType, BannerAction>>,
    dropOffBannerDismissedState: OverlayState,
) = BannerFlowCollectJob(this).run()

internal suspend fun HomeBannerViewModel.BannerLoadJob(
    bannerStatesMutableStateFlow: MutableStateFlow<Map<BannerType, BannerAction>>,
    appSettingsStore: AppSettingsStore,
    dropOffInfoUseCase: FetchDropOffInfoUseCase,
    deliveryDetailsUseCase: DeliveryDetailsUseCase,
    emailVerificationUseCase: ApolloEmailVerificationUseCase,
    logger: Logger2,
) = BannerLoadJob(this).run()

internal suspend fun HomeBannerViewModel.BannerListObserverJob(
    bannerStatesMutableStateFlow: MutableStateFlow<Map<BannerType, BannerAction>>,
    notificationHelper: NotificationHelper,
) = BannerListObserverJob(this).run()
