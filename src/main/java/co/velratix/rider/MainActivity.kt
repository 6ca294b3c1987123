/*
 * Hosts the single Compose UI root and ties app-wide services to this screen's lifecycle. onCreate
 * installs the splash screen, draws edge to edge, provides composition locals to RiderApp, creates
 * one notification channel per NotificationKind on API 26 and up, sends the push token and tracks
 * a tapped push notification. onStart starts and binds PelleBexService and onStop unbinds it.
 * onResume marks the app as resumed and registers the Braze in-app message manager, then starts a
 * network-only core state fetch that onPause cancels. Intents delivered later are re-emitted on
 * intentFlow for collectors in the UI.
 */
package co.velratix.rider

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.ui.state.StateViewModel
import app.config.AppConfigSource
import app.analytics.events.PushNotificationTappedEvent
import app.graphql2.SplashPreDrawListener
import co.velratix.rider.pelleBex.service.PelleBexService
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import app.flow.FetchPolicy
import app.banners.OverlayState as DropOffBannerDismissedState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import lock.AppNotInForegroundException
import lock.LockServiceManager
import app.notification.NotificationHelper
import app.apollo.usecase.SendPushTokenUseCase
import repository.RideRepository
import resources.R
import route.RouteStateHolder
import app.notifications.FlagSource as AppResumedObserver
import app.notifications.NotificationChannels as Notifier
import station.StationStateHolder
import app.help.LocalBackDispatcher
import app.help.LocalKeepScreenOn
import app.help.LocalPlaceholderProvider
import app.help.VisibilityListener
import app.help.WindowBarColorizer
import app.analytics3.ErrorListener as AnalyticsUseCase
import app.analytics3.CoreStateRepository as GetCoreStateUseCase
import app.analytics3.LocalRideStore as LocalAnalyticsUseCase

@SuppressLint("CustomSplashScreen")
class MainActivity : Hilt_MainActivity() {

    /**
     * With no replay, an intent emitted while nothing is collecting is dropped, and emit suspends
     * until every active collector has received it.
     */
    val intentFlow = MutableSharedFlow<Intent>()
    /**
     * Holds the fetch started in onResume so onPause can cancel it; it stays null until the first
     * resume that does not skip the update.
     */
    private var coreStateJob: Job? = null
    val androidSystemNav: StateViewModel by viewModels()
    @Inject
    lateinit var sessionManager: AuthRepository

    @Inject
    lateinit var analyticsUseCase: AnalyticsUseCase

    @Inject
    lateinit var getCoreStateUseCase: GetCoreStateUseCase

    @Inject
    lateinit var rideRepository: RideRepository

    @Inject
    lateinit var sendPushTokenToServerUseCase: SendPushTokenUseCase


    @Inject
    lateinit var dropOffBannerDismissedState: DropOffBannerDismissedState

    @Inject
    lateinit var routeStateHolder: RouteStateHolder

    @Inject
    lateinit var stationStateHolder: StationStateHolder

    @Inject
    lateinit var notifier: Notifier
    @Inject
    lateinit var lockServiceManager: LockServiceManager
    @Inject
    lateinit var appResumedObserver: AppResumedObserver
    @Inject
    lateinit var mobileConfigurationProvider: AppConfigSource

