/*
 * Opens the app's store listing as a callback. It first tries a market-scheme intent. If no
 * activity can handle that scheme, it falls back to the web version of the same listing. It keeps
 * the view model it is given but never calls it.
 */
package app.previews

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import co.velratix.rider.concierge.troubleshooting.BikeConnectionTroubleshootingViewModel

class PlayStoreLauncher(
    private val viewModel: BikeConnectionTroubleshootingViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // ActivityNotFoundException is thrown when no installed app handles the market scheme, for
        // example on a device without the store app.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.rider")))
        } catch (e: ActivityNotFoundException) {
            // Play Store activity not found
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.rider")
                )
            )
        }
    }
}
