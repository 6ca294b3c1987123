package permissions

import kotlinx.coroutines.flow.Flow

/** Whether an Android permission is granted, as it changes. */
interface AndroidPermissionsState {
    fun observePermission(permission: String): Flow<Boolean>
}
