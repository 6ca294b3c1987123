/*
 * Supplies Hilt's activity-level wiring for MainActivity. getViewModelKeys builds the set of
 * view-model class names this activity can obtain, and getHiltInternalFactoryFactory pairs that
 * set with a fresh ActivityComponentFactory so Hilt's default factories can create those view
 * models. injectMainActivity fills each injected field of the activity, drawing shared objects
 * from the app-wide component and constructing some per-activity objects directly. Both the key
 * map and the component factories are rebuilt on every call instead of cached.
 */
package app.graphql2

import android.app.ActivityManager
import android.content.Context
import dagger.internal.LazyClassKeyMap
import co.velratix.rider.MainActivity
import dagger.internal.Preconditions
import lock.LockServiceManager
import station.StationStateHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import repository.RideRepository
import route.RouteStateHolder

/**
 * component is the app-wide source of providers; parent is handed, together with component, to
 * every ActivityComponentFactory created here.
 */
class MainActivityInjectorFactory(val component: AppComponent, val parent: ActivityRetainedComponentImpl) : BaseActivityInjector() {
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), ActivityComponentFactory(component, parent))

    /**
     * Every key maps to true, so the result works as a membership set of 56 names; a lookup for a
     * class outside the set finds no entry.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> {
        val classNames = arrayOf(
            "co.velratix.rider.home.BikeHomeViewModel",
            "co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel",
            "co.velratix.rider.concierge.ops.CancelConfirmViewModel",
            "co.velratix.rider.more.subscription.cancellation.CancellationFlowViewModel",
            "co.velratix.rider.concierge.insurance.ChangeInsurancePackageViewModel",
            "co.velratix.rider.handover.telrimex.TelriMexViewModel",
            "co.velratix.rider.more.lock.CombinationLockViewModel",
            "co.velratix.rider.concierge.ops.ConciergeCurrentExchangeViewModel",
            "co.velratix.rider.concierge.ops.ConciergeCurrentRepairViewModel",
            "co.velratix.rider.concierge.feedback.ConciergeFeedbackViewModel",
            "co.velratix.rider.repair.request.confirm.ConfirmBookingViewModel",
            "co.velratix.rider.support.ContactUsViewModel",
            "co.velratix.rider.more.lockdiagnostics.DebugInformationViewModel",
            "co.velratix.rider.handover.warmup.DeliveryAddressCoordinatesViewModel",
            "co.velratix.rider.handover.warmup.DeliveryDetailsViewModel",
            "co.velratix.rider.common.banners.DropOffInfoOverlayStateViewModel",
            "co.velratix.rider.dropoff.DropOffViewModel", "co.velratix.rider.more.featureflags.FeatureFlagsViewModel",
            "co.velratix.pairing.FullscreenCompanionDevicePairingViewModel", "co.velratix.rider.home.HomeActiveViewModel",
            "co.velratix.rider.home.messages.HomeBannerViewModel",
            "co.velratix.rider.home.overlays.HomeInRideDashboardViewModel",
            "co.velratix.rider.repair.request.howitworks.HowItWorksViewModel",
            "co.velratix.rider.home.idverification.IdVerificationViewModel",
            "co.velratix.rider.inactive.InactiveHomeViewModel",
            "co.velratix.rider.concierge.vehicle.InsuranceInfoViewModel",
            "co.velratix.rider.more.internal.AlvaRenViewModel", "co.velratix.rider.support.KnowledgeCenterViewModel",
            "co.velratix.rider.more.localsettings.LocalSettingsViewModel",
            "co.velratix.rider.more.lock.DrateTorViewModel", "co.velratix.lock.ui.LockViewModel",
            "co.velratix.rider.handover.warmup.LockYourBikeDetailsViewModel", "co.velratix.rider.MainViewModel",
            "co.velratix.rider.more.lock.ManualUnlockCodeViewModel", "co.velratix.rider.more.MoreViewModel",
            "co.velratix.rider.more.personal.PersonalDetailsViewModel",
            "co.velratix.rider.handover.warmup.RebookDeliveryViewModel",
            "co.velratix.rider.community.ReferralsHomeViewModel",
            "co.velratix.rider.repair.request.checklist.ZenriViaViewModel",
            "co.velratix.rider.repair.request.RepairViewModel", "co.velratix.rider.home.rides.RidesSummaryViewModel",
            "co.velratix.rider.repair.request.exchange.ScheduleExchangeViewModel",
            "co.velratix.rider.concierge.stations.SelectPreferredDropoffStationViewModel",
            "co.velratix.rider.concierge.ServiceViewModel",
            "co.velratix.rider.more.subscription.upgrade.SubscriptionOffersViewModel",
            "co.velratix.rider.repair.request.photo.TakePhotoViewModel",
            "co.velratix.rider.test.resources.TestCaseViewModel",
            "co.velratix.rider.concierge.theftreporting.TheftReportingViewModel",
            "co.velratix.rider.handover.warmup.WarmupViewModel",
            "co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel"
        )
        // The first six keys go in front, the remaining fifty are copied after them.
        val keys = arrayOfNulls<Any>(56)
        keys[0] = "co.velratix.rider.support.AccidentSupportViewModel"
        keys[1] = "co.velratix.rider.common.maps.addresslocator.AddressLocatorViewModel"
        keys[2] = "co.velratix.rider.common.maps.AddressLookupViewModel"
        keys[3] = "co.velratix.rider.auth.AuthViewModel"
        keys[4] = "co.velratix.rider.auth.backuplogin.BackupLoginViewModel"
        keys[5] = "co.velratix.rider.concierge.troubleshooting.BikeConnectionTroubleshootingViewModel"
        // classNames must hold at least 50 entries or arraycopy throws; with exactly 50, every
        // slot of keys is filled, which matters because the cast on the next line would fail on a
        // leftover null.
        System.arraycopy(classNames, 0, keys, 6, 50)
        // associate keeps the last value for a repeated name, so a duplicate would shrink the map
        // without any error; LazyClassKeyMap.of then exposes the string-keyed map as the
        // Class-keyed map this method returns.
        return LazyClassKeyMap.of(keys.associate { it as String to true })
    }

    /**
     * Assigns each field once; order matters only where later lines reuse values, such as the
     * context and logger used to build the lock service manager.
     */
    override fun injectMainActivity(activity: co.velratix.rider.MainActivity) {
        activity.appEnvironment = component.createAppSettings().environment
        activity.sessionManager = component.presenterProvider.get()
        // createAnalyticsTracker is called separately for analyticsUseCase and for tracker, so
        // each field gets its own call's result.
        activity.analyticsUseCase = component.createAnalyticsTracker()
        activity.getCoreStateUseCase = AppComponent.createMembershipRepository(component)
        activity.logger = component.preferencesProvider.get()
        activity.tracker = component.createAnalyticsTracker()
        // These three are constructed directly, so each injection gets new instances that are not
        // shared with other activities.
        activity.rideRepository = RideRepository()
        activity.sendPushTokenToServerUseCase = AppComponent.createProfileRepository(component)
        activity.dropOffBannerDismissedState = component.settingsStoreProvider.get()
        activity.routeStateHolder = RouteStateHolder()
        activity.stationStateHolder = StationStateHolder()
        // The context is read from appModule twice and each read is checked;
        // checkNotNullFromProvides throws if the module hands back null.
        val contextModule = component.appModule
        val applicationContext: Context = contextModule.context
        Preconditions.checkNotNullFromProvides(applicationContext)
        val context: Context = contextModule.context
        Preconditions.checkNotNullFromProvides(context)
        // "activity" is the system service name for ActivityManager; the cast throws if the
        // service is unavailable and null comes back.
        val manager = context.getSystemService("activity") as ActivityManager
        // A second get() call supplies the logger passed to LockServiceManager; the provider
        // decides whether it is the same object as activity.logger.
        val logger = component.preferencesProvider.get()
        activity.lockServiceManager = LockServiceManager(applicationContext, logger, manager)
        activity.notifier = component.createPairingRepository()
        activity.appResumedObserver = component.resumeObserverProvider.get()
        activity.mobileConfigurationProvider = component.createLocationProvider()
    }

    /**
     * Builds a new factory on each call from the same component and parent, just as
     * getHiltInternalFactoryFactory does.
     */
    override fun getViewModelComponentBuilder(): ActivityComponentFactory =
        ActivityComponentFactory(component, parent)
}
