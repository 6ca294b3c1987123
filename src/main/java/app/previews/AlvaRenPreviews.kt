/*
 * Holds Compose preview lambdas built with composableLambdaInstance. One shows only the
 * troubleshooting title string. The other two render TroubleshootingContent for the two peripheral
 * config types, using literal field values and no-op callbacks. Only troubleshootingPreview is
 * public.
 */
package app.previews

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.composableLambdaInstance
import app.permissions.CompanionScanApi.ScanMode
import app.permissions.LockConnectionConfig.Peripheral.PeripheralConfig
import app.resources2.StringResources
import app.runtime.stringResource

@Suppress("FunctionName", "VariableNaming")
object AlvaRenPreviews {

    val troubleshootingPreview = composableLambdaInstance(-1783995809, false) {
        Text(stringResource(StringResources.concierge_connection_troubleshooting_title))
    }

    /**
     * Uses an HmiConfig with CompanionDeviceManager scan mode, which renders the companion-device
     * scan path.
     */
    private val companionDevicePreview = composableLambdaInstance(-720704019, false) {
        TroubleshootingContent(
            connectionConfig = PeripheralConfig.HmiConfig(
                advertisingName = "advertisingName",
                macAddress = "aa:bb:cc:dd:ee:ff",
                scanMode = ScanMode.CompanionDeviceManager,
            ),
            onBluetoothSettings = {},
            onThingsSettings = {},
            onFindDevice = {},
            onUnpair = {},
        )
    }

    /**
     * Uses an ILockItConfig, which carries keyEnc and seed rather than a MAC address or scan mode.
     */
    private val seedKeyPreview = composableLambdaInstance(719442980, false) {
        TroubleshootingContent(
            connectionConfig = PeripheralConfig.ILockItConfig(
                advertisingName = "advertisingName",
                keyEnc = "keyEnc",
                seed = "seed",
            ),
            onBluetoothSettings = {},
            onThingsSettings = {},
            onFindDevice = {},
            onUnpair = {},
        )
    }
}
