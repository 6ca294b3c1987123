/*
 * Shows a banner's text as a short snackbar; showSnackbar suspends until the snackbar is dismissed
 * or times out, so callers must invoke this from a coroutine.
 */
package co.velratix.rider.home

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import app.home.banner.BannerText

internal class SnackbarShowCoroutine(private val scaffoldState: ScaffoldState, private val message: BannerText.GenericTextOnly) {
  suspend fun invoke() {
    scaffoldState.snackbarHostState.showSnackbar(message.text, duration = SnackbarDuration.Short)
  }
}
