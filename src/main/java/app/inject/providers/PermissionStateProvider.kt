package app.inject.providers

import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.auth5.AuthService
import app.notifications.FlagSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class PermissionStateProvider(
    private val application: Application,
    private val appResumedObserver: FlagSource,
    private val holder: SystemModule,
    private val dispatcher: CoroutineDispatcher,
) : AuthService {
    /**
     * Each call builds a new flow in its own scope; it collects only while it has subscribers
     * and starts again when a new subscriber arrives.
     */
    override fun login(permissionKey: String): StateFlow<Boolean> {
        return PermissionGrantedFlow(
            appResumedObserver.asFlow(),
            holder,
            application,
            permissionKey
        ).stateIn(
            CoroutineScope(dispatcher),
            SharingStarted.WhileSubscribed(),
            ContextCompat.checkSelfPermission(
                application,
                permissionKey
            ) == PackageManager.PERMISSION_GRANTED
        )
    }
}
