/*
 * Runs one of many unrelated deferred actions, chosen by opcode, on whatever thread executes this
 * Runnable. target and argument are untyped, and each branch casts them to the types it needs, so
 * a mismatched pair throws ClassCastException when run() is called. Most branches just hand a
 * value to a callback. A few hold real logic: detaching camera use cases and closing the camera,
 * posting image-processing results, registering GL output surfaces, applying player playback-info
 * updates and releasing audio tracks. Opcodes 12 and 19 have no branch of their own and reach the
 * else case.
 */
package app.callbacks

import android.graphics.Typeface
import android.hardware.camera2.CameraDevice
import android.media.AudioTrack
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import androidx.camera.core.impl.DeferrableSurface
import androidx.fragment.app.FragmentManager
import audio.AudioSinkImpl
import cameracompat.CameraDeviceCompat
import cameracompat.CameraManagerCompat
import cameracore.CameraLog
import cameracore.PreviewCase
import cameracore.ProcessingException
import cameracore.SurfaceOutput
import cameracore.SurfaceOutputEvent
import cameracore.SurfaceRequestInfo
import cameracore.SurfaceResult
import checks.Checks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.util.Timer
import com.google.firebase.perf.util.l_2
import com.mapbox.common.LifecycleMonitorAndroid
import com.mapbox.common.LifecycleState
import com.mapbox.common.location.BaseLiveTrackingClient
import com.mapbox.common.location.LiveTrackingState
import concurrent.AbstractSettableFuture
import feedback.QueryRunner
import fonts.FontResources
import functional.Consumer
import futures.PendingFuture
import gauges.CpuSampler
import mediautil.ConditionFlag
import mediautil.ValueSource
import player.DecoderCounters
import player.PlayerImpl
import player.PlayerInternal
import player.PlaylistTimeline
import processing.ImageProcessor
import renderer.VideoEventListener
import scheduling.TaskScheduler
import surfaceprocessor.GlRenderer
import surfaceprocessor.SurfaceCloseListener
import surfaceprocessor.SurfaceOutputEntry
import surfaceprocessor.SurfaceProcessorImpl
import tasks.ResultSource
import work.WorkRunner
import java.util.Arrays
import java.util.concurrent.atomic.AtomicReference

