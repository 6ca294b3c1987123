/*
 * A zero-argument callback that starts the activity-result launcher with a null input.
 */
package co.velratix.rider.home

import androidx.activity.compose.ManagedActivityResultLauncher

internal class LauncherInvoker(private val launcher: ManagedActivityResultLauncher<Int?, Boolean>) : () -> Unit {
  override fun invoke() = launcher.launch(null)
}
