package co.velratix.rider

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.graphql2.AppComponent
import app.notification.NotificationHelper
import co.velratix.rider.push.PushMessagingReceiver
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Start: Robolectric creates RiderApplication from the manifest; its component injects it and what the system starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RiderApplicationTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun startInjectsTheApplicationAndWhatTheSystemStarts() = runBlocking {
        val app = driver.start()
        // One component serves the application: its memoized bindings are the ones injected.
        assertSame(app.rideManager, (app.generatedComponent() as AppComponent).deviceStateProvider.get())

        val workManager = WorkManager.getInstance(app)
        val state = withTimeout(10_000) {
            var info: WorkInfo? = null
            while (info?.state != WorkInfo.State.ENQUEUED) {
                delay(20)
                info = workManager.getWorkInfosForUniqueWork("mobile-configuration-work").get().singleOrNull()
            }
            info!!.state
        }
        assertEquals(WorkInfo.State.ENQUEUED, state)

        // The push receiver the system creates is injected from the same component.
        val component = app.generatedComponent() as AppComponent
        val receiver = Robolectric.buildService(PushMessagingReceiver::class.java).create().get()
        // Rides the push adds reach the upload worker through the one memoized repository.
        assertSame(component.rideUploadRepositoryProvider.get(), receiver.ridesUseCase)
        assertSame(component.preferencesProvider.get(), receiver.logger)

        // The launcher activity starts from the same component and composes its navigation graph; the nav graph
        // collects deep links once the session has resolved.
        val activity = driver.launch()
        assertFalse(activity.isFinishing)
        assertSame(component.preferencesProvider.get(), (activity.notifier as NotificationHelper).logger)

        // A fresh start is signed out: the nav graph opens the sign-in landing (log in, or become a member).
        val landing = driver.awaitShown(activity.getString(resources.R.string.auth_landing_phone_cta))
        assertTrue("shown $landing", activity.getString(resources.R.string.auth_login_subscribe_cta) in landing)
        println("First screen (signed out): $landing")

        // A magic link (job 10) signs the seed member in with username and password; the session turns
        // active and the home shows with its bottom tabs.
        driver.signIn()
        val tabs = driver.shown()
        assertTrue("shown $tabs", activity.getString(resources.R.string.rides_title) in tabs)
        println("Signed in by the magic link: $tabs")

        // A tab switch: the bottom bar's More tab shows the More screen.
        driver.click(activity.getString(resources.R.string.more_title))
        driver.awaitShown(activity.getString(resources.R.string.settings_section_personal_personal_details))

        // A deep link the activity receives opens its route in the nav host, and the route's screen gets its view
        // model from the component (hiltViewModel), not from the back-stack entry's plain factory.
        driver.open("exampleapp://changeInsurancePackage")
        val title = activity.getString(resources.R.string.insurance_packages_list_title)
        val shown = driver.awaitShown(title)
        assertTrue("deep-link collectors ${driver.activity.intentFlow.subscriptionCount.value}, shown $shown", title in shown)
    }
}
