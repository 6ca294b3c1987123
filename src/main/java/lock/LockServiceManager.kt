package lock

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import app.log.Logger2

/**
 * What MainActivity needs to start and bind PelleBexService. The service exposes no binder, so the
 * connection only logs.
 */
class LockServiceManager(
    val context: Context,
    val logger: Logger2,
    val activityManager: ActivityManager,
) {
    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) = logger.verbose("Service connected")

        override fun onServiceDisconnected(name: ComponentName?) = logger.verbose("Service disconnected")
    }
}
