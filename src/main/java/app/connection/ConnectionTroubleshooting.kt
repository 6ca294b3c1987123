package app.connection

import app.permissions.CompanionScanApi
import app.permissions.LockConnectionConfig.ConnectionConfig

/** Which connection troubleshooting steps apply to the member's vehicle, from how the app reaches it. */
object ConnectionTroubleshooting {

    /**
     * [manualUnlock]: an iLockIt lock can be opened with its manual unlock code instead.
     * [locationServices]: a legacy Bluetooth scan finds the bike only with location services on;
     * the companion device scans do not need them.
     */
    data class ConnectionTroubleshootingConfig(val manualUnlock: Boolean, val locationServices: Boolean)

    fun configFor(config: ConnectionConfig) = ConnectionTroubleshootingConfig(
        manualUnlock = config is ConnectionConfig.PeripheralConfig.ILockItConfig,
        locationServices = config is ConnectionConfig.PeripheralConfig &&
            config.peripheralDiscoveryMode == CompanionScanApi.ScanMode.LegacyScan,
    )
}
