/*
 * Runs one of many deferred actions from a single Runnable: the kind passed to the constructor
 * picks a branch in run, and that branch casts target and argument to the types it expects. The
 * branches cover camera surface and session bookkeeping, capture callbacks, media event
 * forwarding, surface texture swaps, thread setup for factory-made threads and future completion.
 * A kind paired with the wrong objects fails with ClassCastException only when run executes. Any
 * kind without its own branch, 10 included, reaches the else branch.
 */
package app.callbacks

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.view.Surface
import android.view.ViewGroup
import androidx.fragment.app.g0_2
import androidx.media3.common.x_2
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.adapter.FutureAdapter
import app.audio.AudioEvents
import app.camera.ImageData
import app.camera.StreamRequest
import app.camerautil.ThreadCheck
import app.compat.CameraDeviceCompat
import app.compat.CaptureSessionCompat
import app.components.LazyValueSet
import app.concurrent.ObservableFuture
import app.executors.CustomThreadFactory
import app.executors.DelegatingFuture
import app.imagecapture.CaptureCallback
import app.imagecapture.CaptureRequestWrapper
import app.imagecapture.PictureRequest
import app.inject.Provider
import app.interop.CaptureOptionsController
import app.media.MediaUtil
import app.perf.ProcessState
import app.perf.TraceMetric
import app.player.DecoderCounters
import app.render.Renderer
import app.surface.TextureSurfaceOwner
import app.video.CaptureController
import app.video.StreamListener
import app.videorender.VideoRenderer
import app.worklog.WorkerLogTags
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.l_2
import com.mapbox.maps.renderer.RendererError
import com.mapbox.maps.renderer.egl.EGLCore
import java.util.HashSet
import java.util.Objects
import java.util.Random

