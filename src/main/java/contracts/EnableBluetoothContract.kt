package contracts

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** Asks the system to turn Bluetooth on; the result says whether it was turned on. */
class EnableBluetoothContract : ActivityResultContract<Unit, Boolean>() {
    override fun createIntent(context: Context, input: Unit) = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)

    override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
}
