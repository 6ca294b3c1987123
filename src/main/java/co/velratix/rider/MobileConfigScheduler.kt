package co.velratix.rider

import android.content.Context
import co.velratix.rider.tasks.MobileConfigurationWorker
import d9.r_2
import app.work.c0_2

class MobileConfigScheduler(
    private val context: Context,
) : Function0<Unit> {

    /**
     * Each call passes a list holding one request for MobileConfigurationWorker.
     */
    override fun invoke() {
        c0_2.g(context).e(
            listOf(
                r_2.b_2.a(MobileConfigurationWorker::class.java),
            ),
        )
    }
}
