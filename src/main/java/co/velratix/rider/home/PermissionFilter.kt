/*
 * An activity-result callback that removes every permission reported as denied from the stored
 * set.
 */
package co.velratix.rider.home

import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet

internal class PermissionFilter(private val permissionsState: MutableState<ImmutableSet<String>>) : (Map<String, Boolean>) -> Unit {
  override fun invoke(grantedPermissions: Map<String, Boolean>) {
    // Drop the permissions that were denied from the stored set
    val oldPermissions = permissionsState.value
    // Only false entries count as denied, and granted entries are never added, so the set can only
    // shrink. Example: {A, B} with the result {B: false, C: true} becomes {A}.
    val deniedPermissions = grantedPermissions.filter { !it.value }.map { it.key }
    val newPermissions = (oldPermissions - deniedPermissions).toImmutableSet()
    permissionsState.value = newPermissions
  }
}
