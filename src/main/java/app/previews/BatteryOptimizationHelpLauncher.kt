/*
 * Opens a fixed web page through an ACTION_VIEW intent whenever it is invoked as a no-argument
 * callback.
 */
package app.previews

import android.content.Context
import android.content.Intent
import android.net.Uri

class BatteryOptimizationHelpLauncher(private val context: Context) : () -> Unit {
    override fun invoke() {
        val batteryOptimizationIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://dontkillmyapp.com/")
        )
        context.startActivity(batteryOptimizationIntent)
    }
}
