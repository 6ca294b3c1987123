/*
 * Runs one of many small callback bodies chosen by `kind`, and most of them just cast `target` and
 * `argument` and forward the argument to a listener or owner reachable from the target. A handful
 * carry real logic: case 1 answers the metering-attached query posted by
 * `CallbackAdapter.registerCallback`, case 8 starts or cancels a future chain as camera state
 * changes, case 12 delivers a queued player message, case 18 runs a task and settles its
 * completion handle, and case 19 forces an upload before releasing a latch. The only state touched
 * lives in the target objects, which is why each case must run on whatever thread or executor its
 * target expects.
 */
package app.callbacks

import android.content.Context
import android.database.SQLException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Log
import android.view.Surface
import androidx.camera.core.impl.d0_2
import androidx.camera.core.impl.e1_2
import async.CompletionSource
import audio.AudioEvents
import camera2.AvailabilityCallbacks
import camera2.DeviceCallbacks
import camera2.SessionCallbacks
import capture.CaptureTask
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.category.Category
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.util.Timer
import com.mapbox.maps.MapView
import com.mapbox.maps.renderer.MapboxRenderer
import concurrent.FutureAdapter
import delivery.DefaultTransport
import delivery.DeliveryRuntime
import futures.FutureChain
import futures.FutureUtils
import imaging.ImagePipeline
import imaging.ImageRequest
import logging.LogTags
import media.MediaLog
import metrics.MetricAggregator
import metrics.MetricSample
import navigation.ActivityTransitions
import perf.SampleCollector
import player.PlaybackFailure
import player.QueuedMessage
import player.RendererCounters
import preview.PreviewHost
import preview.StreamIdleStep
import preview.StreamStateObserver
import preview.StreamWaitCallback
import preview.StreamWaitResolver
import reports.ReportSender
import sink.ValueSink
import strictmode.PolicyViolation
import surface.SurfaceRequestInfo
import surface.SurfaceResult
import tasks.TaskRunner
import transport.SendPriority
import video.VideoEvents
import java.util.concurrent.CountDownLatch

/**
 * Runnable that executes one of several small callback bodies, selected by [kind],
 * on the given [target] with the given [argument].
 */
