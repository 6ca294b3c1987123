package co.velratix.rider

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose's AndroidUiDispatcher.Main lives once per test JVM. When an earlier test ends with its dispatch posted,
 * Robolectric drops that message with the main looper's queue, and the dispatcher then queues work for ever (snapshot
 * changes, paging lists, effects of an activity's composition). Posting its callback again wakes it.
 */
fun wakeComposeMainDispatcher() {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    val callback = main.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(main)
    Handler(Looper.getMainLooper()).post(callback as Runnable)
}
