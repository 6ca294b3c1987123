package co.velratix.rider

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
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
import app.flags2.FeatureFlag
import app.ui.state.ConfigurationStorage
import app.ui.state.CrashReportFiles
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StubServer
import java.io.Closeable
import java.io.File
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
    /** Feature flags that the device's last Remote Config fetch (ten minutes before start) turned on; set before [start]. */
    val remoteFlags = mutableListOf<FeatureFlag>()
    val activity: MainActivity get() = controller.get()

    /** Creates the application with what a device gives before `onCreate`; the stored configuration names the stand-in. */
    fun start(): RiderApplication {
        val beforeOnCreate = ApplicationLifecycleCallback { application, stage ->
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                // The manifest's INTERNET permission and the default FirebaseApp that FirebaseInitProvider starts.
                shadowOf(application).grantPermissions(android.Manifest.permission.INTERNET)
                // The device is online: its network has internet access (the app waits for it before some loads).
                val connectivity = application.getSystemService(ConnectivityManager::class.java)!!
                shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
                    ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
                // Crashlytics (the session records the signed-in member's id there) comes with its registrar through the
                // manifest merger. Its crash handler exits the JVM unless a default handler follows it.
                Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
                shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).services!!
                    .first { it.name == ComponentDiscoveryService::class.java.name }.metaData
                    .putString("com.google.firebase.components:" + CrashlyticsRegistrar::class.java.name, ComponentRegistrar::class.java.name)
                FirebaseApp.getApps(application).forEach { it.delete() }
                if (remoteFlags.isNotEmpty()) keepRemoteConfigFetch(application)
                FirebaseApp.initializeApp(application)
                // The mobile configuration the device keeps: the member API (and its sign-in) and the hourly weather of the
                // stand-in server.
                runBlocking {
                    ConfigurationStorage(application, CrashReportFiles()).updateFromApi(
                        MobileConfiguration(memberApiUrl = server.graphqlUrl(), weatherApiUrl = server.baseUrl() + "/data/2.5/forecast/hourly"),
                    )
                }
            }
        }
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(beforeOnCreate)
        app = ApplicationProvider.getApplicationContext()
        ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(beforeOnCreate)
        return app
    }

    /**
     * Launches the launcher activity (or the one [intent] starts); frames run only as the clock advances (the loading
     * indicator animates without end).
     */
    fun launch(intent: Intent? = null): MainActivity {
        ShadowChoreographer.setPaused(true)
        wakeComposeMainDispatcher()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle(500)
        // The nav graph collects deep links once the session has resolved.
        val end = System.currentTimeMillis() + PATIENCE_MS
        while (activity.intentFlow.subscriptionCount.value == 0 && System.currentTimeMillis() < end) idle(50)
        assertTrue("the session did not resolve: no nav graph collects deep links", activity.intentFlow.subscriptionCount.value > 0)
        return activity
    }

    /**
     * The seed member signs in by a magic link (username and password), and the home shows: by default with its bottom
     * tabs; the homes a member sees before the vehicle is theirs (warm-up, identity check, hand-over) have none, so
     * [shows] names what they show.
     */
    fun signIn(email: String = "lena.hoffmann@example.com", shows: (MainActivity) -> String = { it.getString(resources.R.string.more_title) }): MainActivity {
        server.signIn.passwords[email] = "from-the-link"
        open("exampleapp://l?username=$email&password=from-the-link")
        awaitShown(shows(activity))
        return activity
    }

    /** Starts the program, launches MainActivity and signs the seed member in (see [signIn]). */
    fun startSignedIn(shows: (MainActivity) -> String = { it.getString(resources.R.string.more_title) }): MainActivity {
        start()
        launch()
        return signIn(shows = shows)
    }

    /** Runs the main looper until [done] holds (at most [PATIENCE_MS]); whether it holds then. */
    fun awaitThat(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + PATIENCE_MS
        while (!done() && System.currentTimeMillis() < end) idle(100)
        return done()
    }

    /**
     * The activity receives the link [uri] as the system hands it in: MainActivity is `singleTask`, so the intent comes
     * with FLAG_ACTIVITY_NEW_TASK. Navigation answers such a link by restarting the task: it starts the activity again
     * with FLAG_ACTIVITY_CLEAR_TASK and finishes this one; the system then ends it and creates the new one, whose graph
     * opens the link with the start destinations beneath it.
     */
    fun open(uri: String) {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        controller.newIntent(link)
        idle(50)
        if (!activity.isFinishing) return
        val restart = generateSequence { shadowOf(app).nextStartedActivity }.first { it.data == link.data }
        controller.pause().stop().destroy()
        launch(restart)
    }

    fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(10)
    }

    /** The texts (and content descriptions) the window shows. */
    fun shown(): List<String> = roots().flatMap { it.measureAndLayoutForTest(); textsOf(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** The texts of the bottom bar's selected tab (screens left behind may stay composed: this tells where the rider is). */
    fun selectedTab(): List<String> = nodes()
        .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab && it.config.getOrNull(SemanticsProperties.Selected) == true }
        .flatMap { textsOf(it) }

    /** Runs the main looper until [text] is shown (at most [PATIENCE_MS]); what is shown then. */
    fun awaitShown(text: String): List<String> {
        val end = System.currentTimeMillis() + PATIENCE_MS
        var shown = shown()
        while (text !in shown && System.currentTimeMillis() < end) {
            idle(50)
            shown = shown()
        }
        assertTrue("'$text' is not shown: $shown", text in shown)
        return shown
    }

    /** Runs the main looper until [text] is no longer shown (at most thirty seconds); what is shown then. */
    fun awaitGone(text: String): List<String> {
        val end = System.currentTimeMillis() + PATIENCE_MS
        var shown = shown()
        while (text in shown && System.currentTimeMillis() < end) {
            idle(50)
            shown = shown()
        }
        assertTrue("'$text' is still shown: $shown", text !in shown)
        return shown
    }

    /** Whether the innermost node that shows [text] (once shown) takes taps: it has a click action and is not disabled. */
    fun isEnabled(text: String): Boolean {
        awaitShown(text)
        val node = nodes().first { text in textsOf(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        return !node.config.contains(SemanticsProperties.Disabled)
    }

    /** Taps the innermost enabled clickable node that shows [text], once it is shown (a disabled one, for ten seconds more). */
    fun click(text: String) {
        awaitShown(text)
        fun tap() = nodes().any { text in textsOf(it) && SemanticsProperties.Disabled !in it.config && it.invoke(SemanticsActions.OnClick) }
        val end = System.currentTimeMillis() + 10_000
        var tapped = tap()
        while (!tapped && System.currentTimeMillis() < end) {
            idle(50)
            tapped = tap()
        }
        assertTrue("nothing enabled and clickable shows '$text': ${shown()}", tapped)
        idle(50)
    }

    /** Taps the icon button (clickable, with no text) that follows the node showing [text] among its siblings, as a search icon beside a field. */
    fun clickIconBeside(text: String) {
        awaitShown(text)
        fun icon() = nodes().firstNotNullOfOrNull { parent ->
            val children = parent.children
            val shown = children.indexOfFirst { text in textsOf(it) }
            if (shown < 0) null
            else children.drop(shown + 1).firstOrNull { textsOf(it).isEmpty() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        awaitThat { icon() != null }
        assertTrue("no icon button beside '$text': ${shown()}", icon()?.invoke(SemanticsActions.OnClick) == true)
        idle(50)
    }

    /** Scrolls the scrollable lists down until [text] is shown (at most ten seconds). */
    fun scrollTo(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (text !in shown() && System.currentTimeMillis() < end) {
            nodes().forEach { it.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 200f) }
            idle(50)
        }
        assertTrue("'$text' is not shown: ${shown()}", text in shown())
    }

    /** Scrolls the innermost scrollable list that shows [text] by [x], [y] pixels (a swipe along a row of cards). */
    fun scrollBy(text: String, x: Float, y: Float) {
        awaitShown(text)
        assertTrue("nothing scrollable shows '$text'", nodes().any { text in textsOf(it) && it.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(x, y) == true })
        repeat(20) { idle(50) }
    }

    /** Types [value] into the innermost text field that shows [label] (its label, placeholder or text). */
    fun enter(label: String, value: String) {
        awaitShown(label)
        assertTrue("no text field shows '$label'", nodes().any { node ->
            label in textsOf(node) && node.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(value)) == true
        })
        idle(50)
    }

    /** Taps the checkbox (or switch) beside the text that contains [text], e.g. a terms blurb. */
    fun tick(text: String) {
        val end = System.currentTimeMillis() + PATIENCE_MS
        while (shown().none { text in it } && System.currentTimeMillis() < end) idle(50)
        assertTrue("no checkbox beside '$text'", nodes().any { row ->
            textsOf(row).any { text in it } && row.children.any { it.config.contains(SemanticsProperties.ToggleableState) && it.invoke(SemanticsActions.OnClick) }
        })
        idle(50)
    }

    /** Remote Config's files after a fetch ten minutes ago (Google's server can't be had), fetched and activated. */
    private fun keepRemoteConfigFetch(application: android.app.Application) {
        val fetchedAt = System.currentTimeMillis() - 600_000
        val prefix = "frc_" + FirebaseOptions.fromResource(application)!!.applicationId + "_firebase_"
        val configs = JSONObject().apply { remoteFlags.forEach { put(it.key, "true") } }
        listOf("fetch", "activate").forEach {
            File(application.filesDir, "$prefix$it.json").writeText(JSONObject().put("configs_key", configs)
                .put("fetch_time_key", fetchedAt).put("abt_experiments_key", JSONArray()).toString())
        }
        application.getSharedPreferences(prefix + "settings", android.content.Context.MODE_PRIVATE).edit()
            .putLong("last_fetch_time_in_millis", fetchedAt).putInt("last_fetch_status", -1).commit()
    }

    /** Drags a finger from the middle of the innermost node that shows [text] by [dx] pixels, as a swipe does. */
    fun swipe(text: String, dx: Float) {
        awaitShown(text)
        val (root, node) = roots().firstNotNullOf { root ->
            root.measureAndLayoutForTest()
            innermostFirst(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { text in textsOf(it) }?.let { root to it }
        }
        val start = node.boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, start.y, 0)
            (root as View).dispatchTouchEvent(event)
            event.recycle()
            idle(16)
        }
        touch(MotionEvent.ACTION_DOWN, start.x)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, start.x + dx * step / 10)
        touch(MotionEvent.ACTION_UP, start.x + dx)
    }

    override fun close() {
        server.close()
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    private fun SemanticsNode.invoke(action: androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<() -> Boolean>>) =
        config.getOrNull(action)?.action?.invoke() == true

    /** Every semantics node, innermost first, so a tap reaches the node closest to the text. */
    fun nodes(): List<SemanticsNode> = roots().flatMap { it.measureAndLayoutForTest(); innermostFirst(it.semanticsOwner.unmergedRootSemanticsNode) }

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

    companion object {
        /** How long the driver waits for the program (wall-clock time: test JVMs run side by side and can be slow). */
        const val PATIENCE_MS = 30_000L
    }
}
