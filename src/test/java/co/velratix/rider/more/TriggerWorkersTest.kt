/*
 * Signs in a member whose account groups include "employees" and counts the WorkManager requests
 * tagged with each worker's class name. It then taps the member sync entry twice and the mobile
 * configuration entry once in the More tab. The counts are taken before the taps, so the check is
 * relative: requests already enqueued during sign-in do not matter, only that there are exactly
 * two and one more.
 */
package co.velratix.rider.more

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.nav.InternalStrings
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import co.velratix.rider.ShadowAWSMobileClient
import co.velratix.rider.tasks.MemberApiSyncWorker
import co.velratix.rider.tasks.MobileConfigurationWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 66, from MainActivity: a member with internal access finds the development section at the bottom of the More tab;
 * each tap on "Run member sync" or "Run mobile configuration" hands WorkManager one more request of that worker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class, shadows = [ShadowAWSMobileClient::class], instrumentedPackages = ["com.amazonaws.mobile.client"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TriggerWorkersTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun internalMemberRunsTheMemberSyncAndTheMobileConfigurationByHand() {
        // Set before startSignedIn so that the account the app loads already carries the group.
        driver.server.store.map("account")["groups"] = listOf("employees")
        val activity = driver.startSignedIn()
        val work = WorkManager.getInstance(activity)
        // WorkManager tags each request with its worker's class name; get() blocks on the returned
        // future.
        fun requests(worker: Class<*>): List<WorkInfo> = work.getWorkInfosByTag(worker.name).get()
        val syncs = requests(MemberApiSyncWorker::class.java).size
        val configurations = requests(MobileConfigurationWorker::class.java).size

        driver.click(activity.getString(resources.R.string.more_title))
        driver.click(activity.getString(InternalStrings.internal_work_run_member_sync_worker))
        driver.click(activity.getString(InternalStrings.internal_work_run_member_sync_worker))
        driver.click(activity.getString(InternalStrings.internal_work_run_mobile_config_worker))

        // Each tap adds one request: with 1 sync request before, 3 are expected after two taps.
        assertEquals(syncs + 2, requests(MemberApiSyncWorker::class.java).size)
        assertEquals(configurations + 1, requests(MobileConfigurationWorker::class.java).size)
    }
}