class DispatchRunnable2(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as androidx.camera.core.impl.l_2).c(argument as androidx.camera.core.impl.n_2)
            // Answers false when the controller has no metering-repeating object; otherwise it
            // reports whether that object's id is attached. Because this runs on the camera
            // executor, the controller's fields are read there rather than on the thread that
            // asked.
            1 -> {
                val controller = target as CameraControllerImpl
                val completer = argument as FutureAdapter.Completer
                val meteringRepeating = controller.meteringRepeating
                if (meteringRepeating == null) {
                    completer.set(false)
                } else {
                    val id = CameraControllerImpl.idOf(meteringRepeating)
                    completer.set(controller.attachState.isAttached(id))
                }
            }
            2 -> (target as SessionCallbacks.Forwarder).callback.onConfigureFailed(argument as CameraCaptureSession)
            3 -> (target as DeviceCallbacks.Forwarder).callback.onDisconnected(argument as CameraDevice)
            4 -> (target as AvailabilityCallbacks.Forwarder).callback.onCameraUnavailable(argument as String)
            5 -> (target as CaptureTask).bindCompleter(argument as FutureAdapter.Completer)
            6 -> (target as ValueSink).accept(SurfaceResult(3, argument as Surface))
            7 -> (target as ImagePipeline).pendingRequests.remove(argument as ImageRequest)
            8 -> {
                // Goes idle while the camera closes and waits for streaming while it opens.
                val observerWrapper = target as e1_2.a_2
                val result = argument as e1_2.b_2
                // Nothing happens once the wrapper's flag is cleared, so updates that arrive after
                // the observer was deactivated are dropped.
                if (observerWrapper.a.get()) {
                    val error = result.b
                    val observer = observerWrapper.b
                    if (error == null) {
                        if (error != null) {
                            throw IllegalStateException("Result contains an error. Does not contain a value.")
                        }
                        val cameraController = observer as StreamStateObserver
                        val state = result.a as d0_2.a_2
                        // Open-like states start the chain only when `started` is false. For
                        // example, with OPENING followed by OPEN, the first update builds the
                        // chain and sets `started`, and the second one is skipped.
                        if (state != d0_2.a_2.CLOSING &&
                            state != d0_2.a_2.CLOSED &&
                            state != d0_2.a_2.RELEASING &&
                            state != d0_2.a_2.RELEASED
                        ) {
                            if ((state == d0_2.a_2.OPENING ||
                                    state == d0_2.a_2.OPEN ||
                                    state == d0_2.a_2.PENDING_OPEN) && !cameraController.started
                            ) {
                                cameraController.updateState(PreviewHost.StreamStatus.IDLE)
                                // This list is passed to both the resolver and the retry callback,
                                // so the two share one collection across the chain's steps.
                                val cameraList = ArrayList<Any>()
                                val cameraManager = cameraController.camera

                                // The chain runs in this order: the resolver's future, then the
                                // async `StreamIdleStep`, then the `DispatchFunction` of kind 5.
                                // Every step and the final listener use the executor returned by
                                // the same helper call.
                                val devicePreference = FutureChain.from(
                                    FutureAdapter.getFuture(
                                        StreamWaitResolver(cameraManager, cameraController, cameraList)
                                    )
                                )

                                val openCameraWithFallbacks = devicePreference.transformAsync(
                                    StreamIdleStep(cameraController),
                                    com.google.firebase.perf.util.l_2.F()
                                )

                                val openCameraWithStateCallback = FutureUtils.transform(
                                    openCameraWithFallbacks,
                                    DispatchFunction(5, cameraController),
                                    com.google.firebase.perf.util.l_2.F()
                                )

                                // The final future is stored so that a later closing or error
                                // update can cancel it.
                                cameraController.future = openCameraWithStateCallback

                                val checkRetryOrRethrow =
                                    StreamWaitCallback(cameraManager, cameraController, cameraList)
                                val ioExecutor = com.google.firebase.perf.util.l_2.F()
                                val listenableFutureSuccess =
                                    FutureUtils.CallbackListener(openCameraWithStateCallback, checkRetryOrRethrow)
                                openCameraWithStateCallback.addListener(listenableFutureSuccess, ioExecutor)
                                // `started` is set only after the whole chain and its listener are
                                // in place.
                                cameraController.started = true
                            }
                        } else {
                            // Closing and released states always go idle, but they cancel the
                            // pending future only when a chain was started. `cancel(false)` does
                            // not interrupt work that is already running, and clearing `started`
                            // lets the next open state build a new chain.
                            cameraController.updateState(PreviewHost.StreamStatus.IDLE)
                            if (cameraController.started) {
                                cameraController.started = false
                                val pending = cameraController.future
                                if (pending != null) {
                                    pending.cancel(false)
                                    cameraController.future = null
                                }
                            }
                        }
                    } else {
                        // A result carrying an error cancels any pending future whether or not
                        // `started` is set, then goes idle; `started` itself is left unchanged.
                        val cameraController = observer as StreamStateObserver
                        val pending = cameraController.future
                        if (pending != null) {
                            pending.cancel(false)
                            cameraController.future = null
                        }
                        cameraController.updateState(PreviewHost.StreamStatus.IDLE)
                    }
                }
            }
            9 -> (target as PreviewHost.SurfaceCallback).owner.surfaceHandler.handle(argument as SurfaceRequestInfo)
            // Removes the same operation from both of the controller's collections.
            10 -> {
                val controller = target as androidx.fragment.app.g0_2
                val operation = argument as androidx.fragment.app.g0_2.b_2
                controller.b.remove(operation)
                controller.c.remove(operation)
            }
            // Logs the violation and then rethrows it, which ends this `run` call with that
            // exception on the running thread.
            11 -> {
                val policyName = target as String
                val violation = argument as PolicyViolation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $policyName", violation)
                throw violation
            }
            // A cancelled message returns early without being marked processed. Otherwise the
            // `finally` block marks it processed even if delivery throws, and a `PlaybackFailure`
            // is logged and rethrown wrapped in a `RuntimeException`.
            12 -> {
                val message = argument as QueuedMessage
                try {
                    // A message cancelled before delivery is dropped; its flag is read under the message lock.
                    if (synchronized(message) { message.isCanceled }) return
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        message.markProcessed(true)
                    }
                } catch (e: PlaybackFailure) {
                    MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            // Cases 13 to 15 pass the argument straight to the dispatcher's listener on whatever
            // thread runs this runnable.
            13 -> {
                val dispatcher = target as AudioEvents.Dispatcher
                val message = argument as RendererCounters
                dispatcher.listener.onCounters(message)
            }
            14 -> {
                val dispatcher = target as VideoEvents.Dispatcher
                val message = argument as RendererCounters
                dispatcher.listener.onCounters(message)
            }
            15 -> {
                val dispatcher = target as VideoEvents.Dispatcher
                val message = argument as String
                dispatcher.listener.onInfo(message)
            }
            16 -> Amplify.a(target as Category<*>, argument as Context)
            17 -> {
                // The runnable runs first, and only then is the pending activity transition
                // overridden with no animation (0, 0).
                val transitions = target as ActivityTransitions
                val runnable = argument as Runnable
                runnable.run()
                transitions.activity.overridePendingTransition(0, 0)
            }
            // The handle is completed with null only if the task returns normally. Any
            // `Exception`, including one thrown by `complete` itself, goes to `fail`, while
            // throwables that are not `Exception`s propagate and leave the handle unsettled.
            18 -> {
                val task = target as Runnable
                val promise = argument as TaskRunner.Completion
                try {
                    task.run()
                    (promise as TaskRunner.CompletionHandle).owner.complete(null)
                } catch (e: Exception) {
                    (promise as TaskRunner.CompletionHandle).owner.fail(e)
                }
            }
            // Forces an upload at HIGHEST priority, which is supported only when the transport is
            // a `DefaultTransport`. Any other transport is logged at warn level, and only when
            // that level is loggable for the tag.
            19 -> {
                val sender = target as ReportSender
                val latch = argument as CountDownLatch
                try {
                    val transport = sender.transport
                    val priority = SendPriority.HIGHEST
                    if (transport is DefaultTransport) {
                        val destination = transport.transportContext.withPriority(priority)
                        DeliveryRuntime.getInstance().uploader.upload(destination, 1)
                    } else {
                        val tag = LogTags.tag("ForcedSender")
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: SQLException) {
                    // Upload failures are ignored; the latch is released regardless.
                }
                // This is reached after a normal return or a caught `SQLException`, so a thread
                // waiting on the latch is released in both cases.
                latch.countDown()
            }
            20 -> FirebaseMessaging.d(target as FirebaseMessaging, argument as CompletionSource)
            21 -> {
                // A null sample from the collector is dropped; only non-null samples are added to
                // the collector's own list.
                val counterCollector = target as SampleCollector
                val timer = argument as Timer
                val sample = counterCollector.collect(timer)
                if (sample != null) {
                    val countersList = counterCollector.samples
                    countersList.add(sample)
                }
            }
            22 -> {
                val aggregator = target as MetricAggregator
                val metric = argument as MetricSample
                aggregator.aggregate(metric.key, metric.value)
            }
            else -> MapboxRenderer.a(target as MapView.OnSnapshotReady, argument as MapboxRenderer)
        }
    }
}