class TaskRunnable(
    val target: Any?,
    val opcode: Int,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (opcode) {
            0 -> {
                val a = target as CameraImpl
                val b = argument as String
                // The id is logged and handed to the use-case table before updateSessionConfig, so
                // the config refresh sees the table's updated state.
                a.debugLog("Use case $b INACTIVE", null)
                a.useCaseTable.f(b)
                a.updateSessionConfig()
            }

            1 -> {
                val a = target as CameraImpl
                val useCases = argument as List<CameraImpl.UseCaseInfo>
                val list: MutableList<String> = ArrayList()
                // Only ids for which the table's e() returns true are removed and collected;
                // unknown ids are skipped, so duplicates or stale entries add nothing to the list.
                for (h in useCases) {
                    if (a.useCaseTable.e(h.useCaseId)) {
                        a.useCaseTable.b.remove(h.useCaseId)
                        list.add(h.useCaseId)
                    }
                }
                // If nothing was detached, the whole branch is skipped and no camera state
                // changes.
                if (!list.isEmpty()) {
                    a.debugLog(
                        "Use cases [" + TextUtils.join(
                            ", ",
                            list
                        ) + "] now DETACHED for camera", null
                    )
                    a.resetUseCaseState()
                    // After the removal, an empty c() disables repeating state; otherwise the
                    // active session config is rebuilt from the use cases that remain.
                    if (a.useCaseTable.c().isEmpty()) {
                        a.control.repeatingState.enabled = false
                    } else {
                        a.updateActiveSessionConfig()
                    }
                    // When b() is empty the camera is closed. Control is reset and the capture
                    // session is replaced by a new one before the state switch below.
                    if (a.useCaseTable.b().isEmpty()) {
                        a.control.reset()
                        a.refreshSessionState()
                        a.control.setActive(false)
                        a.captureSession = a.newCaptureSession()
                        a.debugLog("Closing camera.", null)
                        // How closing proceeds depends on the current state. PENDING_OPEN goes
                        // straight back to INITIALIZED. OPENED and CONFIGURED move to CLOSING and
                        // close the device. OPENING and REOPENING move to CLOSING, and finishClose
                        // runs at once only when cancelReopen returned true. Any other state is
                        // only logged.
                        when (a.state) {
                            CameraImpl.State.PENDING_OPEN -> {
                                l_2.y(null, a.cameraDevice == null)
                                a.setState(CameraImpl.State.INITIALIZED)
                            }

                            CameraImpl.State.OPENED, CameraImpl.State.CONFIGURED -> {
                                a.setState(CameraImpl.State.CLOSING)
                                a.closeCamera()
                            }

                            CameraImpl.State.OPENING, CameraImpl.State.REOPENING -> {
                                val s = a.stateCallback.cancelReopen()
                                a.setState(CameraImpl.State.CLOSING)
                                if (s) {
                                    l_2.y(null, a.isSessionClosed())
                                    a.finishClose()
                                }
                            }

                            else -> a.debugLog("close() ignored due to being in state: " + a.state, null)
                        }
                    } else {
                        // With use cases still attached, the config is refreshed and a new session
                        // is opened, but only while the camera is OPENED.
                        a.updateSessionConfig()
                        a.refreshSessionState()
                        if (a.state == CameraImpl.State.OPENED) {
                            a.openSession()
                        }
                    }
                }
            }

            2 -> {
                val a = target as CaptureSessionRunner
                val b = argument as CaptureSessionHandle
                // The `!!` throws NullPointerException if no listener is set when this task runs.
                a.listener!!.onSessionDone(b)
            }

            3 -> {
                val a = target as CameraDeviceCompat.StateCallbackWrapper
                val b = argument as CameraDevice
                // Forwards the opened device to the wrapped callback on the thread that runs this
                // task.
                a.callback.onOpened(b)
            }

            4 -> {
                val a = target as CameraManagerCompat.AvailabilityCallbackWrapper
                val b = argument as String
                a.callback.onCameraAvailable(b)
            }

            5 -> {
                val a = target as androidx.camera.core.f_2
                val b = argument as androidx.camera.core.f_2?
                a.b()
                // The second object is optional: b() is called on it only when it is not null, and
                // always after the first.
                if (b != null) {
                    b.b()
                }
            }

            6 -> {
                val a = target as PreviewCase.SurfaceRequestHandler
                val b = argument as SurfaceRequestInfo
                a.handle(b)
            }

            7 -> {
                val a = target as Consumer
                val b = argument as Surface
                // The surface is wrapped in a SurfaceResult with code 4 before it reaches the
                // consumer.
                a.accept(SurfaceResult(4, b))
            }

            8 -> {
                val a = target as ImageProcessor
                val b = argument as ImageProcessor.InputPacket
                // The request is read before processing, so every outcome, success or failure, is
                // posted back against the same token.
                val inputCallbackToken = b.request()
                try {
                    // A request without outputFileOptions is processed in memory; otherwise the
                    // image goes to a file. Either way the result is not delivered on this thread
                    // but posted to the executor from l_2.R() inside a wrapper built with opcode
                    // 6.
                    if (b.request().outputFileOptions == null) {
                        val request = a.processInMemory(b)
                        l_2.R().execute(
                            DelayedTask(
                                inputCallbackToken,
                                6,
                                request
                            )
                        )
                    } else {
                        val process = a.processToFile(b)
                        l_2.R()
                            .execute(
                                androidx.appcompat.app.c0_2(
                                    inputCallbackToken,
                                    6,
                                    process
                                )
                            )
                    }
                } catch (e: ProcessingException) {
                    l_2.R().execute(
                        DispatchRunnable(
                            inputCallbackToken,
                            6,
                            e
                        )
                    )
                } catch (e2: OutOfMemoryError) {
                    // Low memory and other runtime failures are wrapped in ProcessingException, so
                    // the token receives one error type whatever went wrong.
                    val process = ProcessingException("Processing failed due to low memory.", e2 as Throwable)
                    l_2.R()
                        .execute(
                            DispatchRunnable(
                                inputCallbackToken,
                                6,
                                process
                            )
                        )
                } catch (e3: RuntimeException) {
                    val process2 = ProcessingException("Processing failed.", e3 as Throwable)
                    l_2.R()
                        .execute(
                            DispatchRunnable(
                                inputCallbackToken,
                                6,
                                process2
                            )
                        )
                }
            }

            9 -> {
                val surface = target as DeferrableSurface
                val b = argument as String
                try {
                    // get() blocks until the surface's future e completes. On success, f is called
                    // with n after decrementing it and with the current value of m.
                    surface.e.get()
                    surface.f(
                        "Surface terminated",
                        DeferrableSurface.n.decrementAndGet(),
                        DeferrableSurface.m.get()
                    )
                } catch (e: Exception) {
                    // Any failure of the future is logged with the stack-trace text passed as
                    // argument, then rethrown as IllegalArgumentException. Its message reads c and
                    // b while holding the surface's lock a.
                    CameraLog.warn("DeferrableSurface", "Unexpected surface termination for $surface\nStack Trace:\n$b")
                    synchronized(surface.a) {
                        throw IllegalArgumentException(
                            java.lang.String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface,
                                surface.c,
                                surface.b
                            ), e
                        )
                    }
                }
            }

            10 -> {
                val a = target as SurfaceProcessorImpl
                val b = argument as SurfaceOutput
                // The surface is obtained for the GL executor, with a close listener bound to this
                // processor and this output.
                val surfaceForResolution = b.obtainSurface(
                    a.glExecutor,
                    SurfaceCloseListener(a, b)
                )
                val p = a.renderer
                // Both renderer checks run before the surface map is read or written.
                p.ensureInitialized(true)
                p.ensureGlThread()
                // A surface that is already in the map keeps its entry; a new one is added mapped
                // to NO_OUTPUT_SURFACE.
                if (!p.surfaceMap.containsKey(surfaceForResolution)) {
                    p.surfaceMap.put(
                        surfaceForResolution,
                        GlRenderer.NO_OUTPUT_SURFACE
                    )
                }
                // outputSurfaces links each output to its surface, replacing any earlier entry for
                // the same output.
                a.outputSurfaces[b] = surfaceForResolution
            }

            11 -> {
                val a = target as SurfaceOutputEntry
                // The consumer is read from the reference when the task runs, so whichever
                // consumer is set at that moment receives the event.
                val b = argument as AtomicReference<*>
                (b.get() as Consumer).accept(SurfaceOutputEvent(a))
            }

            13 -> {
                val a = target as FontResources.FontCallback
                val b = argument as Typeface?
                a.deliverTypeface(b)
            }

            14 -> {
                val a = target as androidx.fragment.app.c_2.c_3
                val b = argument as androidx.fragment.app.g0_2.c_2
                a.a()
                // The verbose message is logged only when FragmentManager.I(2) returns true; a()
                // runs either way.
                if (FragmentManager.I(2)) {
                    Log.v("FragmentManager", "Transition for operation $b has completed")
                }
            }

            15 -> {
                val a = target as androidx.lifecycle.f_2
                val b = argument as Runnable
                // When offer refuses the runnable, IllegalStateException is thrown and a() is not
                // called. a() runs only after the runnable was queued.
                if (!a.d.offer(b)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                a.a()
            }

            16 -> {
                val a = target as ValueSource
                val b = argument as ValueSource.Receiver
                // The receiver gets the value current at run time, not the value at the time this
                // task was created.
                b.receive(a.currentValue())
            }

            17 -> {
                val a = target as PlayerImpl
                val b = argument as PlayerInternal.PlaybackInfoUpdate
                // Acks carried by this update are subtracted from the pending count, and the
                // update is applied only when the count reaches zero. For example, with 3 pending,
                // an update with 2 acks leaves 1 and applies nothing; the next one with 1 ack
                // reaches 0 and is applied.
                a.pendingOperationAcks -= b.operationAcks
                val i2 = a.pendingOperationAcks
                // Discontinuity and play-when-ready reasons from unapplied updates stay recorded
                // until the count reaches zero; a later update carrying a reason overwrites the
                // earlier one.
                if (b.positionDiscontinuity) {
                    a.pendingDiscontinuityReason = b.discontinuityReason
                    a.pendingDiscontinuity = true
                }
                if (b.hasPlayWhenReadyChangeReason) {
                    a.pendingPlayWhenReadyChangeReason = b.playWhenReadyChangeReason
                }
                if (i2 == 0) {
                    val timeline = b.playbackInfo.timeline
                    // When q() is false for the current timeline and true for the new one, the
                    // masking window index and position are reset to -1 and 0.
                    if (!a.playbackInfo.timeline.q() && timeline.q()) {
                        a.maskingWindowIndex = -1
                        a.maskingWindowPositionMs = 0L
                    }
                    // Otherwise the new timeline must be a PlaylistTimeline with exactly one child
                    // per media source holder. checkState fails on a size mismatch, and each
                    // holder receives the child at its own index.
                    if (!timeline.q()) {
                        val asList =
                            Arrays.asList(*(timeline as PlaylistTimeline).timelines)
                        Checks.checkState(asList.size == a.mediaSourceHolders.size)
                        for (i3 in asList.indices) {
                            (a.mediaSourceHolders[i3] as PlayerImpl.MediaSourceHolder).timeline = asList[i3]
                        }
                    }
                    // z records whether a position discontinuity is reported, and j holds its
                    // position. j keeps its initial value unless z stays true.
                    var z = true
                    var j = -9223372036854775807L
                    if (a.pendingDiscontinuity) {
                        // A pending discontinuity is dropped when the new info has the same period
                        // and its start position equals the current position, for example both at
                        // 5000 us in the same period.
                        if (b.playbackInfo.periodId == a.playbackInfo.periodId &&
                            b.playbackInfo.startPositionUs == a.playbackInfo.positionUs
                        ) {
                            z = false
                        }
                        if (z) {
                            // When q() is true or the period is an ad, the start position is
                            // reported as it is. Otherwise the period is filled in by h and its e
                            // is added: a start of 2000 with e of 500 gives 2500.
                            val timeDiff = if (timeline.q() || b.playbackInfo.periodId.isAd()) {
                                b.playbackInfo.startPositionUs
                            } else {
                                val info = b.playbackInfo
                                timeline.h(info.periodId.periodUid, a.period)
                                info.startPositionUs + a.period.e
                            }
                            j = timeDiff
                        }
                    } else {
                        z = false
                    }
                    // Only the flag is cleared here. The pending reasons are not reset, so later
                    // updates that carry no reason reuse them.
                    a.pendingDiscontinuity = false
                    // The merged state from all acknowledged updates is applied in a single call.
                    a.updatePlaybackInfo(
                        b.playbackInfo, 1, a.pendingPlayWhenReadyChangeReason, z,
                        a.pendingDiscontinuityReason, j, -1, false
                    )
                }
            }

            18 -> {
                val a = target as AudioTrack
                val b = argument as ConditionFlag
                // flush and release sit in try, so the condition is opened and the count
                // decremented even if either of them throws.
                try {
                    a.flush()
                    a.release()
                } finally {
                    b.open()
                    // pendingReleaseCount changes only under releaseLock. When the last pending
                    // release finishes, the shared executor is shut down and cleared, so a later
                    // release has to set it up again.
                    synchronized(AudioSinkImpl.releaseLock) {
                        AudioSinkImpl.pendingReleaseCount--
                        if (AudioSinkImpl.pendingReleaseCount == 0) {
                            AudioSinkImpl.releaseExecutor.shutdown()
                            AudioSinkImpl.releaseExecutor = null
                        }
                    }
                }
            }

            20 -> {
                // releaseSession reads the same target and argument as the other branches.
                releaseSession()
            }

            21 -> {
                val a = target as QueryRunner
                val b = argument as String
                throw NullPointerException()
            }

            22 -> {
                val runner = target as WorkRunner
                val a = argument as PendingFuture
                // The pending future is cancelled only when the runner's result future is in the
                // Cancellation state; otherwise it is left running.
                if (runner.resultFuture.state is AbstractSettableFuture.Cancellation) {
                    a.cancel(true)
                }
            }

            23 -> {
                val a = target as Runnable
                val b = argument as TaskScheduler.Handle
                try {
                    // Exceptions from the task go to the outer handler of the handle instead of
                    // escaping run(). Throwables that are not Exceptions are not caught, and the
                    // handle must be a ScheduledHandle or the cast throws.
                    a.run()
                } catch (th4: Exception) {
                    (b as TaskScheduler.ScheduledHandle).outer.handleError(th4)
                }
            }

            24 -> {
                val a = target as FirebaseMessaging?
                val b = argument as ResultSource?
                FirebaseMessaging.h(a, b)
            }

            25 -> {
                val a = target as CpuSampler
                val b = argument as Timer
                val reading = a.readCpuMetric(b)
                // A null reading is dropped, so readings holds only samples that were actually
                // read.
                if (reading != null) {
                    a.readings.add(reading)
                }
            }

            26 -> {
                val a = target as Map.Entry<*, *>?
                val b = argument as LifecycleState?
                LifecycleMonitorAndroid.d(a, b)
            }

            else -> {
                val a = target as Map.Entry<*, *>?
                val b = argument as LiveTrackingState?
                BaseLiveTrackingClient.a(a, b)
            }
        }
    }

    /**
     * Passes the decoder counters to the dispatcher's listener through onDisabled. The target must
     * be an EventDispatcher and the argument a DecoderCounters.
     */
    private fun releaseSession() {
        val a = target as VideoEventListener.EventDispatcher
        val b = argument as DecoderCounters
        // lock and release the counters so earlier updates are visible to this thread
        synchronized(b) {}
        a.listener.onDisabled(b)
    }
}
