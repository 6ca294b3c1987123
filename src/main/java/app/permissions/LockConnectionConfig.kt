package app.permissions

import kotlinx.coroutines.flow.Flow

/**
 * Describes how to connect to a vehicle peripheral.
 */
interface LockConnectionConfig {
    /** The connection config of the member's vehicle, as it changes. */
    fun observeConnectionConfig(): Flow<ConnectionConfig>

    sealed class ConnectionConfig {
        /**
         * Used when there is no peripheral to connect to.
         */
        object NoneConfig : ConnectionConfig()
        sealed class PeripheralConfig(open val peripheralDiscoveryMode: CompanionScanApi.ScanMode) :
            ConnectionConfig() {
            data class HmiConfig(
                val advertisingName: String,
                val macAddress: String?,
                val scanMode: CompanionScanApi.ScanMode
            ) : PeripheralConfig(scanMode)

            /**
             * ILockIt always scans with LegacyScan. Only HMI lets the caller pick the discovery
             * mode.
             */
            data class ILockItConfig(
                val advertisingName: String,
                val keyEnc: String,
                val seed: String
            ) : PeripheralConfig(CompanionScanApi.ScanMode.LegacyScan)
        }
    }
}
