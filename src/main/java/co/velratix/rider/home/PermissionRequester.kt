package co.velratix.rider.home

/**
 * No-argument callback; each call forwards exactly once to the wrapped state.
 */
internal class PermissionRequester(private val permissionState: com.google.accompanist.permissions.a_2) : () -> Unit {
  override fun invoke() = permissionState.a()
}
