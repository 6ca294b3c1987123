/*
 * Application root of the Hilt graph, and the provider of WorkManager's configuration with
 * HiltWorkerFactory so workers receive injected dependencies. onCreate starts long-running
 * collectors for lock analytics, rides and resumed state on injected scopes, and starts periodic
 * work setup. It then registers deep-link tracking, configures Braze with Firebase Cloud Messaging
 * registration and its activity callbacks, starts Amplify setup in the background and initializes
 * Mapbox through App Startup.
 */
package co.velratix.rider

import android.app.Application
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.startup.AppInitializer
import androidx.work.Configuration
import app.analytics.events.DeepLinkActivityCallbacks
import com.amplifyframework.AmplifyException
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.maps.loader.MapboxMapsInitializer
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lockanalytics.LockAnalyticsCollector
import app.log.Logger
import resources.R
import app.ride.RideManager
import app.ui.state.FlagSourceImpl as AppResumedObserver
import app.auth.GetAmplifyConfigurationUseCase as AppSettingsLoader
import app.auth3.CognitoAuthorisationStateObservable as AuthSyncManager
import app.sync.WorkManagerPeriodicInitializer
import app.graphql2.ResumedStateRecorder
import app.graphql2.setupAmplifyContinuation

@HiltAndroidApp
class RiderApplication : Hilt_RiderApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory
    @Inject
    lateinit var lockAnalyticsListener: LockAnalyticsCollector
    @Inject
    lateinit var rideManager: RideManager
    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var deeplinkTracker: DeepLinkActivityCallbacks
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var workManagerPeriodicInitializer: WorkManagerPeriodicInitializer
    @Inject
    lateinit var appResumedObserver: AppResumedObserver
    @Inject
    lateinit var externalScope: CoroutineScope
    @Inject
    lateinit var authSyncManager: AuthSyncManager
    @Inject
    lateinit var appSettingsLoader: AppSettingsLoader

    override fun onCreate() {
        // Hilt injects the fields during super.onCreate, so none of them may be used before this
        // call.
        super.onCreate()
        // Each long-running task gets its own launch, so a collector that never returns does not
        // block the ones after it.
        lockAnalyticsListener.scope.launch {
            lockAnalyticsListener.collect()
        }

        rideManager.scope.launch {
            rideManager.startStopRoutine()
        }

        rideManager.scope.launch {
            rideManager.collectRideLogs()
        }
        // GlobalScope ties this initialization to no injected scope, so it is never cancelled with
        // one.
        GlobalScope.launch {
            workManagerPeriodicInitializer.initialize()
        }

        externalScope.launch {
            ResumedStateRecorder(this@RiderApplication).record()
        }

        registerActivityLifecycleCallbacks(deeplinkTracker)

        val brazeConfig = BrazeConfig.Builder()
            .setInAppMessageTestPushEagerDisplayEnabled(true)
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
            .setDefaultNotificationChannelName(getString(R.string.notifications_channel_new_features_and_updates))
            .setHandlePushDeepLinksAutomatically(true)
            .setPushDeepLinkBackStackActivityEnabled(false)
            .build()
        // Braze must be configured before the in-app message manager subscribes to its events.
        Braze.configure(this, brazeConfig)
        val inAppMessageManager = BrazeInAppMessageManager.getInstance()
        inAppMessageManager.ensureSubscribedToInAppMessageEvents(this)
        // The lifecycle listener does not register the in-app message manager because MainActivity
        // registers and unregisters it itself in onResume and onPause.
        registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener(
                registerInAppMessageManager = false
            )
        )
        BrazeLogger.logLevel = Log.WARN
        externalScope.launch {
            // Only AmplifyException is caught and logged; any other failure propagates to
            // externalScope.
            try {
                setupAmplifyContinuation()
            } catch (e: AmplifyException) {
                logger.errorWithMessage(e, "Could not initialize Amplify")
            }
        }
        AppInitializer.getInstance(this).initializeComponent(MapboxMapsInitializer::class.java)
    }


    /**
     * Built on each read; WorkManager reads it when it first initializes, which must happen after
     * injection has set workerFactory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

}
