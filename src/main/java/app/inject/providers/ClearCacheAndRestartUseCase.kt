/*
 * Clears the cache and, only on success, relaunches MainActivity in a fresh task and then ends the
 * process.
 */
package app.inject.providers

import android.app.Application
import android.content.Intent
import development.ApolloClearCacheUseCase
import app.coroutines.SuspendAction
import co.velratix.rider.MainActivity

class ClearCacheAndRestartUseCase(
    private val application: Application,
    private val cacheCleaner: ApolloClearCacheUseCase,
) : SuspendAction {
    override suspend fun invoke() {
        if (cacheCleaner()) {
            val intent = Intent(application, MainActivity::class.java)
            // NEW_TASK is needed to start an activity from the Application context, and CLEAR_TASK
            // drops the old back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            application.startActivity(intent)
            Runtime.getRuntime().exit(0)
        }
    }
}
