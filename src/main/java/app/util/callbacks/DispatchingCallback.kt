/*
 * Lets one object act as any of seven callback interfaces, holding a target and an argument that
 * each override casts to the types it needs. Most overrides ignore kind; only attachCompleter and
 * invoke(listener) branch on it. A caller must therefore choose the kind that matches the
 * interface it will hand the object to. A wrong pairing shows up as a ClassCastException when the
 * callback fires.
 */
package app.util.callbacks

import analytics.AnalyticsDispatcher
import analytics.PlaybackAnalyticsListener
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import batch.BatchWorker
import ble.BleDeviceManager
import bluetooth.RequestStartCallback
import com.mapbox.bindgen.Expected
import com.mapbox.common.location.BaseLiveTrackingClient
import com.mapbox.common.location.LocationServiceImpl
import futures.CompleterAdapter
import java.util.concurrent.atomic.AtomicReference
import listeners.ListenerGroup
import source.MediaLoadInfo
import sync.SyncGuard
import tasks.AsyncResult
import tasks.TaskContinuation

/**
 * One callback type shared by several call sites; [kind] selects the behaviour and
 * [target] / [argument] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : CompleterAdapter.Resolver,
    ListenerGroup.Event<PlaybackAnalyticsListener>,
    ListenerGroup.FinishedEvent<PlaybackAnalyticsListener>,
    RequestStartCallback,
    SyncGuard.CriticalSection,
    TaskContinuation,
    Expected.Transformer<BaseLiveTrackingClient.LifecycleMode, Any?> {

    /**
     * Builds kind 1, with the reference as target and the request as argument, which sends
     * attachCompleter to its surface-recreation branch.
     */
    constructor(request: PreviewSurfaceRequest, reference: AtomicReference<Any?>) : this(reference, 1, request)

    override fun then(task: AsyncResult): Any? {
        val handler = target as com.google.firebase.remoteconfig.internal.c_2
        val headers = argument as Map<String, String>?
        return handler.c(0L, task, headers)
    }

    override fun onRequestStarted(device: BluetoothDevice) {
        val manager = target as BleDeviceManager
        val characteristic = argument as BluetoothGattCharacteristic
        val message = "Read from " + characteristic.uuid + " starting"
        manager.logger.log(message)
    }

    /**
     * Passes the items to the worker's store in one call and returns null, since the critical
     * section yields no value.
     */
    override fun execute(): Any? {
        val worker = target as BatchWorker
        val items = argument as Iterable<*>?
        worker.store.acceptAll(items)
        return null
    }

    /**
     * Both branches store the completer in the shared AtomicReference so that any holder of that
     * reference can reach it, then return a label. Kind 0 with the label "upload" returns
     * "upload-status". Any other kind returns the surface-recreation text with the request's hash
     * code.
     */
    override fun attachCompleter(completer: CompleterAdapter.Completer): Any {
        when (kind) {
            0 -> {
                val reference = target as AtomicReference<Any?>
                val label = argument as String?
                reference.set(completer)
                return "$label-status"
            }
            else -> {
                val request = argument as PreviewSurfaceRequest
                val reference = target as AtomicReference<Any?>
                reference.set(completer)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
        }
    }

    override fun onFinished(listener: PlaybackAnalyticsListener, flags: androidx.media3.common.g_2) {
        val dispatcher = target as AnalyticsDispatcher
        val player = argument as androidx.media3.common.o_2?
        listener.onEvents(player, PlaybackAnalyticsListener.Events(flags, dispatcher.eventTimes))
    }

    override fun invoke(mode: BaseLiveTrackingClient.LifecycleMode): Any? {
        return LocationServiceImpl.a(target as LocationServiceImpl, argument as String?, mode)
    }

    /**
     * Kinds 2, 3, 5 and 6 have their own events; any other kind, including 0, 1 and 4, reports
     * onDrmSessionReleased.
     */
    override fun invoke(listener: PlaybackAnalyticsListener) {
        when (kind) {
            2 -> {
                val eventTime = target as PlaybackAnalyticsListener.EventTime
                val loadInfo = argument as MediaLoadInfo
                listener.onDownstreamFormatChanged(eventTime, loadInfo)
            }
            3 -> listener.onDrmKeysLoaded()
            5 -> listener.onDrmKeysRestored()
            6 -> listener.onDrmKeysRemoved()
            else -> listener.onDrmSessionReleased()
        }
    }
}
