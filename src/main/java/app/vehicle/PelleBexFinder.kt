/*
 * Holds the dependencies for finding a vehicle, together with a channel of String and VIN pairs.
 */
package app.vehicle

import app.auth5.AuthStateSource
import app.flags2.FeatureFlags
import app.log.Logger2
import app.pairing.ReceiverContext
import app.pairing.ScannerProviderInterface
import kotlinx.coroutines.channels.Channel
import permissions.PermissionsProvider

class PelleBexFinder(
    val sessionStore: AuthStateSource,
    val scanner: PermissionsProvider,
    val pairingRepository: PelleBexStrategies,
    val pairingStateSource: ReceiverContext,
    val pairingSource: ScannerProviderInterface,
    val logger: Logger2,
    val vehicleRepository: FeatureFlags,
) {
    /**
     * This channel is built with no capacity, so each send suspends until a receiver takes the
     * pair.
     */
    val pairingEvents = Channel<Pair<String, VIN>>()
}
