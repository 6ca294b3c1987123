/*
 * Runs one of thirteen pieces of deferred work, picked by an integer code, so that one Runnable
 * class can carry three captured values for many call sites. run() casts first, second and third
 * to the types its branch expects. Whoever builds a task must therefore pair the kind with values
 * of exactly those types, or a ClassCastException is thrown on the thread that runs it. Codes 1 to
 * 12 have their own branches, and every other code falls to the last one.
 */
package app.util.callbacks

import android.content.Context
import android.graphics.Rect
import android.util.Size
import android.view.View
import android.widget.ListView
import camera.EntryNotifier
import camera.EntryTarget
import collect.ArrayFixedList
import collect.FixedList
import com.braze.events.FeedUpdatedEvent
import com.braze.ui.BrazeFeedFragment
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.mapbox.common.LifecycleMonitorAndroid
import com.mapbox.common.LifecycleMonitoringState
import executors.DelegatingExecutor
import executors.ScheduledDelegator
import lambdas.IndexedRunnable
import metrics.AppState
import metrics.GaugeReading
import metrics.MetricRecord
import perf.MetricTransport
import player.PlaybackLoop
import preview.PreviewSurface
import preview.SurfaceViewPreview
import source.MediaLoadInfo
import source.MediaSourceListener
import source.PlayableSource
import app.sqlite.SqlQuery

/**
 * One runnable type shared by several call sites; [kind] selects the work and
 * [first], [second] and [third] hold the captured values.
 */
class DeferredTask(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Runnable {
    override fun run() {
        // Any kind outside 1 to 12, including 0 or a negative value, reaches the else branch and
        // calls LifecycleMonitorAndroid.b.
        when (kind) {
            1 -> {
                val observable = first as androidx.camera.core.impl.e1_2
                val previous = second as androidx.camera.core.impl.e1_2.a_2?
                val next = third as androidx.camera.core.impl.e1_2.a_2
                val liveData = observable.a
                // A null previous value skips the first call, so only next is passed on.
                if (previous != null) {
                    liveData.j(previous)
                }
                liveData.f(next)
            }
            2 -> (first as EntryNotifier).notifyEntry(second as EntryTarget?, third as Map.Entry<*, *>?)
            3 -> {
                val preview = first as SurfaceViewPreview
                val request = second as PreviewSurfaceRequest
                val listener = third as PreviewSurface.NotInUseListener?
                val callback = preview.surfaceCallback
                callback.cancelPreviousRequest()
                // A pending invalidation consumes this request: the flag is cleared, the request
                // is told no surface will come, and its recreation completer is set to null, so
                // the next request takes the other path.
                if (callback.needToInvalidate) {
                    callback.needToInvalidate = false
                    request.willNotProvideSurface()
                    request.recreationCompleter.set(null)
                } else {
                    callback.surfaceRequest = request
                    callback.notInUseListener = listener
                    val resolution: Size = request.resolution
                    callback.targetSize = resolution
                    callback.wasSurfaceProvided = false
                    // When tryToComplete returns false, the holder is fixed to the request's
                    // resolution, for example 1280x720, so the SurfaceView produces a surface of
                    // that size.
                    if (!callback.tryToComplete()) {
                        CameraLogger.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        callback.owner.surfaceView.holder.setFixedSize(resolution.width, resolution.height)
                    }
                }
            }
            4 -> {
                val view = second as View?
                val rect = third as Rect
                androidx.fragment.app.d0_2.g(view, rect)
            }
            5 -> {
                val controller: androidx.fragment.app.g0_2 = first as androidx.fragment.app.c_2
                val view = second as View?
                val animationInfo: androidx.fragment.app.c_2.b_2 = third as androidx.fragment.app.c_2.a_2
                controller.a.endViewTransition(view)
                animationInfo.a()
            }
            6 -> {
                val loop = first as PlaybackLoop
                val builder = second as FixedList.Builder
                val periodId = third as PlayableSource.PeriodId?
                val queue: ArrayFixedList = builder.build()
                loop.analyticsCollector.updateQueueInfo(queue, periodId)
            }
            7 -> {
                val dispatcher = first as MediaSourceListener.Dispatcher
                val listener = second as MediaSourceListener
                val loadInfo = third as MediaLoadInfo
                // The window index and period id come from the dispatcher, so the listener sees
                // the dispatcher's position rather than a value captured separately.
                listener.onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.periodId, loadInfo)
            }
            8 -> {
                val query = second as SqlQuery
                query.toSql()
                throw NullPointerException()
            }
            9 -> {
                val fragment = first as BrazeFeedFragment?
                val event = second as FeedUpdatedEvent?
                BrazeFeedFragment.j(third as ListView?, event, fragment)
            }
            10 -> {
                val executor = first as DelegatingExecutor
                val runnable = second as Runnable?
                val sink = third as ScheduledDelegator.ResultSink?
                val task = IndexedRunnable(runnable, 22, sink)
                // The runnable and result sink are wrapped in IndexedRunnable with the fixed value
                // 22 before the delegate executor receives them.
                executor.delegate.execute(task)
            }
            11 -> SessionManager.a(first as SessionManager?, second as Context?, third as PerfSession?)
            12 -> {
                val transport = first as MetricTransport
                val gauge = second as GaugeReading?
                val appState = third as AppState?
                val builder = MetricRecord.newBuilder()
                // copyOnWrite makes the protobuf-lite builder's instance ready to mutate before
                // the gauge reading is set on it; the builder itself, not a built record, is then
                // logged.
                builder.copyOnWrite()
                MetricRecord.setGaugeReading(builder.instance, gauge)
                transport.log(builder, appState)
            }
            else -> LifecycleMonitorAndroid.b(first as Map.Entry<*, *>?, second as LifecycleMonitoringState?, third as String?)
        }
    }
}
