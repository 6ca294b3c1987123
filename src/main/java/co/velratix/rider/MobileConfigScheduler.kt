/*
 * Enqueues one MobileConfigurationWorker run with WorkManager each time it is invoked, with no
 * constraints or unique name, so repeated calls queue separate runs.
 */
package co.velratix.rider

import android.content.Context
import co.velratix.rider.tasks.MobileConfigurationWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class MobileConfigScheduler(
    private val context: Context,
) : Function0<Unit> {

    override fun invoke() {
        WorkManager.getInstance(context).enqueue(
            listOf(
                OneTimeWorkRequest.from(MobileConfigurationWorker::class.java),
            ),
        )
    }
}