class DispatchRunnable(val target: Any, val kind: Int, val argument: Any) :
    Runnable {
  /**
   * Used by kind 11. It reports the decoder counters to the dispatcher's listener as a disabled
   * event.
   */
  private fun completeSession() {
    val dispatcher = target as AudioEvents.Dispatcher
    val counters = argument as DecoderCounters
    // Acquires the counters' lock so their latest values are visible here
    synchronized(counters) { }
    val events = dispatcher.events
    val sdkInt = MediaUtil.sdkInt
    events.onDisabled(counters)
  }

  override fun run() {
    when (kind) {
      // Removes the surface from both tracker sets, so it ends up in neither set whichever one
      // held it before.
      0 -> {
          val record = target as CameraRecord
          val deferrableSurface = argument as androidx.camera.core.impl.l_2
          val tracker = record.surfaceTracker
          val active = tracker.active
          val inactive = tracker.inactive
          active.remove(deferrableSurface)
          inactive.remove(deferrableSurface)
        }

      // The session is unregistered from the repository's opening and active lists under the
      // repository lock, and only then are its closed and finished callbacks invoked.
      2 -> {
          val session2 = target as CameraCaptureSession2
          val cameraDevice = argument as SynchronizedSession
          val future = session2.repository
          synchronized(future.lock) {
            future.openingSessions.remove(session2)
            future.activeSessions.remove(session2)
          }
          session2.onSessionClosed(cameraDevice)
          // A missing callback throws NullPointerException here, before any finished notification
          // is attempted.
          Objects.requireNonNull(session2.callback)
          session2.callback.onSessionFinished(cameraDevice)
        }

      1 -> {
          val captureProcessor = target as androidx.camera.core.impl.s1_2.c_2
          val error = androidx.camera.core.impl.s1_2.f_2.SESSION_ERROR_SURFACE_NEEDS_RESET
          captureProcessor.onError()
        }

      3 -> {
          val saved = target as CaptureSessionCompat.SessionStateCallbackWrapper
          val activeSaved = argument as CameraCaptureSession
          saved.callback.onActive(activeSaved)
        }

      4 -> {
          val cameraDeviceStateCallback = target as CameraDeviceCompat.DeviceStateCallbackWrapper
          val cameraDeviceSaved = argument as CameraDevice
          cameraDeviceStateCallback.callback.onClosed(cameraDeviceSaved)
        }

      5 -> {
          val controller = target as CaptureOptionsController
          val completer = argument as FutureAdapter.Completer
          controller.updateOptions(completer)
        }

      // Must run on the main thread. If the capture was aborted, nothing happens. Otherwise the
      // capture is marked completed and the image is passed to a kind-7 TaskRunnable on the
      // request's own executor. The return then leaves run early.
      6 -> {
          val l = target as CaptureRequestWrapper
          val image = argument as ImageData
          val app = l.callback as CaptureCallback
          ThreadCheck.assertMainThread()
          if (!app.aborted) {
            l_2.y("onImageCaptured() must be called before onFinalResult()", app.captureFuture.isDone)
            app.markCompleted()
            ThreadCheck.assertMainThread()
            val resultsIncrementer = app.request
            resultsIncrementer.executor().execute(TaskRunnable(resultsIncrementer, 7, image))
            return
          }
        }

      // Only checks for null: a missing callback or image throws NullPointerException.
      7 -> {
          val resultsIncrementer = target as PictureRequest
          val imageCapture = argument as androidx.camera.core.d_2
          Objects.requireNonNull(resultsIncrementer.callback())
          Objects.requireNonNull(imageCapture)
        }

      // The identity check clears the active request only when the finishing request is that same
      // instance, so a newer request is left in place. Any pending listener is released and
      // dropped either way.
      8 -> {
          val r = target as CaptureController
          val combinedCameraInfo = argument as StreamRequest
          if (r.activeRequest != null && r.activeRequest === combinedCameraInfo) {
            r.activeRequest = null
            r.activeInfo = null
          }
          if (r.pendingListener != null) {
              val outputUri = r.pendingListener as StreamListener
            outputUri.release()
            r.pendingListener = null
          }
        }

      9 -> {
        val navStateNavigationResult = target as g0_2
        val result = argument as g0_2.b_2
          g0_2.a(navStateNavigationResult, result)
      }
      11 -> completeSession()
      12 -> {
          val dispatcher = target as AudioEvents.Dispatcher
          val decoderName = argument as String
          val sdkInt = MediaUtil.sdkInt
          dispatcher.events.onDecoderReleased(decoderName)
        }
      13 -> {
          val pending = target as Renderer.PendingCall
            (argument as Renderer).handlePending(
                pending.first,
                pending.second
            )
        }
      14 -> {
          val c = target as VideoRenderer.EventDispatcher
          val format = argument as x_2
          val sdkInt = MediaUtil.sdkInt
          c.listener.onFormatChanged(format)
        }
      // The new texture and Surface are stored, and every listener is told about the new Surface,
      // before the previous pair is released. Listeners therefore switch before the old objects
      // become unusable. On the first swap both previous values are null and nothing is released.
      15 -> {
          val j = target as TextureSurfaceOwner
          val newSurface = argument as SurfaceTexture
          val prevTexture: SurfaceTexture?
          val prevSurface: Surface?
          prevTexture = j.texture
          prevSurface = j.surface
          val nextSurface = Surface(newSurface)
          j.texture = newSurface
          j.surface = nextSurface

          for (rendererSurface in j.listeners) {
            rendererSurface.onSurfaceChanged(nextSurface)
          }

          prevTexture?.release()
          prevSurface?.release()
        }
      // On API 28 and above the main-looper handler comes from the initializer's helper; on older
      // levels a plain Handler is built on the main looper.
      16 -> {
          val profileInstallerInitializer = target as ProfileInstallerInitializer
          val context = argument as Context
          val handler = if (Build.VERSION.SDK_INT >= 28) {
            ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
          } else {
            Handler(Looper.getMainLooper())
          }
          // The delay is 5000 plus nextInt(1000), a value from 0 to 999. For example, a draw of
          // 437 schedules the task 5437 ms later, so every delay falls between 5000 and 5999 ms.
          handler.postDelayed(androidx.activity.e_2(19, context), (Random().nextInt(Math.max(1000, 1)) + 5000).toLong())
        }
      17 -> {
          val callbackWrapper = target as androidx.window.layout.y_2.b_2
          val newLayoutInfo = argument as androidx.window.layout.e0_2
          callbackWrapper.c.accept(newLayoutInfo)
        }
      18 -> resolveInnerFuture()
      19 -> {
          val wrapper = target as DefaultInAppMessageViewWrapper
          val parentView = argument as ViewGroup
          `DefaultInAppMessageViewWrapper$open$2`.a(wrapper, parentView)
        }
      20 -> addPendingFuture()
      // The factory's priority and StrictMode thread policy are applied to the current thread
      // before the task runs, so the task runs under them. A null policy leaves the thread's
      // existing policy as it is.
      21 -> {
          val factory = target as CustomThreadFactory
          val runnable = argument as Runnable
          Process.setThreadPriority(factory.threadPriority)
          val policy = factory.threadPolicy
          if (policy != null) {
            StrictMode.setThreadPolicy(policy)
          }
          runnable.run()
        }
      // The exception is recorded on the completion and then rethrown, so the calling thread also
      // sees the failure. Only Exception subclasses are caught; an Error passes through without
      // being recorded.
      22 -> {
        val wrapped = target as Runnable
        val stateMachine = argument as DelegatingFuture.Completion
          try {
            wrapped.run()
          } catch (e: Exception) {
            stateMachine.setException(e)
            throw e
          }
        }
      // Builds the metric from the builder and passes it on together with the
      // FOREGROUND_BACKGROUND process state.
      23 -> {
          val appStartTrace = target as AppStartTrace
          val appState = argument as TraceMetric.Builder
          val timer = AppStartTrace.w
          val metric = appState.o() as TraceMetric
          appStartTrace.b.d(metric, ProcessState.FOREGROUND_BACKGROUND)
        }
      else -> EGLCore.b(target as HashSet<*>, argument as RendererError)
    }
  }

  /**
   * Used by kind 20. While values is still null, the provider is queued so it can be read later.
   * Once values exists, the provider is read right away and its result is added. Both the check
   * and the add happen under the set's monitor.
   */
  private fun addPendingFuture() {
    val valueSet = target as LazyValueSet
    val provider = argument as Provider
    synchronized(valueSet) {
      if (valueSet.values == null) {
        valueSet.pendingProviders.add(provider)
      }
      else {
        valueSet.values.add(provider.get())
      }
    }
  }

  /**
   * Used by kind 18. Under the worker's lock, its flag decides the outcome: the worker's future is
   * either set to a fixed result or made to follow the given future.
   */
  private fun resolveInnerFuture() {
    val worker = target as ConstraintTrackingWorker
    val listener = argument as ObservableFuture
    synchronized(worker.f) {
      if (worker.g) {
        val future = worker.h
        val logTag = WorkerLogTags.tag
        future.set(androidx.work.c_2.a_2.b_2())
      } else {
        worker.h.setFuture(listener)
      }
    }
  }
}
