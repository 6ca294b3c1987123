package co.velratix.rider

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import app.config.MobileConfiguration
import app.ui.state.ConfigurationStorage
import app.ui.state.CrashReportFiles
import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StubServer
import java.io.Closeable
import java.time.Duration

/**
 * Starts the program as a device does: Robolectric creates [RiderApplication] from the manifest (the test class names it
 * with `@Config(application = RiderApplication::class)` and `@LazyApplication(ON)`), then [MainActivity], against the
 * member API stand-in on this machine. It reads what the screen shows and taps it as a rider does. Amplify configures
 * once per process, so a test class starts the program once (each test class has a JVM of its own).
 */
class RiderAppDriver : Closeable {
    val server = StubServer(0)
    lateinit var app: RiderApplication
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    /** Creates the application with what a device gives before `onCreate`; the stored configuration names the stand-in. */
    fun start(): RiderApplication {
        val beforeOnCreate = ApplicationLifecycleCallback { application, stage ->
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                // The manifest's INTERNET permission and the default FirebaseApp that FirebaseInitProvider starts.
                shadowOf(application).grantPermissions(android.Manifest.permission.INTERNET)
                // Crashlytics (the session records the signed-in member's id there) comes with its registrar through the
                // manifest merger. Its crash handler exits the JVM unless a default handler follows it.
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
        app = ApplicationProvider.getApplicationContext()
        ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(beforeOnCreate)
        return app
    }

    /** Launches the launcher activity; frames run only as the clock advances (the loading indicator animates without end). */
    fun launch(): MainActivity {
        ShadowChoreographer.setPaused(true)
        wakeComposeMainDispatcher()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(500)
        // The nav graph collects deep links once the session has resolved.
        val end = System.currentTimeMillis() + 10_000
        while (activity.intentFlow.subscriptionCount.value == 0 && System.currentTimeMillis() < end) idle(50)
        assertTrue("the session did not resolve: no nav graph collects deep links", activity.intentFlow.subscriptionCount.value > 0)
        return activity
    }

    /** The seed member signs in by a magic link (username and password); the home shows with its bottom tabs. */
    fun signIn(email: String = "lena.hoffmann@example.com") {
        server.signIn.passwords[email] = "from-the-link"
        open("exampleapp://l?username=$email&password=from-the-link")
        awaitShown(activity.getString(resources.R.string.more_title))
    }

    /** Starts the program, launches MainActivity and signs the seed member in. */
    fun startSignedIn(): MainActivity {
        start()
        launch()
        signIn()
        return activity
    }

    /** The activity receives [uri] as a deep link or a tapped notification does. */
    fun open(uri: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        idle(50)
    }

    fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(10)
    }

    /** The texts (and content descriptions) the window shows. */
    fun shown(): List<String> = roots().flatMap { it.measureAndLayoutForTest(); textsOf(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Runs the main looper until [text] is shown (at most 30 seconds: four test JVMs share the machine); what is shown then. */
    fun awaitShown(text: String): List<String> {
        val end = System.currentTimeMillis() + 30_000
        var shown = shown()
        while (text !in shown && System.currentTimeMillis() < end) {
            idle(50)
            shown = shown()
        }
        assertTrue("'$text' is not shown: $shown", text in shown)
        return shown
    }

    /** Taps the innermost clickable node that shows [text], once it is shown (a disabled one takes no tap). */
    fun click(text: String) {
        awaitShown(text)
        assertTrue("nothing clickable shows '$text'", nodes().any {
            text in textsOf(it) && SemanticsProperties.Disabled !in it.config && it.invoke(SemanticsActions.OnClick)
        })
        idle(50)
    }

    /** Types [value] into the innermost text field that shows [label] (its label, placeholder or text). */
    fun enter(label: String, value: String) {
        awaitShown(label)
        assertTrue("no text field shows '$label'", nodes().any { node ->
            label in textsOf(node) && node.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(value)) == true
        })
        idle(50)
    }

    override fun close() {
        server.close()
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    private fun SemanticsNode.invoke(action: androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<() -> Boolean>>) =
        config.getOrNull(action)?.action?.invoke() == true

    /** Every semantics node, innermost first, so a tap reaches the node closest to the text. */
    private fun nodes(): List<SemanticsNode> = roots().flatMap { it.measureAndLayoutForTest(); innermostFirst(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun innermostFirst(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap { innermostFirst(it) } + node

    /** The compositions of every window: the activity's, and the dialogs and sheets above it. */
    private fun roots(): List<RootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().filter { it.isAttachedToWindow }.flatMap { roots(it) }
    }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
            node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.children.flatMap { textsOf(it) }
}
