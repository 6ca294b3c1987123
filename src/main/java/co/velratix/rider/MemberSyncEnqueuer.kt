/*
 * Each call enqueues a new one-time MemberApiSyncWorker request with WorkManager. Repeated calls
 * queue separate runs because no unique work name is used.
 */
package co.velratix.rider

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import co.velratix.rider.tasks.MemberApiSyncWorker

internal class MemberSyncEnqueuer(
    private val context: Context,
) :
    Function0<Unit> {
    override fun invoke() {
        WorkManager.getInstance(context)
            .enqueue(OneTimeWorkRequest.from(MemberApiSyncWorker::class.java))
    }
}
