package co.velratix.rider.repair.request.photo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.State

/**
 * Opens the system app-details screen for the current package, e.g. the URI
 * "package:co.velratix.rider".
 */
class OpenAppSettingsAction(
  private val context: Context,
  private val photoStateHolder: State<PhotoState>,
) : () -> Unit {

  override fun invoke() {
    context.startActivity(
      /* intent = */ Intent(
        /* action = */ Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        /* uri = */ Uri.fromParts(
          /* scheme = */ "package",
          /* ssp = */ photoStateHolder.value.packageId,
          /* fragment = */ null,
        ),
      ),
    )
  }
}
