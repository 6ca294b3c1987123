package co.velratix.rider

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import co.velratix.rider.tasks.MemberApiSyncWorker
import co.velratix.rider.tasks.MobileConfigurationWorker
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 66: the internal More buttons enqueue one member sync, or one mobile configuration refresh, per tap. */
@RunWith(RobolectricTestRunner::class)
class ManualWorkerTriggersTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun eachTapEnqueuesItsWorker() {
        // A worker pool that never runs anything: the test checks what the buttons queue.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor { Thread { } }).build())
        val work = WorkManager.getInstance(context)
        // Work queued by earlier tests may still be in WorkManager's database: count what the taps add.
        fun queued(tag: String) = work.getWorkInfosByTag(tag).get().size
        val syncs = queued(MemberApiSyncWorker::class.java.name)
        val configs = queued(MobileConfigurationWorker::class.java.name)

        MemberSyncEnqueuer(context).invoke()
        MemberSyncEnqueuer(context).invoke()
        MobileConfigScheduler(context).invoke()

        assertEquals(syncs + 2, queued(MemberApiSyncWorker::class.java.name))
        assertEquals(configs + 1, queued(MobileConfigurationWorker::class.java.name))
    }
}
