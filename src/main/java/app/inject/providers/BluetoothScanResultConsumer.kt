/*
 * Forwards each Bluetooth scan outcome to the shared ScanResultFlow, first starting
 * PelleBexService when the StartServiceFromScanIntent flag is on. The service start is requested
 * before the outcome is emitted.
 */
package app.inject.providers

import android.content.Context
import android.content.Intent
import android.os.Build
import app.bluetooth.scan.ScanResultFlow
import app.flags2.FeatureFlag
import app.flags2.FeatureFlags
import co.velratix.rider.bluetooth.scanner.ScanOutcome
import co.velratix.rider.pelleBex.service.PelleBexService
import kotlinx.coroutines.flow.first

class BluetoothScanResultConsumer(
    private val context: Context,
    private val serviceStarter: FeatureFlags,
    private val consumerProvider: dagger.Lazy<ScanResultFlow>,
) : app.pairing.BluetoothScanResultConsumer {
    override suspend fun consumeResult(result: ScanOutcome) {
        // Only the flag's current value is read, because first() stops collecting after one
        // emission.
        if (serviceStarter.flowOf(FeatureFlag.StartServiceFromScanIntent).first()) {
            // start the pelleBexService
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O on, a background app must start services as foreground services.
                context.startForegroundService(
                    Intent(
                        context,
                        PelleBexService::class.java
                    )
                )
            } else {
                context.startService(
                    Intent(
                        context,
                        PelleBexService::class.java
                    )
                )
            }
        }
        // The outcome is emitted whether or not the flag is on.
        consumerProvider.get().events.emit(result)

    }
}
