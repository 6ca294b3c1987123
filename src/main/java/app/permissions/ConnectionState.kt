/*
 * Models the lock's connectivity as either Connected or one of several NotConnected reasons, each
 * with a fixed description string. Only two reasons carry data: the missing PermissionItem, and
 * the BLE ScanFilter used while waiting to pair.
 */
package app.permissions

import android.bluetooth.le.ScanFilter

import app.permission.PermissionItem

/**
 * Connectivity status of the lock.
 */
sealed class ConnectionState(val description: String? = null) {
    object Connected : ConnectionState("Connected")
    sealed class NotConnected(description: String? = null) : ConnectionState(description) {
        object Init : NotConnected("Init")
        object Connecting : NotConnected("Connecting")
        object Searching : NotConnected("Searching")
        object Retrying : NotConnected("Retrying")
        object Disconnected : NotConnected("Disconnected")
        object NoBluetooth : NotConnected("NoBluetooth")
        data class MissingPermissions(val permissionItem: PermissionItem) :
            NotConnected("MissingPermissions")
        object MissingVehicleConnectionData : NotConnected("MissingVehicleConnectionData")
        /**
         * Its description is "NeedsPairing", not the class name.
         */
        data class WaitingToPair(
            val scanFilter: ScanFilter
        ) : NotConnected("NeedsPairing")
    }
}
