/*
 * Emits whether Bluetooth is on into a coroutine producer. The current adapter state is sent
 * first, then one value for each system state-change broadcast, until the consumer closes the
 * channel.
 */
package co.velratix.rider.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.pairing.ReceiverContext

internal suspend fun ProducerScope<Boolean>.observeBluetoothState(contextHolder: ReceiverContext) {
    val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
    // A missing adapter (null) counts as off, so on a device without Bluetooth the first value is
    // false.
    val lastState = when (defaultAdapter?.isEnabled) {
        true -> true
        else -> false
    }
    trySend(lastState)
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                when (state) {
                    BluetoothAdapter.STATE_OFF -> trySend(false)
                    BluetoothAdapter.STATE_TURNING_OFF -> trySend(false)
                    BluetoothAdapter.STATE_ON -> trySend(true)
                    // Only a fully on adapter sends true, and turning on still sends false. Other
                    // values, such as the ERROR default, send nothing.
                    BluetoothAdapter.STATE_TURNING_ON -> trySend(false)
                }
            }
        }
    }
    contextHolder.context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    // awaitClose suspends until the channel closes, then unregisters the receiver so it stops
    // sending into a closed channel.
    awaitClose {
        contextHolder.context.unregisterReceiver(receiver)
    }
}
