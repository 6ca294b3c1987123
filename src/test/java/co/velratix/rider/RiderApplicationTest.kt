package co.velratix.rider

import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.graphql2.AppComponent
import co.velratix.rider.push.PushMessagingReceiver
import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.config.MobileConfiguration
import app.ui.state.ConfigurationStorage
import app.ui.state.CrashReportFiles
import org.junit.After
import stubs.server.StubServer
import org.junit.Assert.assertTrue
import app.notification.NotificationHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

/** Start: Robolectric creates RiderApplication from the manifest; its component injects it and what the system starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RiderApplicationTest {
    private val server = StubServer(0)

    @After
    fun stop() {
        server.close()
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    private fun start(): RiderApplication {
        // What a device gives before Application.onCreate and Robolectric does not: the manifest's INTERNET permission
        // and the default FirebaseApp that FirebaseInitProvider starts from google-services' values (res/values).
        val beforeOnCreate = ApplicationLifecycleCallback { application, stage ->
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                shadowOf(application).grantPermissions(android.Manifest.permission.INTERNET)
                // Crashlytics (the session records the signed-in member's id there) comes with its registrar through
                // the manifest merger (an app another test left in this JVM lacks it). Its crash handler exits the JVM
                // unless a default handler follows it.
                Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
                shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).services!!
                    .first { it.name == ComponentDiscoveryService::class.java.name }.metaData
                    .putString("com.google.firebase.components:" + CrashlyticsRegistrar::class.java.name, ComponentRegistrar::class.java.name)
                FirebaseApp.getApps(application).forEach { it.delete() }
                FirebaseApp.initializeApp(application)
                // The mobile configuration the device keeps: the member API (and its sign-in) of the stand-in server.
                runBlocking { ConfigurationStorage(application, CrashReportFiles()).updateFromApi(MobileConfiguration(memberApiUrl = server.graphqlUrl())) }
            }
        }
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(beforeOnCreate)
        return ApplicationProvider.getApplicationContext<RiderApplication>().also {
            ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(beforeOnCreate)
        }
    }

    @Test
    fun startInjectsTheApplicationAndWhatTheSystemStarts() = runBlocking {
        val app = start()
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

        // The push receiver the system creates is injected from the same component. (One start per test JVM:
        // Amplify, configured by onCreate, is process-wide.)
        val component = app.generatedComponent() as AppComponent
        val receiver = Robolectric.buildService(PushMessagingReceiver::class.java).create().get()
        // Rides the push adds reach the upload worker through the one memoized repository.
        assertSame(component.rideUploadRepositoryProvider.get(), receiver.ridesUseCase)
        assertSame(component.preferencesProvider.get(), receiver.logger)

        // The launcher activity starts from the same component and composes its navigation graph. Frames run
        // only as the clock is advanced (the loading indicator animates without end).
        ShadowChoreographer.setPaused(true)
        wakeComposeMainDispatcher()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(activity.isFinishing)
        assertSame(component.preferencesProvider.get(), (activity.notifier as NotificationHelper).logger)

        // A deep link the activity receives opens its route in the nav host, and the route's screen gets its view
        // model from the component (hiltViewModel), not from the back-stack entry's plain factory. The nav graph
        // collects deep links once the session has resolved.
        val end = System.currentTimeMillis() + 10_000
        while (activity.intentFlow.subscriptionCount.value == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue("the session did not resolve: no nav graph collects deep links", activity.intentFlow.subscriptionCount.value > 0)
        // A fresh start is signed out: the nav graph opens the sign-in landing (log in, or become a member).
        val landing = awaitShown(activity, activity.getString(resources.R.string.auth_landing_phone_cta))
        assertTrue("shown $landing", activity.getString(resources.R.string.auth_login_subscribe_cta) in landing)
        println("First screen (signed out): $landing")

        // A magic link (job 10) signs the seed member in with username and password; the session turns
        // active and the home shows with its bottom tabs.
        server.signIn.passwords["lena.hoffmann@example.com"] = "from-the-link"
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://l?username=lena.hoffmann@example.com&password=from-the-link")))
        val tabs = awaitShown(activity, activity.getString(resources.R.string.more_title))
        assertTrue("shown $tabs", activity.getString(resources.R.string.rides_title) in tabs)
        println("Signed in by the magic link: $tabs")

        // A tab switch: the bottom bar's More tab shows the More screen.
        assertTrue(click(activity.window.decorView, activity.getString(resources.R.string.more_title)))
        awaitShown(activity, activity.getString(resources.R.string.settings_section_personal_personal_details))

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://changeInsurancePackage")))
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        val title = activity.getString(resources.R.string.insurance_packages_list_title)
        val shown = shownTexts(activity.window.decorView)
        assertTrue("deep-link collectors ${activity.intentFlow.subscriptionCount.value}, shown $shown", title in shown)
    }

    /** Runs the main looper until [text] is shown (at most ten seconds); what is shown then. */
    private fun awaitShown(activity: MainActivity, text: String): List<String> {
        val end = System.currentTimeMillis() + 10_000
        var shown = shownTexts(activity.window.decorView)
        while (text !in shown && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            shown = shownTexts(activity.window.decorView)
        }
        assertTrue("'$text' is not shown: $shown", text in shown)
        return shown
    }

    /** Clicks the innermost clickable node of [view]'s composition that shows [text]. */
    private fun click(view: View, text: String): Boolean = when (view) {
        is RootForTest -> clickNode(view.semanticsOwner.unmergedRootSemanticsNode, text)
        is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it), text) }
        else -> false
    }

    private fun clickNode(node: SemanticsNode, text: String): Boolean = node.children.any { clickNode(it, text) } ||
        (text in textsOf(node) && node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true)

    /** The texts the composition of [view] shows (its semantics tree, once laid out). */
    private fun shownTexts(view: View): List<String> = when (view) {
        is RootForTest -> { view.measureAndLayoutForTest(); textsOf(view.semanticsOwner.unmergedRootSemanticsNode) }
        is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { textsOf(it) }
}
