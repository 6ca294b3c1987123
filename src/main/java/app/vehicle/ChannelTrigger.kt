package app.vehicle

/**
 * Sends a [Unit] signal to the manager's pairing events channel.
 */
internal class ChannelTrigger(private val manager: VehicleConnectionManager) : () -> Unit {
    override fun invoke() {
        // trySend never suspends; a signal the channel rejects is dropped.
        manager.pairingEvents.trySend(Unit)
    }
}
