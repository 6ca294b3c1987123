/*
 * Runs RideUploadWork's doWork directly, without WorkManager scheduling, against a stub member
 * API. The test writes a two-row ride log where RideUtils places it. It builds the worker with
 * real upload use cases on the stub's client and a notifier that shows nothing, then checks the
 * result, the ride the server stored and the deletion of the log. WorkerParameters are assembled
 * by hand so that every executor runs tasks on the calling thread.
 */
package co.velratix.rider.rides

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.apollo.rides.ApolloGetRideByUploadIdUseCase
import app.apollo.rides.ApolloRideUploadUseCase
import app.apollo.rides.OkHttpCanDataUploadUseCase
import app.apollo.rides.RideUploadRepository
import app.notifications.NotificationChannels
import app.notifications.NotificationChannels.NotificationKind
import app.rides.RideUtils
import app.ui.state.CrashReportFiles
import co.velratix.rider.more.StubMemberApi
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 31, the upload half: the ended ride's CAN log goes to the server, which then holds the ride. */
@RunWith(RobolectricTestRunner::class)
class RideUploadWorkTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun params(input: Data): WorkerParameters {
        // A direct executor keeps the work on the test's thread, so doWork finishes before
        // runBlocking returns. Progress updates complete at once, and any foreground request
        // raises an error.
        val direct = Executor { it.run() }
        return WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }, { _, _, _ -> error("no foreground") },
        )
    }

    @Test
    fun endedRideIsUploadedAndTheServerRideIsFound() = runBlocking {
        val api = StubMemberApi()
        val logger = CrashReportFiles()
        // A 15-minute ride that ended five minutes ago.
        val startedAt = System.currentTimeMillis() - 20 * 60_000L
        val endedAt = startedAt + 15 * 60_000L
        // The ride log as RideLogWriter leaves it: timestamp, speed, assist mode, trip, total and remaining km.
        RideUtils.getRidesDirectory(context).mkdirs()
        val log = RideUtils.getRideCsvFile(startedAt, context)
        // The trip column goes from 1.0 to 6.0, a 5.0 km difference that matches the 5000 the
        // server ride is expected to hold.
        log.writeText("2026-12-16T08:00Z,20.0,Low,1.0,1201.0,40.0\n2026-12-16T08:15Z,24.0,Low,6.0,1206.0,35.0\n")
        // Notifications are reduced to channel ids taken from the kind's name, an immutable
        // PendingIntent with an empty Intent, and a showNotification that does nothing.
        val notifier = object : NotificationChannels {
            override fun channelId(notificationChannel: NotificationKind) = notificationChannel.name
            override fun createPendingIntent(context: Context, uri: Uri?, addToIntent: (Intent) -> Unit): PendingIntent =
                PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
            override fun showNotification(context: Context, notificationChannel: NotificationKind, notificationId: Int, title: String?, text: String?, addToIntent: (Intent) -> Unit, uri: Uri?) {}
        }
        // Built as AppComponent's worker factory (id 15) builds it.
        val work = RideUploadWork(
            context, params(workDataOf("rideStartedAt" to startedAt, "rideEndedAt" to endedAt)), logger,
            ApolloRideUploadUseCase(api.lazyClient, logger), notifier, OkHttpCanDataUploadUseCase(OkHttpClient(), logger),
            ApolloGetRideByUploadIdUseCase(api.lazyClient), RideUploadRepository(),
        )
        val result = work.doWork()

        val serverRide = api.server.store.list("rides").first()
        // The success output carries the server ride's id along with both input times unchanged.
        assertEquals(Result.success(workDataOf("processedRideId" to serverRide["id"], "rideStartedAt" to startedAt, "rideEndedAt" to endedAt)), result)
        assertEquals(5000, serverRide["distance"])
        // A successful upload leaves no log file behind.
        assertFalse(log.exists())
        api.server.close()
    }
}
