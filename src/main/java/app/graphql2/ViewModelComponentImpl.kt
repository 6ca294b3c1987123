/*
 * Assembles every ViewModel this Hilt ViewModel-scoped component can hand out, wiring each one's
 * collaborators from the app-wide singletonComponent. Fifty-six SwitchingProvider fields each
 * carry an integer id. getHiltViewModelMap registers them under fully qualified class-name
 * strings. When a provider's get() runs, it switches on its id and reads the matching private
 * getter, which calls the ViewModel's constructor and those of any collaborators built inline.
 * Each getter uses get() rather than a stored value, so every read builds new objects, and a new
 * ViewModel needs a getter, a field with the next id, a when branch and a map key kept in step.
 */
package app.graphql2

import android.content.Context
import android.telephony.TelephonyManager
import app.pairing.ui.ApplicationModule as ApplicationProvider
/* Not in the build yet:
import banners.LocalBannerProvider
import claim.ApolloClaimVehicleUseCase
import app.telrimex.PreTelriMexUseCase
import app.telrimex.ReceiveTelriMexFlowUseCase
import app.telrimex.VehicleOnboardingUseCase
*/
import co.velratix.lock.ui.LockViewModel
import co.velratix.pairing.FullscreenCompanionDevicePairingViewModel
import co.velratix.rider.MainViewModel
import co.velratix.rider.api.usecase.weather.HourlyWeatherApi
import co.velratix.rider.api.usecase.weather.HourlyWeatherSelector
import co.velratix.rider.auth.AuthViewModel
import co.velratix.rider.auth.backuplogin.BackupLoginViewModel
import co.velratix.rider.common.banners.DropOffInfoOverlayStateViewModel
import co.velratix.rider.common.maps.AddressLookupViewModel
import co.velratix.rider.common.maps.addresslocator.AddressLocatorViewModel
import co.velratix.rider.community.ReferralsHomeViewModel
import co.velratix.rider.concierge.ServiceViewModel
import co.velratix.rider.concierge.feedback.ConciergeFeedbackViewModel
import co.velratix.rider.concierge.insurance.ChangeInsurancePackageViewModel
import co.velratix.rider.concierge.ops.CancelConfirmViewModel
import co.velratix.rider.concierge.ops.ConciergeCurrentExchangeViewModel
import co.velratix.rider.concierge.ops.ConciergeCurrentRepairViewModel
import co.velratix.rider.concierge.stations.SelectPreferredDropoffStationViewModel
import co.velratix.rider.concierge.theftreporting.ReportTheftUseCase as TheftReportUseCase
import co.velratix.rider.concierge.theftreporting.TheftReportingViewModel
import co.velratix.rider.concierge.troubleshooting.BikeConnectionTroubleshootingViewModel
import co.velratix.rider.concierge.vehicle.InsuranceInfoViewModel
import co.velratix.rider.dropoff.DropOffViewModel
import co.velratix.rider.handover.telrimex.TelriMexViewModel
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel
import co.velratix.rider.handover.warmup.DeliveryAddressCoordinatesViewModel
import co.velratix.rider.handover.warmup.DeliveryDetailsViewModel
import co.velratix.rider.handover.warmup.LockYourBikeDetailsViewModel
import co.velratix.rider.handover.warmup.RebookDeliveryViewModel
import co.velratix.rider.handover.warmup.WarmupViewModel
import co.velratix.rider.home.BikeHomeViewModel
import co.velratix.rider.home.HomeActiveViewModel
import co.velratix.rider.home.idverification.IdVerificationViewModel
import co.velratix.rider.home.messages.HomeBannerViewModel
import co.velratix.rider.home.overlays.HomeInRideDashboardViewModel
import co.velratix.rider.home.rides.RidesSummaryViewModel
import co.velratix.rider.inactive.InactiveHomeViewModel
import co.velratix.rider.more.MoreViewModel
import co.velratix.rider.more.featureflags.FeatureFlagsViewModel
import co.velratix.rider.more.internal.AlvaRenViewModel
import co.velratix.rider.more.localsettings.LocalSettingsViewModel
import co.velratix.rider.more.lock.CombinationLockViewModel
import co.velratix.rider.more.lock.DrateTorViewModel
import co.velratix.rider.more.lock.ManualUnlockCodeViewModel
import co.velratix.rider.more.lockdiagnostics.DebugInformationViewModel
import co.velratix.rider.more.personal.PersonalDetailsViewModel
import co.velratix.rider.more.subscription.cancellation.CancellationFlowViewModel
import co.velratix.rider.more.subscription.upgrade.SubscriptionOffersViewModel
import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel
import co.velratix.rider.repair.request.RepairViewModel
import co.velratix.rider.repair.request.checklist.ZenriViaViewModel
import co.velratix.rider.repair.request.confirm.ConfirmBookingViewModel
import co.velratix.rider.repair.request.exchange.ScheduleExchangeViewModel
import co.velratix.rider.repair.request.howitworks.HowItWorksViewModel
import co.velratix.rider.repair.request.photo.TakePhotoViewModel
import co.velratix.rider.support.AccidentSupportViewModel
import co.velratix.rider.support.ContactUsViewModel
import co.velratix.rider.support.KnowledgeCenterViewModel
import co.velratix.rider.test.resources.TestCaseViewModel
import app.auth3.CognitoCompleteEmailVerificationUseCase
import app.auth3.CognitoLoginUseCase
import dagger.internal.LazyClassKeyMap
import androidx.lifecycle.ViewModel
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
/* Not in the build yet:
import com.google.android.gms.internal.measurement.ea_2
*/
import app.auth.config.Auth0AudienceProvider
import app.auth.ContextHolder
/* Not in the build yet:
import device.DeviceCapabilities
*/
import app.apollo.usecase.ApolloGetReferralsV2UseCase
import app.apollo.usecase.ApolloIdVerificationRequestUseCase
import app.apollo.usecase.ApolloScheduleStationDeliveryAfterTheftUseCase as BookDeliveryUseCase
/* Not in the build yet:
import domain.ClaimStatusUseCase
*/
import app.apollo.usecase.ConfirmDropOffUseCase
import domain.DeliverySlotsUseCase
/* Not in the build yet:
import domain.HomeMessagesUseCase
*/
import app.apollo.usecase.ApolloHomeWidgetUseCase as HomeStateUseCase
import domain.RepairOptionsUseCase
import app.apollo.usecase.ApolloRescheduleDeliveryUseCase as RescheduleDeliveryUseCase
import app.apollo.usecase.ApolloRescheduleStationDeliveryUseCase as RescheduleStationDeliveryUseCase
import app.apollo.usecase.ResolveCoordinatesUseCase
import domain.ServiceOverviewUseCase
import app.session.StartEmailVerificationUseCase
import app.apollo.usecase.ApolloGetTheftStatusUseCase as TheftStatusUseCase
import app.apollo.usecase.UpdateLockCodeUseCase
/* Not in the build yet:
import dropoff.DropOffReminderScheduler
*/
import app.feedback.DeliveryFeedbackUseCase
import app.feedback.DropOffStationFeedbackUseCase
/* Not in the build yet:
import feedback.FeedbackPromptStore
*/
import app.feedback.RepairFeedbackUseCase
/* Not in the build yet:
import feedback.StringResources
*/
import featureflags2.InternalFeatureFlagProvider
/* Not in the build yet:
import formatting.InstructionsFormatter
*/
import javax.inject.Provider
import app.insurance.ChangeInsurancePackageUseCase
import app.insurance.GetInsurancePackagesUseCase
import java.time.Clock
import knowledge.KnowledgeBaseUseCase
import lock.peripheral.LockDependencies
import lock.peripheral.PelleBexHolder
import app.lock.ui.LockErrorNotifier
import app.auth2.AuthZeroCompleteEmailVerificationUseCase
/* Not in the build yet:
import app.telrimex.usecases.ClaimFilesDependencies
import app.telrimex.usecases.DownloadFilesUseCase
import onboarding.OnboardingAssets
import onboarding.OnboardingMediaLoader
import onboarding.OnboardingStepsUseCase
import reminders.ReminderStorage
import reminders.ServiceReminderUseCase
*/
import app.repair.ApolloCancelRepairUseCase
import app.repair.ApolloRepairUseCase
import app.repair.ConfirmRepairBookingUseCase
/* Not in the build yet:
import repair.RepairAvailabilityUseCase
*/
import repair.ServiceStatusUseCase
/* Not in the build yet:
import repair.UpcomingServiceUseCase
*/
import development.ApolloDumpCacheToLogsUseCase
import app.ride.RideWorkScheduler
import app.apollo.rides.ApolloGetLatestRidesUseCase
import app.apollo.rides.ApolloGetRidesSummaryUseCase
import app.apollo.rides.ApolloGetRidesUseCase
import app.session.CommonCompleteEmailVerificationUseCase
import connection.DefaultVehicleController
import app.permission.PermissionChecker
import app.inject.providers.ClearCacheAndRestartUseCase
/* Not in the build yet:
import state.StateSource
import stations.StationAccessUseCase
*/
import app.subscription.AbortCancelSubscriptionUseCase
import app.subscription.AcceptCancellationDiscountUseCase
import app.subscription.ApolloPauseSubscriptionUseCase
import app.subscription.ApolloReceiveSubscriptionOffersUseCase
import app.subscription.ApolloTakeSubscriptionOfferUseCase
import app.subscription.CancellationFlowUseCase
import app.subscription.ResubscribeLinkUseCase
/* Not in the build yet:
import subscription.SubscriptionStatusUseCase
*/
import repository.ConversationRepository
import repository.CategoriesRepository
import app.apollo.usecase.GetAnnouncementUseCase
import support.KnowledgeArticlesUseCase
import repository.OpenConversationsRepository
import theft.report.AddBatteryToTheftReportUseCase
import lock.peripheral.ResolveLockUnlockCodeUseCase
import lock.peripheral.RandomColorGenerator
import lock.peripheral.LockCodeUpdater
import util.ValueHolder
import repository.FollowUpRepository
import app.vehicle.VehicleFeaturesUseCase
import app.feedback.AppContextHolder
import app.feedback.DeliveryFeedbackMapper
import app.push.PushTokenFetcher
import app.rides.RideRepository
import app.vehicle.PreferencesRepository
import app.zalmedor.ZalmeDorStorage
import app.apollo.usecase.FetchServiceAvailabilityUseCase
import data.DeliveryFeedbackUseCaseImpl
import data.DropOffStationFeedbackUseCaseImpl
import data.RepairFeedbackUseCaseImpl
import app.apollo.usecase.ApolloRepairNowEstimatedTimeframeUseCase
import app.apollo.usecase.ApolloEmailVerificationUseCase
import app.home.banner.PendingRemoteInAppMessages
import app.dropoff.DropOffDependencies
import app.dropoff2.GetDropOffAccessoryList
import app.repair.ApolloGetRepairBookingAvailabilityUseCase
import permissions.PermissionRunner
import vehicle.ConnectedVehicle