    @SuppressLint("RememberReturnType")
    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate; turning off decor fitting
        // lets content draw behind the system bars, so composables must apply insets themselves.
        installSplashScreen()
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)

        // The lazy delegate gives one activity-scoped instance, shared by the composition and the
        // pre-draw listener below.
        val main by viewModels<MainViewModel>()
        setContent {
            // Exposes Compose test tags as view resource ids so UI automation can find nodes by
            // id.
            Box(Modifier.semantics { testTagsAsResourceId = true }) {
            // remember keeps one colorizer bound to this window across recompositions.
            val placeholderProvider = remember { WindowBarColorizer(window) }
            // Composables anywhere under RiderApp read these values from the composition instead
            // of receiving them as parameters.
            CompositionLocalProvider(
                LocalBackDispatcher provides onBackPressedDispatcher,
                LocalPlaceholderProvider provides placeholderProvider,
                LocalAnalyticsUseCase provides analyticsUseCase,
                LocalKeepScreenOn provides keepScreenOnListener
            ) {
                RiderApp(activity = this@MainActivity, viewModel = main)
            }
            }
        }
        val content: View = findViewById<View>(android.R.id.content)!!
        // Added after setContent, so the listener is attached to the view that will hold the
        // composed UI and sees its first pre-draw pass.
        content.viewTreeObserver.addOnPreDrawListener(SplashPreDrawListener(main, content))

        // Only one implementation of Notifier exists; its channel setup is done here directly.
        val notificationHelper = notifier as NotificationHelper
        // NotificationChannel exists only from API 26; older versions skip channel creation
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper.logger.verbose("Creating notification channels")
            val notificationManager = getSystemService(NotificationManager::class.java)
            for (channel in Notifier.NotificationKind.values()) {
                val channelId = notificationHelper.channelId(channel)
                val context = notificationHelper.context
                // The when is an expression over an enum, so it must cover every NotificationKind;
                // a new kind without a name here fails to compile.
                val channelName = when (channel) {
                    Notifier.NotificationKind.Repair ->
                        context.getString(R.string.repair_notification_channel_name)
                    Notifier.NotificationKind.BikeTheft ->
                        context.getString(R.string.bike_theft_notification_channel_name)
                    Notifier.NotificationKind.LockErrors ->
                        context.getString(R.string.lock_error_notification_channel_name)
                    Notifier.NotificationKind.Referrals ->
                        context.getString(R.string.referral_notification_channel_name)
                    Notifier.NotificationKind.Rides ->
                        context.getString(R.string.ride_notification_channel_name)
                    Notifier.NotificationKind.BikeConnect ->
                        context.getString(R.string.bike_connection_notification_channel_name)
                    Notifier.NotificationKind.NewFeaturesAndUpdates ->
                        context.getString(R.string.notifications_channel_new_features_and_updates)
                }
                // Calling this on each launch is harmless because an existing channel id is
                // updated, mainly its name, rather than duplicated, and the user's importance
                // choice is kept.
                notificationManager!!.createNotificationChannel(
                    NotificationChannel(channelId, channelName, channel.importance)
                )
            }
        }

        // Runs once per activity creation, so the token is sent again whenever the activity is
        // recreated.
        lifecycleScope.launchWhenCreated {
            sendPushTokenToServerUseCase.sendPushToken()
        }
        // Covers the intent that launched the activity; onNewIntent tracks intents that arrive
        // later, so each tap is tracked on whichever path delivers it.
        intent?.getStringExtra("trackNotificationSubjectTapped")?.let {
            analyticsUseCase.track(PushNotificationTappedEvent(it))
        }
        logger.debug("Started with intent $intent ${intent.data}")
    }

    /**
     * Property initializers run at construction, before onCreate, so this listener already exists
     * when setContent provides it as LocalKeepScreenOn.
     */
    private val keepScreenOnListener = VisibilityListener { keepScreenOn ->
        if (keepScreenOn) {
            this@MainActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            this@MainActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }


    /**
     * The activity's intent property is not replaced here, so the check in onResume still reads
     * the intent the activity was launched with.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            // emit can suspend, so it runs in a coroutine bound to this activity's lifecycle.
            lifecycleScope.launch {
                intentFlow.emit(it)
            }
        }
        intent?.getStringExtra("trackNotificationSubjectTapped")?.let {
            analyticsUseCase.track(PushNotificationTappedEvent(it))
        }
    }

    override fun onPause() {
        // The flag is cleared before super.onPause so observers see the app as not resumed from
        // the start of the pause.
        appResumedObserver.setFlag(false)
        coreStateJob?.cancel()
        // Paired with the registration in onResume, so in-app messages can attach only while this
        // activity is resumed.
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        appResumedObserver.setFlag(true)
        // Each resume resets the dismissal, so a drop-off banner dismissed earlier can show again.
        dropOffBannerDismissedState.dismissState.value = false

        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this)
        // The extra is removed after one use, so only the first resume after it is set skips the
        // fetch; later resumes fetch again.
        if (intent.extras?.getBoolean("skip_core_state_update") == true) {
            logger.debug("Skipping core update based on extra")
            intent.removeExtra("skip_core_state_update")
        } else {
            coreStateJob = lifecycleScope.launchWhenResumed {
                // collect() with no action only keeps the network-only fetch running.
                // onPause cancels it, and the next resume starts it again.
                getCoreStateUseCase.observeVehicleState(
                    "MainActivity",
                    FetchPolicy.NetworkOnly
                ).collect()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val context = lockServiceManager.context
        val intent = Intent(context, PelleBexService::class.java)
        val serviceLogger = lockServiceManager.logger
        try {
            val runningAppProcesses = lockServiceManager.activityManager.runningAppProcesses
            // Lower importance values mean more important; a first entry at or below
            // IMPORTANCE_FOREGROUND counts as foreground, otherwise the start is logged as an
            // error.
            if (runningAppProcesses != null &&
                runningAppProcesses[0].importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                serviceLogger.debug("Starting service as app in foreground")
                context.startService(intent)
            } else {
                serviceLogger.error(AppNotInForegroundException())
            }
        } catch (e: IllegalStateException) {
            serviceLogger.error(e)
        }
        // Binding runs whether or not startService succeeded, and BIND_AUTO_CREATE creates the
        // service if it is not running.
        context.bindService(intent, lockServiceManager.serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onStop() {
        lockServiceManager.logger.verbose("Unbinding from service")
        // Must pass the same connection bound in onStart; the start and stop pairing keeps one
        // binding per visible period.
        lockServiceManager.context.unbindService(lockServiceManager.serviceConnection)
        super.onStop()
    }


    companion object {
        const val REQUEST_CODE = 0
    }
}
