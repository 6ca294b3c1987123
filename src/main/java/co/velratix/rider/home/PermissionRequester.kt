/*
 * A zero-argument callback that asks Accompanist's multiple-permissions state to start its
 * permission request.
 */
package co.velratix.rider.home

@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
internal class PermissionRequester(private val permissionState: com.google.accompanist.permissions.MultiplePermissionsState) : () -> Unit {
  override fun invoke() = permissionState.launchMultiplePermissionRequest()
}
