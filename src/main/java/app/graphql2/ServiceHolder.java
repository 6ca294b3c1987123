/*
 * Fills the fields of the vehicle service and the push messaging receiver from the application
 * component. Each callback reads factories and providers off the same AppComponent and assigns
 * every field directly, so the order of the assignments does not matter to the result. Several
 * collaborators are constructed inline from provider values rather than taken whole from the
 * component.
 */
package app.graphql2;

import app.apollo.rides.ApolloAddRideUseCase;
import app.apollo.usecase.ActivateBikeUseCase;
import app.bridge.VehicleServiceModule;
import app.home.banner.PendingRemoteInAppMessages;
import app.vehicle.UnreportedBikeActivationReporter;
import co.velratix.rider.pelleBex.service.PelleBexService;
import co.velratix.rider.push.PushMessagingReceiver;

public final class ServiceHolder extends BaseFragment implements dagger.hilt.android.components.ServiceComponent {
    public final AppComponent applicationComponent;

    public ServiceHolder(AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    /** Injects the vehicle service's fields from the application component. */
    @Override
    public void onServiceReady(PelleBexService service) {
        // Reads everything from the one application component passed in at construction.
        AppComponent c = applicationComponent;
        service.dispatcher = AppComponent.createIoDispatcher(c);
        service.vehicleRepository = c.createDeviceManager();
        // The session module is built here from the app module's context and a pairing repository.
        service.vehicleSessionManager = new VehicleServiceModule(c.getAppModule().getContext(), c.createPairingRepository());
        service.getCurrentPositionUseCase = AppComponent.createAuthRepository(c);
        // pelleBexStorage and vehicleStateProvider are both filled by createClock, through two
        // separate calls.
        service.pelleBexStorage = c.createClock();
        // The reporter is assembled inline: createAuthRepository is called again, apart from the
        // call one line above, and the preferences provider is read twice, once for the use case
        // and once for the reporter.
        service.unreportedBikeActivationReporter = new UnreportedBikeActivationReporter(c.createSessionStore(),
                AppComponent.createAuthRepository(c), new ActivateBikeUseCase(c.getSessionManagerProvider().get(), c.getPreferencesProvider().get()), c.getPreferencesProvider().get());
        service.pelleBexFinder = c.createVehicleConnectionManager();
        service.pelleBexBridge = c.getEventBusProvider().get();
        service.vehicleEventHandler = c.createAnalyticsTracker();
        service.logger = c.getPreferencesProvider().get();
        service.vehicleStateProvider = c.createClock();
    }

    /** Injects the push receiver's fields from the application component. */
    @Override
    public void register(PushMessagingReceiver receiver) {
        // Uses the same application component as onServiceReady.
        AppComponent c = applicationComponent;
        receiver.tokenToServerUseCase = AppComponent.createProfileRepository(c);
        receiver.analyticsUseCase = c.createAnalyticsTracker();
        receiver.settingsStore = AppComponent.createMembershipRepository(c);
        receiver.logger = c.getPreferencesProvider().get();
        receiver.ridesUseCase = c.getRideUploadRepositoryProvider().get();
        // PendingRemoteInAppMessages and ApolloAddRideUseCase are constructed here directly, with
        // their dependencies pulled from the component's providers and app module.
        receiver.pendingRemoteInAppMessagesUseCase = new PendingRemoteInAppMessages(c.getAppModule().getContext(), c.getPreferencesProvider().get());
        receiver.notifier = c.createPairingRepository();
        receiver.addRideUseCase = new ApolloAddRideUseCase(c.getSessionManagerProvider().get(), c.getPreferencesProvider().get(), c.getRideUploadRepositoryProvider().get());
        receiver.triggerDiagnosticsNonFatalUseCase = AppComponent.createNotificationHandler(c);
    }
}
