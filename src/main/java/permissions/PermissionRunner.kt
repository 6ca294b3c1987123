package permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** The Android permissions an action needs before it may run. */
fun interface PermissionProvider {
    fun requiredPermissions(): List<String>
}

/** Runs an action only when every permission it needs is granted. */
class PermissionRunner(private val context: Context) {

    sealed class Result<out T> {
        object Denied : Result<Nothing>()
        object PermanentlyDenied : Result<Nothing>()
        data class Granted<out T>(val value: T) : Result<T>()
    }

    suspend fun <T> runWithPermissions(permissions: List<String>, action: suspend () -> T): Result<T> =
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            Result.Granted(action())
        } else {
            Result.Denied
        }
}
