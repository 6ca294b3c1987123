/*
 * Exposes whether the app holds permissionKey as a Boolean flow. The source's values are ignored
 * and serve only as triggers for the check.
 */
package app.inject.providers

import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Through delegation, collecting this object collects the mapped source.
 */
class PermissionGrantedFlow(
    private val source: Flow<Boolean>,
    private val holder: SystemModule,
    private val application: Application,
    private val permissionKey: String
) : Flow<Boolean> by source.map({
    // Every upstream emission re-checks whether the permission is granted
    val hasPermitted = ContextCompat.checkSelfPermission(
        application,
        permissionKey
    ) == PackageManager.PERMISSION_GRANTED
    hasPermitted
})
