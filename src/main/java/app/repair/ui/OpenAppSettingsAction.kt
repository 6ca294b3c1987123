/*
 * Opens the system app-details settings screen for the fixed package co.velratix.rider, passed as
 * a package URI, by starting an activity from the held context.
 */
package app.repair.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import co.velratix.rider.repair.request.RepairViewModel

class OpenAppSettingsAction(
    private val viewModel: RepairViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val packageUri = Uri.fromParts("package", "co.velratix.rider", null)
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)
        )
    }
}
