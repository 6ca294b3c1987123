/*
 * Publishes the connection progress of a Bluetooth LE peripheral, built on the Nordic BleManager,
 * as a StateFlow. The init block registers a connection observer that logs each BleManager
 * callback and maps it to a ConnectionState. Subclasses supply the onReady and onDisconnected
 * hooks, which the observer calls when the device becomes ready and when it disconnects. The
 * public authenticationFailed flag links other code to the observer. It is cleared when a new
 * connection starts. If it is set at disconnect, it replaces the reported reason with
 * FailedToAuthenticate.
 */
package app.pairing

import android.bluetooth.BluetoothDevice
import android.content.Context
import app.log.Logger2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.observer.ConnectionObserver

abstract class PeripheralConnection(
    context: Context,
    logger: Logger2
) : BleManager(context) {
    /**
     * Mutable backing state that starts at Init and is written by the observer callbacks below;
     * readers should use connectionStateFlow.
     */
    val connectionState = MutableStateFlow<ConnectionState>(ConnectionState.Init)

    val connectionStateFlow = connectionState.asStateFlow()
    /**
     * Reset to false in onDeviceConnecting, so a failure from a previous attempt does not change
     * the next disconnect reason.
     */
    var authenticationFailed = false



    init {
        setConnectionObserver(object : ConnectionObserver {
            override fun onDeviceConnected(device: BluetoothDevice) {
                logger.verbose("On Device Connected $this ${device}")
                connectionState.value = ConnectionState.Connected
            }

            override fun onDeviceReady(device: BluetoothDevice) {
                logger.verbose("On Device ready $this $device")

                connectionState.value = ConnectionState.ReadyStateBase.Ready
                // The state is already Ready when onReady runs, so collectors may see Ready before
                // the subclass hook finishes.
                onReady()
            }

            override fun onDeviceDisconnecting(device: BluetoothDevice) {
                logger.verbose("On Device Disconnecting  $this ${device}")
                connectionState.value = ConnectionState.Disconnecting
            }

            override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
                logger.verbose("On Device Disconnected $this ${device} $reason")
                // The subclass hook runs before the Disconnected state is published.
                onDisconnected()
                connectionState.value = if(authenticationFailed) {
                    ConnectionState.Disconnected(
                        ConnectionState.DisconnectReason.FailedToAuthenticate
                    )
                } else {
                    ConnectionState.Disconnected(
                        ConnectionState.DisconnectReason.fromCode(
                            reason
                        )
                    )
                }
            }

            // A failed connection ignores authenticationFailed and always maps the raw reason
            // code.
            override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
                logger.verbose("On Device Failed to connect $this ${device} $reason")

                connectionState.value = ConnectionState.Disconnected(
                    ConnectionState.DisconnectReason.fromCode(
                        reason
                    )
                )
            }

            override fun onDeviceConnecting(device: BluetoothDevice) {
                authenticationFailed = false
                logger.verbose("On Device Connecting $this ${device}")
                connectionState.value = ConnectionState.Connecting
            }
        })

    }

    abstract fun onReady()
    abstract fun onDisconnected()


    /**
     * name gives a readable label, and Disconnected includes its reason, e.g.
     * "Disconnected:Timeout".
     */
    sealed class ConnectionState(val name: String?) {
        object Init : ConnectionState("Init")
        object Connecting : ConnectionState("Connecting")

        object Connected : ConnectionState("Connected")
        // Groups the states after onDeviceReady; this class itself sets only Ready.
        sealed class ReadyStateBase(name: String?) : ConnectionState(name) {
            object Ready : ReadyStateBase("Ready")
            object Authenticating : ReadyStateBase("Authenticating")
            object Authenticated : ReadyStateBase("Authenticated")
        }

        object Disconnecting : ConnectionState("Disconnecting")
        data class Disconnected(val reason: DisconnectReason) :
            ConnectionState("Disconnected:${reason.name}")

        /**
         * Reason of why the device got disconnected.
         */
        enum class DisconnectReason {
            /**
             * Disconnection reason not provided or unknown.
             */
            None,

            /**
             * The link was lost.
             */
            LinkLoss,

            /**
             * The request is not supported.
             */
            NotSupported,

            /**
             * The operation has timed out.
             */
            Timeout,

            /**
             * The device failed to authenticate
             */
            FailedToAuthenticate;

            /**
             * Codes -1 through 2 map to None, and so does any unlisted code; for example, 10 gives
             * Timeout, 3 gives LinkLoss and 4 gives NotSupported.
             */
            companion object {
                // Maps the disconnect reason code reported by the connection observer.
                fun fromCode(code: Int): DisconnectReason = when (code) {
                    -1,
                    0,
                    1,
                    2 -> None

                    10 -> Timeout
                    3 -> LinkLoss
                    4 -> NotSupported
                    else -> None
                }
            }
        }
    }


}