/**
 * singletonComponent is kept as a val because every getter and createDependencyHolder read it
 * after construction. As a primary-constructor property it is assigned before the class body's
 * initializers run, so it is already set when the provider fields below pass this to
 * SwitchingProvider. The class extends BaseViewModelComponent and supplies its two map methods.
 */
class ViewModelComponentImpl(
    val singletonComponent: AppComponent,
    activityRetainedComponent: ActivityRetainedComponentImpl,
    val contextHolder: androidx.lifecycle.SavedStateHandle,
) : BaseViewModelComponent() {

    /**
     * Each field pairs one id with one when branch in SwitchingProvider.get: id 0 here must stay
     * matched to branch 0, which reads accidentSupportViewModel. Passing this during construction
     * is harmless because SwitchingProvider only stores the reference and reaches the getters
     * later, when get() is called. The type argument is Any, so the casts in get() check nothing,
     * and the map method later casts these providers to Provider<ViewModel>. A mismatched id would
     * therefore hand back a ViewModel of the wrong class without failing here; the error would
     * surface only where the caller uses the object as the class it asked for.
     */
    var accidentSupportViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 0)
    /**
     * Ids run consecutively from 0 in declaration order, which is also the order of the when
     * branches. Inserting a field in the middle means renumbering every later field and its branch
     * together.
     */
    var addressLocatorViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 1)
    var addressLookupViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 2)
    var authViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 3)
    var backupLoginViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 4)
    var bikeConnectionTroubleshootingViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 5)
    var bikeHomeViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 6)
    var bookDeliveryAfterTheftViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 7)
    var cancelConfirmViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 8)
    var cancellationFlowViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 9)
    var changeInsurancePackageViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 10)
    /**
     * Id 11 sits between the ChangeInsurancePackage and CombinationLock entries here, in the when
     * branches and in the map. Its slot follows this list, not the ViewModel's own name.
     */
    var telriMexViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 11)
    var combinationLockViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 12)
    var conciergeCurrentExchangeViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 13)
    var conciergeCurrentRepairViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 14)
    var conciergeFeedbackViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 15)
    var confirmBookingViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 16)
    var contactUsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 17)
    var debugInformationViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 18)
    var deliveryAddressCoordinatesViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 19)
    var deliveryDetailsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 20)
    var dropOffInfoOverlayStateViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 21)
    var dropOffViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 22)
    var featureFlagsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 23)
    var fullscreenCompanionDevicePairingViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 24)
    var homeActiveViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 25)
    var homeBannerViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 26)
    var homeInRideDashboardViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 27)
    var howItWorksViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 28)
    var idVerificationViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 29)
    var inactiveHomeViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 30)
    var insuranceInfoViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 31)
    /**
     * Like id 11, ids 32, 35 and 44 take their slots from this declaration order. The when branch
     * with the same number is what decides which getter they reach.
     */
    var alvaRenViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 32)
    var knowledgeCenterViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 33)
    var localSettingsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 34)
    var drateTorViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 35)
    var lockViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 36)
    var lockYourBikeDetailsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 37)
    var mainViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 38)
    var manualUnlockCodeViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 39)
    var moreViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 40)
    var personalDetailsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 41)
    var rebookDeliveryViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 42)
    var referralsHomeViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 43)
    var zenriViaViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 44)
    var repairViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 45)
    var ridesSummaryViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 46)
    var scheduleExchangeViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 47)
    var selectPreferredDropoffStationViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 48)
    var serviceViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 49)
    var subscriptionOffersViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 50)
    var takePhotoViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 51)
    var testCaseViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 52)
    var theftReportingViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 53)
    var warmupViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 54)
    /**
     * Id 55 is the last, giving 56 providers, the same count used in require and for the HashMap
     * below. The fields are var, and getHiltViewModelMap reads them each time it runs, so
     * replacing one after construction changes what the next call registers.
     */
    var yourSubscriptionViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 55)

    /**
     * Declared as Any with a computed getter. Every read calls the constructor again and calls
     * createAccountStore() again, so two get() calls never receive the same
     * AccidentSupportViewModel object.
     */
    private val accidentSupportViewModel: Any
        get() = AccidentSupportViewModel(singletonComponent.createAccountStore())

    /**
     * Mixes the two ways this file fetches collaborators: instance calls such as
     * createAccountStore(), and static AppComponent factories such as
     * createCheckInRepository(singletonComponent) that take the component as an argument.
     * ResolveCoordinatesUseCase is the only collaborator constructed inline, over the session
     * manager. Arguments are positional, so their order has to follow the AddressLocatorViewModel
     * constructor.
     */
    private val addressLocatorViewModel: Any
        get() = AddressLocatorViewModel(
            singletonComponent.createAccountStore(),
            AppComponent.createCheckInRepository(singletonComponent),
            ResolveCoordinatesUseCase(singletonComponent.sessionManagerProvider.get()),
            AppComponent.createAuthRepository(singletonComponent),
            singletonComponent.preferencesProvider.get(),
        )

    /**
     * Takes the same check-in repository factory and preferences as addressLocatorViewModel. The
     * two ViewModels still make separate factory and provider calls, one set per construction.
     */
    private val addressLookupViewModel: Any
        get() = AddressLookupViewModel(AppComponent.createCheckInRepository(singletonComponent), singletonComponent.preferencesProvider.get())

    /**
     * The Application is obtained from provideApplication twice: once passed directly and once to
     * look up TELEPHONY_SERVICE, which is cast to TelephonyManager. Auth3ActivityNavigator is
     * created anew on each read. The hint picker is built from appModule.context rather than from
     * the provided Application, with CredentialsOptions.DEFAULT and a HintRequest that sets only
     * phone-number identifiers as supported. CognitoLoginUseCase combines preferences with the
     * auth and auth-store providers.
     */
    private val authViewModel: Any
        get() = AuthViewModel(
            ApplicationProvider.provideApplication(singletonComponent.appModule),
            ApplicationProvider.provideApplication(singletonComponent.appModule).getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager,
            singletonComponent.preferencesProvider.get(),
            CognitoLoginUseCase(singletonComponent.preferencesProvider.get(), singletonComponent.authProvider.get(), singletonComponent.authStoreProvider.get()),
            singletonComponent.presenterProvider.get(),
            navigation.Auth3ActivityNavigator(),
            // Phone number hint picker shown during sign-in.
            Credentials.getClient(
                singletonComponent.appModule.context,
                CredentialsOptions.DEFAULT,
            ).getHintPickerIntent(
                HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build(),
            ),
            singletonComponent.createRetrofitClient(),
        )

    /**
     * CommonCompleteEmailVerificationUseCase receives two full implementations side by side,
     * AuthZeroCompleteEmailVerificationUseCase and CognitoCompleteEmailVerificationUseCase,
     * followed by the permission store. Each inner use case gets its own
     * sessionManagerProvider.get(), preferencesProvider.get() and createRetrofitClient() results.
     * Auth0AudienceProvider reads from createLocationProvider(). The booking use case comes from a
     * static AppComponent factory and is the ViewModel's second argument.
     */
    private val backupLoginViewModel: Any
        get() = BackupLoginViewModel(
            CommonCompleteEmailVerificationUseCase(
                AuthZeroCompleteEmailVerificationUseCase(
                    singletonComponent.sessionManagerProvider.get(),
                    singletonComponent.authZeroFactoryProvider.get(),
                    Auth0AudienceProvider(singletonComponent.createLocationProvider()),
                    singletonComponent.createAppHelper(),
                    singletonComponent.preferencesProvider.get(),
                    singletonComponent.createRetrofitClient(),
                ),
                CognitoCompleteEmailVerificationUseCase(
                    singletonComponent.authProvider.get(),
                    singletonComponent.sessionManagerProvider.get(),
                    singletonComponent.preferencesProvider.get(),
                    singletonComponent.createRetrofitClient(),
                ),
                singletonComponent.createPermissionStore(),
            ),
            AppComponent.createBookingUseCase(singletonComponent),
        )

    /**
     * Has only two collaborators, both from instance factories: the vehicle connection manager,
     * then the auth session manager.
     */
    private val bikeConnectionTroubleshootingViewModel: Any
        get() = BikeConnectionTroubleshootingViewModel(singletonComponent.createVehicleConnectionManager(), singletonComponent.createAuthSessionManager())

    /**
     * This is the largest graph in the component, and each argument must stay in the position the
     * BikeHomeViewModel constructor declares. The two RideRepository arguments wrap the delivery
     * feedback store and the repair feedback store. createClock() is called twice, so the user
     * repository and PreferencesRepository hold separate PelleBexRepository objects built from the
     * same context and vehicle state holder. The weather API reads its address from
     * createLocationProvider(). RideWorkScheduler gets Clock.systemUTC(), so any time it reads
     * from that clock is in UTC whatever the device's zone.
     */
    private val bikeHomeViewModel: Any
        get() = BikeHomeViewModel(
            singletonComponent.appModule.context,
            ApolloGetLatestRidesUseCase(singletonComponent.sessionManagerProvider.get()),
            AppComponent.createDeviceService(singletonComponent),
            singletonComponent.eventBusProvider.get(),
            singletonComponent.createClock(),
            HourlyWeatherApi(
                singletonComponent.httpClientProvider.get(),
                singletonComponent.appModule.context.resources,
                singletonComponent.preferencesProvider.get(),
                HourlyWeatherSelector(singletonComponent.preferencesProvider.get()),
                AppComponent.createIoDispatcher(singletonComponent),
                singletonComponent.createLocationProvider(),
            ),
            AppComponent.createAuthRepository(singletonComponent),
            singletonComponent.createAccountStore(),
            PreferencesRepository(
                singletonComponent.createClock(),
            ),
            singletonComponent.createMembershipRepository(),
            singletonComponent.preferencesProvider.get(),
            RideWorkScheduler(
                singletonComponent.analyticsProvider.get(),
                Clock.systemUTC(),
            ),
            AppComponent.createCurrentRepairUseCase(singletonComponent),
            ServiceStatusUseCase(singletonComponent.createSessionStore()),
            AppComponent.createCurrentExchangeUseCase(singletonComponent),
            singletonComponent.pairingStateProvider.get(),
            AppComponent.createBookingUseCase(singletonComponent),
            singletonComponent.createGalbeNixRepairBookingUseCase(),
            RideRepository(DeliveryFeedbackMapper(singletonComponent.appModule.context)),
            singletonComponent.createBikeLocationRepository(),
            RideRepository(singletonComponent.createDeviceStore()),
            singletonComponent.createLocalStorage(),
            AppComponent.createDeliveryUseCase(singletonComponent),
            VehicleFeaturesUseCase(singletonComponent.createProfileCache()),
            singletonComponent.createRefreshCoordinator(),
            singletonComponent.createMembershipRepository(),
            GetAnnouncementUseCase(singletonComponent.sessionManagerProvider.get()),
            TheftStatusUseCase(singletonComponent.sessionManagerProvider.get()),
            singletonComponent.createBatteryLevelProvider(),
            AppComponent.createMembershipRepository(singletonComponent),
            HomeStateUseCase(singletonComponent.sessionManagerProvider.get()),
        )

    /**
     * Has the same shape as rebookDeliveryViewModel: the session store first, then three use cases
     * each built over its own sessionManagerProvider.get(), then the station repository,
     * membership repository, delivery state and preferences. Here the second and third use cases
     * are the theft-status one and the station delivery booking imported as BookDeliveryUseCase.
     * TheftStatusUseCase is also built in bikeHomeViewModel, and each ViewModel gets its own.
     */
    private val bookDeliveryAfterTheftViewModel: Any
        get() = BookDeliveryAfterTheftViewModel(
            singletonComponent.createSessionStore(),
            DeliverySlotsUseCase(singletonComponent.sessionManagerProvider.get()),
            TheftStatusUseCase(singletonComponent.sessionManagerProvider.get()),
            BookDeliveryUseCase(singletonComponent.sessionManagerProvider.get()),
            singletonComponent.createStationRepository(),
            singletonComponent.createMembershipRepository(),
            singletonComponent.deliveryStateProvider.get(),
            singletonComponent.preferencesProvider.get(),
        )

    /**
     * Preferences reach this ViewModel twice, directly and inside ApolloCancelRepairUseCase,
     * through two separate preferencesProvider.get() calls. The current-repair use case comes from
     * the same static factory used by the bikeHome, homeActive, conciergeCurrentRepair and service
     * ViewModels.
     */
    private val cancelConfirmViewModel: Any
        get() = CancelConfirmViewModel(
            singletonComponent.preferencesProvider.get(),
            ApolloCancelRepairUseCase(singletonComponent.sessionManagerProvider.get(), singletonComponent.preferencesProvider.get()),
            AppComponent.createCurrentRepairUseCase(singletonComponent),
        )

    /**
     * Both subscription use cases take the session manager and then preferences, each from new
     * provider calls. The discount use case comes first in the constructor.
     */
    private val cancellationFlowViewModel: Any
        get() = CancellationFlowViewModel(
            AcceptCancellationDiscountUseCase(singletonComponent.sessionManagerProvider.get(), singletonComponent.preferencesProvider.get()),
            ApolloPauseSubscriptionUseCase(singletonComponent.sessionManagerProvider.get(), singletonComponent.preferencesProvider.get()),
        )

    /**
     * Getting and changing the insurance package are separate use cases over separate
     * sessionManagerProvider.get() results. The membership repository and a createRetrofitClient()
     * result follow them.
     */
    private val changeInsurancePackageViewModel: Any
        get() = ChangeInsurancePackageViewModel(
            GetInsurancePackagesUseCase(singletonComponent.sessionManagerProvider.get()),
            ChangeInsurancePackageUseCase(singletonComponent.sessionManagerProvider.get()),
            singletonComponent.createMembershipRepository(),
            singletonComponent.createRetrofitClient(),
        )

    /**
     * The hand-over's collaborators over the app's member API client; one step store serves as StepStore and
     * StepRepository, one hub repository as HandoverFlowRepository and ClaimRepository. Ticket store, time
     * provider and drop-off repository have no service behind them yet (empty implementations).
     */
    private val telriMexViewModel: Any
        get() = telriMexSteps.let { telriMexSteps -> hubHandover.let { hubHandover -> TelriMexViewModel(
            singletonComponent.preferencesProvider.get(),
            app.telrimex.ApolloScanCodeUseCase(singletonComponent.sessionManagerProvider.get(), singletonComponent.preferencesProvider.get()),
            singletonComponent.createMembershipRepository(),
            telriMexSteps,
            ZalmeDorStorage(singletonComponent.appModule.context),
            telriMexSteps,
            app.telrimex.ContextPermissionsState(singletonComponent.appModule.context),
            hubHandover,
            hubHandover,
            singletonComponent.createLocalStorage(),
            app.telrimex.LocalVehicleStore(singletonComponent.appModule.context),
            app.telrimex.HandoverVehicleRepository(singletonComponent.createProfileCache()),
            app.telrimex.UploadedPhotoRepository(AppComponent.createPhotoUploader(singletonComponent)),
            object : repository.TicketStore {},
            app.apollo.usecase.DeliveryChecklistUseCase(singletonComponent.sessionManagerProvider.get()),
            object : repository.TimeProvider {},
            app.telrimex.usecases.OpenParkingGateUseCase(singletonComponent.sessionManagerProvider.get()),
            object : repository.DropOffRepository {},
            AppComponent.createIoDispatcher(singletonComponent),
        ) } }

    /** The hand-over's steps from the member API: the view model reads them (StepStore) and keeps the confirmed ones (StepRepository). */
    private val telriMexSteps: app.telrimex.TelriMexStepStore
        get() = app.telrimex.TelriMexStepStore(
            app.telrimex.ApolloReceiveTelriMexFlowUseCase(singletonComponent.sessionManagerProvider.get()),
            app.telrimex.ApolloGetVehicleOnboardingUseCase(singletonComponent.sessionManagerProvider.get()),
        )

    /** Onboards and claims the vehicle at the hub (HandoverFlowRepository and ClaimRepository). */
    private val hubHandover: app.telrimex.HubHandoverRepository
        get() = app.telrimex.HubHandoverRepository(
            singletonComponent.sessionManagerProvider.get(),
            singletonComponent.createSessionStore(),
            singletonComponent.appModule.context,
            singletonComponent.preferencesProvider.get(),
        )

    /**
     * The vehicle lock repository comes from AppComponent.createVehicleLockRepository, the same
     * factory used by the dropOff, zenriVia and repair ViewModels.
     */
    private val combinationLockViewModel: Any
        get() = CombinationLockViewModel(
            AppComponent.createVehicleLockRepository(singletonComponent),
            singletonComponent.preferencesProvider.get(),
        )

    /**
     * ServiceStatusUseCase is constructed here over createSessionStore(), as it is in the
     * bikeHome, homeActive and service ViewModels, so each ViewModel holds its own instance. It
     * comes before the current-exchange use case, which a static factory provides.
     */
    private val conciergeCurrentExchangeViewModel: Any
        get() = ConciergeCurrentExchangeViewModel(
            singletonComponent.preferencesProvider.get(),
            ServiceStatusUseCase(singletonComponent.createSessionStore()),
            AppComponent.createCurrentExchangeUseCase(singletonComponent),
        )

    /**
     * Repair counterpart of conciergeCurrentExchangeViewModel without the service-status use case:
     * preferences, then the current-repair use case.
     */
    private val conciergeCurrentRepairViewModel: Any
        get() = ConciergeCurrentRepairViewModel(
            singletonComponent.preferencesProvider.get(),
            AppComponent.createCurrentRepairUseCase(singletonComponent),
        )

    /**
     * Each feedback use case gets its own session manager and preferences. Repair feedback uses
     * the feedback data store. Delivery feedback uses DeliveryFeedbackMapper. Drop-off station
     * feedback uses AppContextHolder over the app context.
     */
    private val conciergeFeedbackViewModel: Any
        get() = ConciergeFeedbackViewModel(
            RepairFeedbackUseCaseImpl(
                singletonComponent.sessionManagerProvider.get(),
                singletonComponent.createFeedbackDataStore(),
                singletonComponent.preferencesProvider.get(),
            ),
            DeliveryFeedbackUseCaseImpl(
                singletonComponent.sessionManagerProvider.get(),
                DeliveryFeedbackMapper(singletonComponent.appModule.context),
                singletonComponent.preferencesProvider.get(),
            ),
            DropOffStationFeedbackUseCaseImpl(
                singletonComponent.sessionManagerProvider.get(),
                AppContextHolder(singletonComponent.appModule.context),
                singletonComponent.preferencesProvider.get(),
            ),
        )

    /**
     * ConfirmRepairBookingUseCase and ApolloRepairUseCase each make their own call to
     * createFeedbackDataStore(). The Application comes last in the argument list.
     */
    private val confirmBookingViewModel: Any
        get() = ConfirmBookingViewModel(
            ApolloRepairNowEstimatedTimeframeUseCase(singletonComponent.sessionManagerProvider.get()),
            ConfirmRepairBookingUseCase(
                singletonComponent.sessionManagerProvider.get(),
                singletonComponent.createFeedbackDataStore(),
            ),
            ApolloRepairUseCase(
                singletonComponent.sessionManagerProvider.get(),
                singletonComponent.createFeedbackDataStore(),
                singletonComponent.preferencesProvider.get(),
            ),
            singletonComponent.preferencesProvider.get(),
            ApplicationProvider.provideApplication(singletonComponent.appModule),
        )

    /**
     * All four repositories are constructed inline, each over its own sessionManagerProvider.get()
     * result. Their order must follow the ContactUsViewModel constructor: conversations,
     * categories, open conversations, follow-ups.
     */
    private val contactUsViewModel: Any
        get() = ContactUsViewModel(
            ConversationRepository(singletonComponent.sessionManagerProvider.get()),
            CategoriesRepository(singletonComponent.sessionManagerProvider.get()),
            OpenConversationsRepository(singletonComponent.sessionManagerProvider.get()),
            FollowUpRepository(singletonComponent.sessionManagerProvider.get()),
        )

    /**
     * PushTokenFetcher is constructed with no arguments, so it takes nothing from this component.
     * The event bus and pairing state come from providers rather than from create functions.
     */
    private val debugInformationViewModel: Any
        get() = DebugInformationViewModel(
            singletonComponent.createAccountStore(),
            singletonComponent.createProfileCache(),
            PushTokenFetcher(),
            singletonComponent.eventBusProvider.get(),
            singletonComponent.pairingStateProvider.get(),
        )

    /**
     * Pairs the session store with the check-in repository. The addressLocator, addressLookup and
     * scheduleExchange ViewModels use the same check-in factory.
     */
    private val deliveryAddressCoordinatesViewModel: Any
        get() = DeliveryAddressCoordinatesViewModel(
            singletonComponent.createSessionStore(),
            AppComponent.createCheckInRepository(singletonComponent),
        )

    /**
     * Needs only the app context from appModule, not the Application from provideApplication.
     */
    private val deliveryDetailsViewModel: Any
        get() = DeliveryDetailsViewModel(singletonComponent.appModule.context)

    /**
     * The drop-off info store comes from AppComponent.createDropOffInfoStore, which is also passed
     * to homeBannerViewModel and yourSubscriptionViewModel. Whether they see the same store
     * depends on that factory.
     */
    private val dropOffInfoOverlayStateViewModel: Any
        get() = DropOffInfoOverlayStateViewModel(
            singletonComponent.preferencesProvider.get(),
            AppComponent.createDropOffInfoStore(singletonComponent),
        )

    /**
     * createUserRepository() is called twice here: once as the user use case and once as the status
     * use case. Both ConfirmDropOffUseCase and GetDropOffAccessoryList get their own session
     * manager and preferences results. ConnectedVehicle is constructed new for each ViewModel.
     */
    private val dropOffViewModel: Any
        get() = DropOffViewModel(
            singletonComponent.preferencesProvider.get(),
            singletonComponent.createStationRepository(),
            AppComponent.createVehicleLockRepository(singletonComponent),
            AppComponent.createPhotoUploader(singletonComponent),
            ConnectedVehicle(singletonComponent.eventBusProvider.get()),
            PermissionRunner(singletonComponent.appModule.context),
            singletonComponent.createDropOffPermissions(),
            ConfirmDropOffUseCase(
                singletonComponent.preferencesProvider.get(),
                singletonComponent.sessionManagerProvider.get(),
                singletonComponent.createLocalStorage(),
            ),
            singletonComponent.createProfileCache(),
            DropOffDependencies(
                singletonComponent.preferencesProvider.get(),
                ApplicationProvider.provideApplication(singletonComponent.appModule),
                singletonComponent.createPairingRepository(),
            ),
            singletonComponent.createUserRepository(),
            lazy { AppContextHolder(singletonComponent.appModule.context) },
            singletonComponent.createUserRepository(),
            singletonComponent.createMembershipRepository(),
            singletonComponent.createAppVersion(),
            GetDropOffAccessoryList(
                singletonComponent.sessionManagerProvider.get(),
                singletonComponent.preferencesProvider.get(),
            ),
        )

    /**
     * ClearCacheAndRestartUseCase is built here and again in alvaRenViewModel. The two screens therefore
     * hold separate objects, each over its own createFeatureFlagStore() result.
     */
    private val featureFlagsViewModel: Any
        get() = FeatureFlagsViewModel(
            singletonComponent.createPermissionStore(),
            InternalFeatureFlagProvider(singletonComponent.appModule.context),
            ClearCacheAndRestartUseCase(
                ApplicationProvider.provideApplication(singletonComponent.appModule),
                singletonComponent.createFeatureFlagStore(),
            ),
        )

    /**
     * VehicleFeaturesUseCase is built here over the profile cache, as in bikeHomeViewModel, so the
     * two screens get separate instances. The event bus and pairing state come from providers, the
     * connection manager from an instance factory.
     */
    private val fullscreenCompanionDevicePairingViewModel: Any
        get() = FullscreenCompanionDevicePairingViewModel(
            singletonComponent.preferencesProvider.get(),
            singletonComponent.eventBusProvider.get(),
            singletonComponent.pairingStateProvider.get(),
            singletonComponent.createVehicleConnectionManager(),
            VehicleFeaturesUseCase(singletonComponent.createProfileCache()),
        )

    /**
     * Three RideRepository arguments fill different constructor slots. The first and third wrap
     * separate createFeedbackDataStore() results, and the second wraps a DeliveryFeedbackMapper
     * over the app context. All three share one type, so swapping them would still compile; their
     * positions alone tie each one to its intended parameter.
     */
    private val homeActiveViewModel: Any
        get() = HomeActiveViewModel(
            singletonComponent.appModule.context,
            singletonComponent.eventBusProvider.get(),
            singletonComponent.createAccountStore(),
            ServiceStatusUseCase(singletonComponent.createSessionStore()),
            AppComponent.createCurrentRepairUseCase(singletonComponent),
            RideRepository(singletonComponent.createFeedbackDataStore()),
            RideRepository(DeliveryFeedbackMapper(singletonComponent.appModule.context)),
            AppComponent.createBookingUseCase(singletonComponent),
            singletonComponent.createProfileCache(),
            singletonComponent.createPermissionStore(),
            AppComponent.createCurrentExchangeUseCase(singletonComponent),
            singletonComponent.createGalbeNixRepairBookingUseCase(),
            RideRepository(singletonComponent.createFeedbackDataStore()),
            singletonComponent.createRefreshCoordinator(),
            singletonComponent.createMembershipRepository(),
            HomeStateUseCase(singletonComponent.sessionManagerProvider.get()),
        )

    /**
     * PendingRemoteInAppMessages and AbortCancelSubscriptionUseCase each get their own
     * preferencesProvider.get() result. The drop-off banner's dismissed state is the memoized
     * settingsStoreProvider one.
     */
    private val homeBannerViewModel: Any
        get() = HomeBannerViewModel(
            singletonComponent.preferencesProvider.get(),
            singletonComponent.createSessionStore(),
            ApolloEmailVerificationUseCase(singletonComponent.sessionManagerProvider.get()),
            PendingRemoteInAppMessages(
                singletonComponent.appModule.context,
                singletonComponent.preferencesProvider.get(),
            ),
            singletonComponent.createPairingRepository(),
            AbortCancelSubscriptionUseCase(singletonComponent.sessionManagerProvider.get(), singletonComponent.preferencesProvider.get()),
            singletonComponent.settingsStoreProvider.get(),
            AppComponent.createDropOffInfoStore(singletonComponent),
            singletonComponent.createLocalStorage(),
        )

    /**
     * The smallest of the home ViewModels: the device service from a static factory, then the
     * event bus and ride state from providers.
     */
    private val homeInRideDashboardViewModel: Any
        get() = HomeInRideDashboardViewModel(
            AppComponent.createDeviceService(singletonComponent),
            singletonComponent.eventBusProvider.get(),
            singletonComponent.rideStateProvider.get(),
        )

    /**
     * RepairOptionsUseCase is built over the session manager and passed before preferences.
     */
    private val howItWorksViewModel: Any
        get() = HowItWorksViewModel(
            RepairOptionsUseCase(singletonComponent.sessionManagerProvider.get()),
            singletonComponent.preferencesProvider.get(),
        )

    /**
     * The ID verification request use case is built inline, and the membership repository comes
     * from the instance factory createMembershipRepository().
     */
    private val idVerificationViewModel: Any
        get() = IdVerificationViewModel(
            ApolloIdVerificationRequestUseCase(singletonComponent.sessionManagerProvider.get()),
            singletonComponent.createMembershipRepository(),
        )

    /**
     * Shares several kinds of collaborator with bikeHomeViewModel, such as
     * ApolloGetLatestRidesUseCase and PreferencesRepository over createClock(), yet constructs its
     * own copies. The third argument is that PreferencesRepository. ResubscribeLinkUseCase, built
     * over the session manager, comes last.
     */
    private val inactiveHomeViewModel: Any
        get() = InactiveHomeViewModel(
            singletonComponent.appModule.context,
            ApolloGetLatestRidesUseCase(singletonComponent.sessionManagerProvider.get()),
            PreferencesRepository(
                singletonComponent.createClock(),
            ),
            singletonComponent.createAccountStore(),
            singletonComponent.createUserRepository(),
            singletonComponent.createLocalStorage(),
            singletonComponent.createAppHelper(),
            singletonComponent.createLocationProvider(),
            singletonComponent.preferencesProvider.get(),
            ResubscribeLinkUseCase(singletonComponent.sessionManagerProvider.get()),
        )

    /**
     * Reads only the profile cache.
     */
    private val insuranceInfoViewModel: Any
        get() = InsuranceInfoViewModel(singletonComponent.createProfileCache())

    /**
     * The app context and the Application are both passed in: the Application to
     * ClearCacheAndRestartUseCase and the context as a direct argument. The cache dump gets its
     * own sessionManagerProvider.get() and preferencesProvider.get() results.
     */
    private val alvaRenViewModel: Any
        get() = AlvaRenViewModel(
            ClearCacheAndRestartUseCase(
                ApplicationProvider.provideApplication(singletonComponent.appModule),
                singletonComponent.createFeatureFlagStore(),
            ),
            AppComponent.createNotificationHandler(singletonComponent),
            ApolloDumpCacheToLogsUseCase(singletonComponent.sessionManagerProvider.get(), singletonComponent.preferencesProvider.get()),
            singletonComponent.liveEventsProvider.get(),
            singletonComponent.pairingStateProvider.get(),
            singletonComponent.appModule.context,
            singletonComponent.preferencesProvider.get(),
        )

    /**
     * KnowledgeArticlesUseCase goes through the session manager, while KnowledgeBaseUseCase takes
     * the location provider. serviceViewModel builds its own KnowledgeBaseUseCase the same way.
     */
    private val knowledgeCenterViewModel: Any
        get() = KnowledgeCenterViewModel(
            KnowledgeArticlesUseCase(singletonComponent.sessionManagerProvider.get()),
            KnowledgeBaseUseCase(singletonComponent.createLocationProvider()),
        )

    /**
     * Wraps only the local storage from createLocalStorage().
     */
    private val localSettingsViewModel: Any
        get() = LocalSettingsViewModel(singletonComponent.createLocalStorage())

    /**
     * Takes the profile cache first, then preferences.
     */
    private val drateTorViewModel: Any
        get() = DrateTorViewModel(singletonComponent.createProfileCache(), singletonComponent.preferencesProvider.get())

    /**
     * Every part that reads the lock shares the memoized vehicle state holder from
     * eventBusProvider. LockDependencies and the vehicle controller launch into the component's
     * scope; a scheduled refresh reads the reported lock state again. LockErrorNotifier gets its
     * own notification helper and the shared resume observer.
     */
    private val lockViewModel: Any
        get() = LockViewModel(
            singletonComponent.appModule.context,
            singletonComponent.preferencesProvider.get(),
            singletonComponent.eventBusProvider.get(),
            singletonComponent.createProfileCache(),
            DefaultVehicleController(singletonComponent.retrofitProvider.get()) { singletonComponent.eventBusProvider.get().reportedLockState() },
            LockDependencies(
                singletonComponent.retrofitProvider.get(),
                PelleBexHolder(singletonComponent.eventBusProvider.get()),
                singletonComponent.createAnalyticsTracker(),
            ),
            PermissionChecker(singletonComponent.appModule.context),
            LockErrorNotifier(
                singletonComponent.eventBusProvider.get(),
                singletonComponent.createPairingRepository(),
                singletonComponent.resumeObserverProvider.get(),
                singletonComponent.appModule.context,
            ),
            singletonComponent.pairingStateProvider.get(),
        )

    /**
     * Like deliveryDetailsViewModel, depends on the app context alone.
     */
    private val lockYourBikeDetailsViewModel: Any
        get() = LockYourBikeDetailsViewModel(singletonComponent.appModule.context)

    /**
     * The presenter comes from presenterProvider, which the auth, more and service ViewModels also
     * read. The permission store, local storage and preferences follow it.
     */
    private val mainViewModel: Any
        get() = MainViewModel(
            singletonComponent.presenterProvider.get(),
            singletonComponent.createPermissionStore(),
            singletonComponent.createLocalStorage(),
            singletonComponent.preferencesProvider.get(),
        )

    /**
     * Both UpdateLockCodeUseCase and LockCodeUpdater are built twice here. One pair goes into
     * ResolveLockUnlockCodeUseCase and the other goes straight to the ViewModel. The two UpdateLockCodeUseCase
     * objects are therefore distinct, even though they get the same kinds of arguments.
     */
    private val manualUnlockCodeViewModel: Any
        get() = ManualUnlockCodeViewModel(
            ResolveLockUnlockCodeUseCase(
                singletonComponent.eventBusProvider.get(),
                singletonComponent.createProfileCache(),
                RandomColorGenerator(),
                LockCodeUpdater(singletonComponent.eventBusProvider.get(), ApplicationProvider.provideApplication(singletonComponent.appModule)),
                UpdateLockCodeUseCase(singletonComponent.sessionManagerProvider.get(), singletonComponent.preferencesProvider.get()),
                singletonComponent.preferencesProvider.get(),
            ),
            LockCodeUpdater(singletonComponent.eventBusProvider.get(), ApplicationProvider.provideApplication(singletonComponent.appModule)),
            UpdateLockCodeUseCase(singletonComponent.sessionManagerProvider.get(), singletonComponent.preferencesProvider.get()),
            singletonComponent.createMembershipRepository(),
            singletonComponent.createPermissionStore(),
        )

    /**
     * The logout use case comes from createLogoutUseCase(). The app context is passed between it
     * and the account store, matching the MoreViewModel constructor order.
     */
    private val moreViewModel: Any
        get() = MoreViewModel(
            singletonComponent.presenterProvider.get(),
            singletonComponent.createLogoutUseCase(),
            singletonComponent.appModule.context,
            singletonComponent.createAccountStore(),
            singletonComponent.createLocationProvider(),
        )

    /**
     * The account deletion use case is referenced by its full package name, because it has no
     * import, and is built over the session manager.
     */
    private val personalDetailsViewModel: Any
        get() = PersonalDetailsViewModel(
            singletonComponent.createAccountStore(),
            singletonComponent.createUserRepository(),
            app.apollo.usecase.ApolloInitializeAccountDeletionUseCase(singletonComponent.sessionManagerProvider.get()),
            singletonComponent.preferencesProvider.get(),
        )

    /**
     * Same layout as bookDeliveryAfterTheftViewModel, but the second and third use cases
     * reschedule a delivery and a station delivery, both imported under aliases. Each of the three
     * inline use cases takes its own sessionManagerProvider.get() result.
     */
    private val rebookDeliveryViewModel: Any
        get() = RebookDeliveryViewModel(
            singletonComponent.createSessionStore(),
            DeliverySlotsUseCase(singletonComponent.sessionManagerProvider.get()),
            RescheduleDeliveryUseCase(singletonComponent.sessionManagerProvider.get()),
            RescheduleStationDeliveryUseCase(singletonComponent.sessionManagerProvider.get()),
            singletonComponent.createStationRepository(),
            singletonComponent.createMembershipRepository(),
            singletonComponent.deliveryStateProvider.get(),
            singletonComponent.preferencesProvider.get(),
        )

    /**
     * ApolloGetReferralsV2UseCase is constructed twice, in the second and fourth positions, each
     * over its own session manager result, so the ViewModel holds two distinct objects. The third
     * argument reads the retrofitClient property of singletonComponent rather than calling
     * createRetrofitClient() as other getters do.
     */
    private val referralsHomeViewModel: Any
        get() = ReferralsHomeViewModel(
            singletonComponent.preferencesProvider.get(),
            ApolloGetReferralsV2UseCase(singletonComponent.sessionManagerProvider.get()),
            singletonComponent.retrofitClient,
            ApolloGetReferralsV2UseCase(singletonComponent.sessionManagerProvider.get()),
            singletonComponent.createMembershipRepository(),
        )

    /**
     * Takes only the vehicle lock repository from the static factory.
     */
    private val zenriViaViewModel: Any
        get() = ZenriViaViewModel(AppComponent.createVehicleLockRepository(singletonComponent))

    /**
     * createVehicleLockRepository is called twice, for the sixth and seventh arguments. Both
     * results have the same static type, so only their position keeps them apart. The Application
     * comes from provideApplication, and the photo uploader comes from a static factory shared
     * with the dropOff and takePhoto ViewModels.
     */
    private val repairViewModel: Any
        get() = RepairViewModel(
            singletonComponent.preferencesProvider.get(),
            ApplicationProvider.provideApplication(singletonComponent.appModule),
            AppComponent.createPhotoUploader(singletonComponent),
            singletonComponent.eventBusProvider.get(),
            singletonComponent.createProfileCache(),
            AppComponent.createVehicleLockRepository(singletonComponent),
            AppComponent.createVehicleLockRepository(singletonComponent),
            ApolloGetRepairBookingAvailabilityUseCase(singletonComponent.sessionManagerProvider.get()),
        )

    /**
     * The two ride use cases are each built over their own session manager result, with the rides
     * use case first.
     */
    private val ridesSummaryViewModel: Any
        get() = RidesSummaryViewModel(
            ApolloGetRidesUseCase(singletonComponent.sessionManagerProvider.get()),
            ApolloGetRidesSummaryUseCase(singletonComponent.sessionManagerProvider.get()),
        )

    /**
     * The account store and check-in repository come first, then a DeliverySlotsUseCase of this
     * ViewModel's own. bookDeliveryAfterTheftViewModel and rebookDeliveryViewModel build separate
     * ones.
     */
    private val scheduleExchangeViewModel: Any
        get() = ScheduleExchangeViewModel(
            singletonComponent.createAccountStore(),
            AppComponent.createCheckInRepository(singletonComponent),
            DeliverySlotsUseCase(singletonComponent.sessionManagerProvider.get()),
        )

    /**
     * All four inputs come from singletonComponent with nothing constructed inline: the station
     * repository, local storage, the delivery state from its provider, and the account store.
     */
    private val selectPreferredDropoffStationViewModel: Any
        get() = SelectPreferredDropoffStationViewModel(
            singletonComponent.createStationRepository(),
            singletonComponent.createLocalStorage(),
            singletonComponent.deliveryStateProvider.get(),
            singletonComponent.createAccountStore(),
        )

    /**
     * Combines the current-repair and service-status use cases that the concierge ViewModels take
     * separately, plus service availability, the presenter, and KnowledgeBaseUseCase over the
     * location provider.
     */
    private val serviceViewModel: Any
        get() = ServiceViewModel(
            singletonComponent.preferencesProvider.get(),
            AppComponent.createCurrentRepairUseCase(singletonComponent),
            ServiceStatusUseCase(singletonComponent.createSessionStore()),
            FetchServiceAvailabilityUseCase(singletonComponent.sessionManagerProvider.get()),
            singletonComponent.presenterProvider.get(),
            KnowledgeBaseUseCase(singletonComponent.createLocationProvider()),
        )

    /**
     * Receiving and taking subscription offers are two use cases over separate session manager
     * results.
     */
    private val subscriptionOffersViewModel: Any
        get() = SubscriptionOffersViewModel(
            ApolloReceiveSubscriptionOffersUseCase(singletonComponent.sessionManagerProvider.get()),
            ApolloTakeSubscriptionOfferUseCase(singletonComponent.sessionManagerProvider.get()),
        )

    /**
     * Takes preferences, the app context and the photo uploader, in that order.
     */
    private val takePhotoViewModel: Any
        get() = TakePhotoViewModel(
            singletonComponent.preferencesProvider.get(),
            singletonComponent.appModule.context,
            AppComponent.createPhotoUploader(singletonComponent),
        )

    /**
     * The auth session store is wrapped in ValueHolder before it is passed. The feature flag store
     * and the HTTP client from httpClientProvider follow it.
     */
    private val testCaseViewModel: Any
        get() = TestCaseViewModel(
            singletonComponent.createAccountStore(),
            ValueHolder(singletonComponent.createAuthSessionStore()),
            singletonComponent.createFeatureFlagStore(),
            singletonComponent.httpClientProvider.get(),
        )

    /**
     * The fourth argument comes from createDependencyHolder(this), which builds an
     * AddBatteryToTheftReportUseCase from this component's singletonComponent. TheftReportUseCase
     * and that battery use case each get their own session manager and preferences results.
     */
    private val theftReportingViewModel: Any
        get() = TheftReportingViewModel(
            TheftReportUseCase(singletonComponent.sessionManagerProvider.get(), singletonComponent.preferencesProvider.get()),
            singletonComponent.createRetrofitClient(),
            singletonComponent.createMembershipRepository(),
            createDependencyHolder(this),
            singletonComponent.preferencesProvider.get(),
        )

    /**
     * ZalmeDorStorage over the app context is also built for telriMexViewModel, and each gets its
     * own object. The delivery use case comes from a static factory.
     */
    private val warmupViewModel: Any
        get() = WarmupViewModel(
            AppComponent.createDeliveryUseCase(singletonComponent),
            singletonComponent.createAccountStore(),
            singletonComponent.createSessionStore(),
            ZalmeDorStorage(singletonComponent.appModule.context),
        )

    /**
     * Most collaborators here come from static AppComponent factories that take singletonComponent
     * as an argument. AbortCancelSubscriptionUseCase is the only one built inline from the session
     * manager and preferences.
     */
    private val yourSubscriptionViewModel: Any
        get() = YourSubscriptionViewModel(
            singletonComponent.createPermissionStore(),
            AppComponent.createSubscriptionDetailsUseCase(singletonComponent),
            singletonComponent.createUserRepository(),
            AbortCancelSubscriptionUseCase(singletonComponent.sessionManagerProvider.get(), singletonComponent.preferencesProvider.get()),
            AppComponent.createBillingPortalLinkUseCase(singletonComponent),
            AppComponent.createBuyCreditsLinkUseCase(singletonComponent),
            AppComponent.createChangePaymentMethodUseCase(singletonComponent),
            singletonComponent.preferencesProvider.get(),
            AppComponent.createPaymentStore(singletonComponent),
            AppComponent.createDropOffInfoStore(singletonComponent),
        )

    // Keys are the fully qualified ViewModel class names; values are their providers.
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> {
        // The condition compares two constants and always holds, so this line never throws. 56 is
        // the number of providers and of put calls below, and the same number sizes the HashMap.
        require(56 >= 0) { "expectedSize" }
        // The cast at the end turns the map of String keys and SwitchingProvider values into
        // Map<Class<*>, Provider<ViewModel>>. Generics are erased, so nothing is checked at
        // runtime, and a wrong value type would show only when a caller uses the returned
        // ViewModel.
        @Suppress("UNCHECKED_CAST")
        return LazyClassKeyMap.of(HashMap<String, Any>(56).apply {
            // Each key must spell the ViewModel's fully qualified class name exactly. A misspelled
            // key just adds an unreachable entry, and lookups for the real class find nothing. All
            // 56 keys differ, so no put replaces an earlier one and the map ends with 56 entries.
            // Order does not matter to a HashMap; here it only mirrors the field list.
            put("co.velratix.rider.support.AccidentSupportViewModel", accidentSupportViewModelProvider)
            put("co.velratix.rider.common.maps.addresslocator.AddressLocatorViewModel", addressLocatorViewModelProvider)
            put("co.velratix.rider.common.maps.AddressLookupViewModel", addressLookupViewModelProvider)
            put("co.velratix.rider.auth.AuthViewModel", authViewModelProvider)
            put("co.velratix.rider.auth.backuplogin.BackupLoginViewModel", backupLoginViewModelProvider)
            put("co.velratix.rider.concierge.troubleshooting.BikeConnectionTroubleshootingViewModel", bikeConnectionTroubleshootingViewModelProvider)
            // BikeHomeViewModel sits directly in the home package, while its neighbours HomeBanner
            // and HomeInRideDashboard are in the messages and overlays subpackages. Each key
            // follows its class's import, not a shared pattern.
            put("co.velratix.rider.home.BikeHomeViewModel", bikeHomeViewModelProvider)
            put("co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel", bookDeliveryAfterTheftViewModelProvider)
            put("co.velratix.rider.concierge.ops.CancelConfirmViewModel", cancelConfirmViewModelProvider)
            put("co.velratix.rider.more.subscription.cancellation.CancellationFlowViewModel", cancellationFlowViewModelProvider)
            put("co.velratix.rider.concierge.insurance.ChangeInsurancePackageViewModel", changeInsurancePackageViewModelProvider)
            // The TelriMexViewModel key uses the handover.telrimex package from its import. The
            // app.telrimex package of its collaborators is a different package and does not belong
            // in this key.
            put("co.velratix.rider.handover.telrimex.TelriMexViewModel", telriMexViewModelProvider)
            put("co.velratix.rider.more.lock.CombinationLockViewModel", combinationLockViewModelProvider)
            put("co.velratix.rider.concierge.ops.ConciergeCurrentExchangeViewModel", conciergeCurrentExchangeViewModelProvider)
            put("co.velratix.rider.concierge.ops.ConciergeCurrentRepairViewModel", conciergeCurrentRepairViewModelProvider)
            put("co.velratix.rider.concierge.feedback.ConciergeFeedbackViewModel", conciergeFeedbackViewModelProvider)
            put("co.velratix.rider.repair.request.confirm.ConfirmBookingViewModel", confirmBookingViewModelProvider)
            put("co.velratix.rider.support.ContactUsViewModel", contactUsViewModelProvider)
            put("co.velratix.rider.more.lockdiagnostics.DebugInformationViewModel", debugInformationViewModelProvider)
            put("co.velratix.rider.handover.warmup.DeliveryAddressCoordinatesViewModel", deliveryAddressCoordinatesViewModelProvider)
            put("co.velratix.rider.handover.warmup.DeliveryDetailsViewModel", deliveryDetailsViewModelProvider)
            put("co.velratix.rider.common.banners.DropOffInfoOverlayStateViewModel", dropOffInfoOverlayStateViewModelProvider)
            put("co.velratix.rider.dropoff.DropOffViewModel", dropOffViewModelProvider)
            put("co.velratix.rider.more.featureflags.FeatureFlagsViewModel", featureFlagsViewModelProvider)
            // This key and the LockViewModel key lie outside co.velratix.rider (under
            // co.velratix.pairing and co.velratix.lock.ui), matching their imports. Copying the rider
            // prefix onto them would break the lookup.
            put("co.velratix.pairing.FullscreenCompanionDevicePairingViewModel", fullscreenCompanionDevicePairingViewModelProvider)
            put("co.velratix.rider.home.HomeActiveViewModel", homeActiveViewModelProvider)
            put("co.velratix.rider.home.messages.HomeBannerViewModel", homeBannerViewModelProvider)
            put("co.velratix.rider.home.overlays.HomeInRideDashboardViewModel", homeInRideDashboardViewModelProvider)
            put("co.velratix.rider.repair.request.howitworks.HowItWorksViewModel", howItWorksViewModelProvider)
            put("co.velratix.rider.home.idverification.IdVerificationViewModel", idVerificationViewModelProvider)
            put("co.velratix.rider.inactive.InactiveHomeViewModel", inactiveHomeViewModelProvider)
            put("co.velratix.rider.concierge.vehicle.InsuranceInfoViewModel", insuranceInfoViewModelProvider)
            // AlvaRenViewModel is keyed under more.internal, matching its import.
            put("co.velratix.rider.more.internal.AlvaRenViewModel", alvaRenViewModelProvider)
            put("co.velratix.rider.support.KnowledgeCenterViewModel", knowledgeCenterViewModelProvider)
            put("co.velratix.rider.more.localsettings.LocalSettingsViewModel", localSettingsViewModelProvider)
            put("co.velratix.rider.more.lock.DrateTorViewModel", drateTorViewModelProvider)
            put("co.velratix.lock.ui.LockViewModel", lockViewModelProvider)
            put("co.velratix.rider.handover.warmup.LockYourBikeDetailsViewModel", lockYourBikeDetailsViewModelProvider)
            // MainViewModel is the only key directly under the rider package root, with no
            // subpackage.
            put("co.velratix.rider.MainViewModel", mainViewModelProvider)
            put("co.velratix.rider.more.lock.ManualUnlockCodeViewModel", manualUnlockCodeViewModelProvider)
            put("co.velratix.rider.more.MoreViewModel", moreViewModelProvider)
            put("co.velratix.rider.more.personal.PersonalDetailsViewModel", personalDetailsViewModelProvider)
            put("co.velratix.rider.handover.warmup.RebookDeliveryViewModel", rebookDeliveryViewModelProvider)
            put("co.velratix.rider.community.ReferralsHomeViewModel", referralsHomeViewModelProvider)
            put("co.velratix.rider.repair.request.checklist.ZenriViaViewModel", zenriViaViewModelProvider)
            put("co.velratix.rider.repair.request.RepairViewModel", repairViewModelProvider)
            put("co.velratix.rider.home.rides.RidesSummaryViewModel", ridesSummaryViewModelProvider)
            put("co.velratix.rider.repair.request.exchange.ScheduleExchangeViewModel", scheduleExchangeViewModelProvider)
            put("co.velratix.rider.concierge.stations.SelectPreferredDropoffStationViewModel", selectPreferredDropoffStationViewModelProvider)
            put("co.velratix.rider.concierge.ServiceViewModel", serviceViewModelProvider)
            put("co.velratix.rider.more.subscription.upgrade.SubscriptionOffersViewModel", subscriptionOffersViewModelProvider)
            put("co.velratix.rider.repair.request.photo.TakePhotoViewModel", takePhotoViewModelProvider)
            // TestCaseViewModel is keyed under test.resources, as imported, and is registered like
            // every other entry.
            put("co.velratix.rider.test.resources.TestCaseViewModel", testCaseViewModelProvider)
            put("co.velratix.rider.concierge.theftreporting.TheftReportingViewModel", theftReportingViewModelProvider)
            put("co.velratix.rider.handover.warmup.WarmupViewModel", warmupViewModelProvider)
            put("co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel", yourSubscriptionViewModelProvider)
        }) as Map<Class<*>, Provider<ViewModel>>
    }

    // No view model here takes assisted arguments.
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /**
     * A single Provider class serves all 56 ViewModels, and the id fixed at construction selects
     * the branch in get(). The provider keeps a reference to its ViewModelComponentImpl, so every
     * object it builds draws from that component's singletonComponent.
     */
    class SwitchingProvider<T>(
        val singletonComponent: AppComponent,
        val viewModelComponent: ViewModelComponentImpl,
        val id: Int,
    ) : Provider<T> {

        // T is erased, so each as T below is unchecked and cannot fail at this point.
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Nothing is built until get() is called. Each call reads a computed getter, so two
            // calls return two different ViewModels with new inline collaborators. An id outside 0
            // to 55 falls to the else branch, which throws AssertionError carrying the id; with
            // the fields as declared, that branch is not reached.
            return when (id) {
                // Branches are numbered in field declaration order: branch n reads the getter of
                // the field constructed with id n.
                0 -> viewModelComponent.accidentSupportViewModel as T
                1 -> viewModelComponent.addressLocatorViewModel as T
                2 -> viewModelComponent.addressLookupViewModel as T
                3 -> viewModelComponent.authViewModel as T
                4 -> viewModelComponent.backupLoginViewModel as T
                5 -> viewModelComponent.bikeConnectionTroubleshootingViewModel as T
                // bikeHomeViewModel calls singletonComponent.createMembershipRepository() twice
                // and the static AppComponent.createMembershipRepository(singletonComponent) once,
                // filling three separate constructor slots.
                6 -> viewModelComponent.bikeHomeViewModel as T
                7 -> viewModelComponent.bookDeliveryAfterTheftViewModel as T
                8 -> viewModelComponent.cancelConfirmViewModel as T
                9 -> viewModelComponent.cancellationFlowViewModel as T
                10 -> viewModelComponent.changeInsurancePackageViewModel as T
                // telriMexViewModel binds telriMexSteps and hubHandover once each through let and
                // passes each binding to two constructor slots. Those are getters that build anew
                // on every read, so reading them directly in each slot would give the ViewModel
                // four separate objects instead of two.
                11 -> viewModelComponent.telriMexViewModel as T
                12 -> viewModelComponent.combinationLockViewModel as T
                13 -> viewModelComponent.conciergeCurrentExchangeViewModel as T
                14 -> viewModelComponent.conciergeCurrentRepairViewModel as T
                15 -> viewModelComponent.conciergeFeedbackViewModel as T
                16 -> viewModelComponent.confirmBookingViewModel as T
                17 -> viewModelComponent.contactUsViewModel as T
                18 -> viewModelComponent.debugInformationViewModel as T
                19 -> viewModelComponent.deliveryAddressCoordinatesViewModel as T
                20 -> viewModelComponent.deliveryDetailsViewModel as T
                21 -> viewModelComponent.dropOffInfoOverlayStateViewModel as T
                // dropOffViewModel passes AppContextHolder inside lazy, so that holder is created
                // only when the ViewModel first reads its value, and then reused.
                22 -> viewModelComponent.dropOffViewModel as T
                23 -> viewModelComponent.featureFlagsViewModel as T
                24 -> viewModelComponent.fullscreenCompanionDevicePairingViewModel as T
                25 -> viewModelComponent.homeActiveViewModel as T
                26 -> viewModelComponent.homeBannerViewModel as T
                27 -> viewModelComponent.homeInRideDashboardViewModel as T
                28 -> viewModelComponent.howItWorksViewModel as T
                29 -> viewModelComponent.idVerificationViewModel as T
                30 -> viewModelComponent.inactiveHomeViewModel as T
                31 -> viewModelComponent.insuranceInfoViewModel as T
                32 -> viewModelComponent.alvaRenViewModel as T
                33 -> viewModelComponent.knowledgeCenterViewModel as T
                34 -> viewModelComponent.localSettingsViewModel as T
                35 -> viewModelComponent.drateTorViewModel as T
                // lockViewModel gives DefaultVehicleController a lambda rather than a value, so
                // reportedLockState() is read from eventBusProvider.get() each time the controller
                // invokes it, not once at construction.
                36 -> viewModelComponent.lockViewModel as T
                37 -> viewModelComponent.lockYourBikeDetailsViewModel as T
                38 -> viewModelComponent.mainViewModel as T
                39 -> viewModelComponent.manualUnlockCodeViewModel as T
                40 -> viewModelComponent.moreViewModel as T
                41 -> viewModelComponent.personalDetailsViewModel as T
                42 -> viewModelComponent.rebookDeliveryViewModel as T
                43 -> viewModelComponent.referralsHomeViewModel as T
                44 -> viewModelComponent.zenriViaViewModel as T
                45 -> viewModelComponent.repairViewModel as T
                46 -> viewModelComponent.ridesSummaryViewModel as T
                47 -> viewModelComponent.scheduleExchangeViewModel as T
                48 -> viewModelComponent.selectPreferredDropoffStationViewModel as T
                49 -> viewModelComponent.serviceViewModel as T
                50 -> viewModelComponent.subscriptionOffersViewModel as T
                51 -> viewModelComponent.takePhotoViewModel as T
                52 -> viewModelComponent.testCaseViewModel as T
                // Branch 53 is the only one whose getter reaches into the companion object,
                // through createDependencyHolder.
                53 -> viewModelComponent.theftReportingViewModel as T
                54 -> viewModelComponent.warmupViewModel as T
                // Id 55 is the last branch. A new ViewModel would take 56, and the constant in
                // require, the HashMap size and a new map key would rise to match.
                55 -> viewModelComponent.yourSubscriptionViewModel as T
                else -> throw AssertionError(id)
            }
        }
    }

    /**
     * Holds the one helper that builds from a component passed in rather than from an instance
     * getter.
     */
    companion object {
        @JvmStatic
        fun createDependencyHolder(
            viewModelComponentImpl: ViewModelComponentImpl,
        ): AddBatteryToTheftReportUseCase {
            // The singleton component is taken from the argument, so the use case is built from
            // whichever component is passed; theftReportingViewModel passes its own instance.
            val singletonComponent = viewModelComponentImpl.singletonComponent
            // Every call constructs a new AddBatteryToTheftReportUseCase over new session manager
            // and preferences provider results; nothing here caches it.
            return AddBatteryToTheftReportUseCase(
                singletonComponent.sessionManagerProvider.get(),
                singletonComponent.preferencesProvider.get(),
            )
        }
    }
}
