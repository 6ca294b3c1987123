/*
 * Opens the system app-details settings screen for this app, using a package URI built from the
 * context's package name.
 */
package co.velratix.rider.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppSettingsAction(private val viewModel: BikeHomeViewModel, private val context: Context): () -> Unit {
    override fun invoke() {
        val uri = Uri.fromParts("package", context.packageName, null)
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
    }
}
