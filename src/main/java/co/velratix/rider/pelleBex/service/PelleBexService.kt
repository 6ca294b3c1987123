/*
 * Runs as a started and bindable Android service that follows the vehicle connection state stream
 * and mirrors it into the injected bridge holder. onCreate launches one coroutine on the injected
 * dispatcher under a SupervisorJob; it uses collectLatest on pelleBexStates, so each new state
 * cancels all work started for the previous one. A not-connected state publishes its reason,
 * resets both lock flows to Unknown and removes the foreground notification. A connected state
 * publishes Connected and starts parallel collectors that take this service and write back through
 * its injected members. Binding only toggles boundState, and onDestroy cancels the job, which ends
 * every collector.
 */
package co.velratix.rider.pelleBex.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import app.analytics3.ErrorListener
import app.analytics3.LocationState
import app.bridge.ConnectionEventsCoroutine
import app.bridge.DisconnectionEventCoroutine
import app.bridge.ErrorEventCoroutine
import app.bridge.sendLockValuesOverBridge
import app.bridge.sendVersionInformationOverBridge
import app.bridge.showNotificationWhenAppNotOpen
import app.bridge.VehicleConstants
import app.bridge.VehicleServiceModule
import app.bridge.VehicleStateHolder
import app.flags2.FeatureFlags
import app.log.Logger2
import androidx.core.app.ServiceCompat
import app.permissions.ActionDispatcher
import app.permissions.ConnectionState
import app.permissions.VehicleLockProvider
import app.vehicle.PelleBexState
import app.vehicle.UnreportedBikeActivationReporter
import app.vehicle.VehicleConnectionManager
import app.repair.location.LatLng
import app.vehicle.VehicleRepository
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope

@AndroidEntryPoint
internal class PelleBexService : Hilt_PelleBexService() {
    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    @Inject
    lateinit var vehicleRepository: FeatureFlags

    @Inject
    lateinit var vehicleSessionManager: VehicleServiceModule

    @Inject
    lateinit var getCurrentPositionUseCase: LocationState

    @Inject
    lateinit var pelleBexStorage: ActionDispatcher

    @Inject
    lateinit var unreportedBikeActivationReporter: UnreportedBikeActivationReporter

    @Inject
    lateinit var pelleBexFinder: VehicleConnectionManager

    @Inject
    lateinit var pelleBexBridge: VehicleStateHolder

    @Inject
    lateinit var vehicleEventHandler: ErrorListener

    @Inject
    lateinit var logger: Logger2

    @Inject
    lateinit var vehicleStateProvider: VehicleRepository

    /**
     * Set back to false each time stopForegroundNotification runs.
     */
    var stopping = false

    /**
     * Starts false, becomes true on onBind and onRebind, and returns to false on onUnbind.
     */
    val boundState: MutableStateFlow<Boolean?> = MutableStateFlow(false)

    /**
     * Parent of every coroutine this service starts, so a single cancel in onDestroy stops them
     * all; as a supervisor it is not cancelled when one child fails.
     */
    private val serviceScope = SupervisorJob()

    override fun onBind(intent: Intent?): IBinder? {
        boundState.value = true
        // No IBinder is handed out, so binding only records that a client is attached.
        return null
    }

    override fun onCreate() {
        super.onCreate()

        val scope: CoroutineScope = CoroutineScope(dispatcher + serviceScope)

        logger.verbose("Service created")

        scope.launch {
            // A new connection state cancels the work started for the previous one
            pelleBexFinder.pelleBexStates.collectLatest {
                handleConnectionState(it)
            }
        }
    }

    override fun onDestroy() {
        logger.verbose("Connected Vehicle Service being destroyed")
        serviceScope.cancel(null)

        super.onDestroy()
    }

    override fun onRebind(intent: Intent?) {
        boundState.value = true
    }

    override fun onUnbind(intent: Intent?): Boolean {
        boundState.value = false
        // Returning true makes the system call onRebind instead of onBind on the next bind, which
        // keeps boundState updated.
        return true
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Asks the system to recreate the service after it is killed; the intent itself is
        // ignored.
        return START_STICKY
    }

    private suspend fun handleConnectionState(state: PelleBexState) {
        logger.verbose("Received connection state ${state.name}")

        when (state) {
            is PelleBexState.NotConnectedState -> {
                // The disconnect reason is published before the lock flows are reset and the
                // notification is removed.
                this@PelleBexService.pelleBexBridge.sessionStateFlow.value = state.reason

                finishDisconnect(this@PelleBexService)
            }

            PelleBexState.ConnectingState -> {
                // Do nothing?
            }

            is PelleBexState.ConnectedState -> {
                this@PelleBexService.pelleBexBridge.sessionStateFlow.value = ConnectionState.Connected

                // coroutineScope suspends until every coroutine launched inside has finished, so
                // this call stays here while connected; collectLatest cancels it, and all its
                // children, when the next state arrives.
                coroutineScope {
                    collectConnectedState(state)
                }
            }
        }
    }

    private fun finishDisconnect(service: PelleBexService) {
        val bridge = service.pelleBexBridge

        // Both lock flows drop to Unknown so observers do not keep the controls or lock state of a
        // vehicle that is gone.
        bridge.lockCommandFlow.value = VehicleLockProvider.LockStateResult.Unavailable.Unknown
        bridge.lockStateFlow.value = VehicleLockProvider.LockStateResult.Unavailable.Unknown

        PelleBexService.stopForegroundNotification(service)
    }

    /**
     * Declared as a CoroutineScope extension so each launch becomes a child of the scope opened in
     * handleConnectionState and is cancelled with it.
     */
    private fun CoroutineScope.collectConnectedState(state: PelleBexState.ConnectedState) {
        val properties = state.vehiclePropertiesEmitter

        launch {
            ConnectionEventsCoroutine(properties, this@PelleBexService).run()
        }

        launch {
            DisconnectionEventCoroutine(properties, this@PelleBexService).run()
        }

        launch {
            ErrorEventCoroutine(state, this@PelleBexService).run()
        }

        launch {
            SaveVehicleStateCoroutine(state, this@PelleBexService).run()
        }

        with(this@PelleBexService.pelleBexBridge) {
            // Assigned directly rather than in a coroutine, so lock controls are published during
            // this call, before the launched collectors necessarily run.
            lockCommandFlow.value = state.lockControls
        }

        launch {
            sendLockValuesOverBridge(state, this@PelleBexService)
        }

        launch {
            sendVersionInformationOverBridge(state, this@PelleBexService)
        }

        // The not-open notification is started only for local connections.
        if (state.isLocal) {
            launch {
                showNotificationWhenAppNotOpen(this@PelleBexService, state)
            }
        }

        launch {
            unreportedBikeActivationReporter()
        }
    }

    /**
     * Pairs one battery charge with an optional position, which is null when no location is
     * available.
     */
    data class PelleBexStorageInput(
        val currentBatteryPercentage: Int,
        val position: LatLng?
    )

    companion object {
        /**
         * Lives in the companion object so it can be called with any service instance; it clears
         * stopping first.
         */
        fun stopForegroundNotification(service: PelleBexService) {
            service.stopping = false

            // On Android O and later the foreground notification is detached and removed through
            // ServiceCompat; on older versions the notification is cancelled by its fixed id
            // through NotificationManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
            } else {
                val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.cancel(VehicleConstants.BIKE_CONNECT_NOTIFICATION_ID)
            }
        }

    }
}
