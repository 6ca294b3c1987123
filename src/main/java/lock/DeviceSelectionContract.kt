package lock

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the system's Bluetooth settings, where the rider picks another device; the result is
 * not read.
 */
class DeviceSelectionContract : ActivityResultContract<Unit?, Unit>() {
    override fun createIntent(context: Context, input: Unit?): Intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
