package app.vehicle

import app.pairing.PeripheralConnection
import bleextensions.awaitSuspended
import kotlin.jvm.internal.Ref
import no.nordicsemi.android.ble.n0_2
import no.nordicsemi.android.ble.p0_2
import no.nordicsemi.android.ble.w0_2

/**
 * Cancels a pending connect request, or disconnects when connected, then closes the connection.
 */
class ConnectToVehicleCleanup(
    private val connectionRef: Ref.ObjectRef<n0_2?>,
    private val viewModel: PelleBexFinder,
    private val connection: PeripheralConnection,
) {

    /**
     * Exactly one branch below runs, and a tracked request takes precedence, so no disconnect is
     * sent while a request exists. The close after them always runs.
     */
    suspend fun cleanUp() {
        val c = connectionRef.element
        if (c != null) {
            viewModel.logger.log("Cancelling existing connect request")
            // Only a started, unfinished request is cancelled
            if (c.l && !c.m) {
                c.a.d()
            }
        } else if (connection.b.m) {
            viewModel.logger.log("Disconnecting from current connection")
            // The disconnect is awaited so that closing happens only after it completes.
            p0_2(w0_2.b_2.DISCONNECT)
                .apply { m(connection.b) }
                .awaitSuspended()
        } else {
            viewModel.logger.log("Not disconnecting as we are not connected")
        }

        // Close the connection; a failure to unregister the receiver is ignored
        try {
            connection.a_8.unregisterReceiver(connection.d)
        } catch (e: Exception) {
        }
        connection.b.I()
    }
}
