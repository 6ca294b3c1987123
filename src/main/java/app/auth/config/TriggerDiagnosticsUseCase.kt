/*
 * Takes one reading of the Bluetooth state, three runtime permissions and the vehicle lock, then
 * logs them together as a non-fatal IllegalStateException through Logger2.error without throwing
 * it.
 */
package app.auth.config

import android.Manifest
import app.auth5.AuthService
import app.log.Logger2
import app.pairing.ReceiverContext
import app.permissions.VehicleLockProvider
import co.velratix.rider.bluetooth.observeBluetoothState
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

/**
 * Reports the Bluetooth, permission and vehicle state as a non-fatal error, so that it can be read
 * in the crash reports.
 */
class TriggerDiagnosticsUseCase(
    private val logger: Logger2,
    private val receiverContext: ReceiverContext,
    private val permissionState: AuthService,
    private val vehicleLockProvider: VehicleLockProvider,
) {
    suspend operator fun invoke() {
        // first() suspends until observeBluetoothState sends its first value inside the
        // callbackFlow, then cancels that flow.
        val bluetoothEnabled = callbackFlow { observeBluetoothState(receiverContext) }.first()
        // Each permission is paired with the first value of its login flow and the pairs are
        // joined with ", ", as in "android.permission.BLUETOOTH_SCAN=<value>, ...". Each first()
        // may suspend until its flow emits.
        val permissions = listOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ).map { "$it=${permissionState.login(it).first()}" }.joinToString()
        logger.error(
            IllegalStateException(
                "Diagnostics: bluetooth enabled=$bluetoothEnabled, $permissions, " +
                    "vehicle=${vehicleLockProvider.connectionStateFlow()}, lock=${vehicleLockProvider.connectionState().value}",
            ),
        )
    }
}
