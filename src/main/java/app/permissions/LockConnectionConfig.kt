package app.permissions

/**
 * Describes how to connect to a vehicle peripheral.
 */
interface LockConnectionConfig {
    sealed class ConnectionConfig {
        /**
         * Used when there is no peripheral to connect to.
         */
        object NoneConfig : ConnectionConfig()
        sealed class PeripheralConfig(open val peripheralDiscoveryMode: CompanionScanApi.ScanMode) :
            ConnectionConfig() {
            data class HMI(
                val advertisingName: String,
                val macAddress: String?,
                override val peripheralDiscoveryMode: CompanionScanApi.ScanMode
            ) : PeripheralConfig(peripheralDiscoveryMode)

            /**
             * ILockIt always scans with LegacyScan. Only HMI lets the caller pick the discovery
             * mode.
             */
            data class ILockIt(
                val advertisingName: String,
                val lockKeyEnc: String,
                val lockSeed: String
            ) : PeripheralConfig(CompanionScanApi.ScanMode.LegacyScan)
        }
    }
}
