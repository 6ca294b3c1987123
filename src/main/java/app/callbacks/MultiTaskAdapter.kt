/*
 * Implements many single-method callback interfaces in one class. The kind chooses the behavior
 * inside methods that several interfaces share, and the payload is the object that behavior works
 * on. apply covers camera provider setup, stream state, an HTTP POST of gzip-compressed JSON and
 * an event-store reset. The other methods relay task results, register future completers, notify
 * player listeners, set up a BLE command and evaluate color transfer curves. Each branch casts the
 * payload to its own expected type, so a kind used with the wrong method fails with
 * ClassCastException.
 */
package app.callbacks

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import androidx.media3.common.Metadata
import androidx.media3.common.o_2
import androidx.media3.common.x_2
import app.adapter.FutureAdapter
import app.background.BackgroundExecutors
import app.ble.DeviceCallback
import app.camera.CameraRuntime
import app.camerautil.ContextHelper
import app.color.ColorModel
import app.color.CurveParameters
import app.color.TransferCurve
import app.concurrent.ObservableFuture
import app.encoding.EncodingException
import app.eventstore.EventStore
import app.forwarding.BundleForwarder
import app.function.Applier
import app.futureutil.FutureChain
import app.interop.CaptureOptionsController
import app.media.ListenerSet
import lock.peripheral.CharacteristicNotifyHandler
import app.player.PlaybackInfo
import app.player.PlayerImpl
import app.relay.BundleListener
import app.tasks.Continuation
import app.tasks.Task
import app.tasks.TaskCompletionSource
import app.transport.HttpBackend
import app.transportlog.TransportLog
import app.transportmodel.LogResponse
import app.video.StreamSession
import app.video.VideoOutput
import com.google.android.gms.internal.measurement.ea_2
import com.google.firebase.perf.util.l_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import no.nordicsemi.android.ble.BleManagerHandler

class MultiTaskAdapter(val kind: Int, val payload: Any) : FutureAdapter.Resolver,
    Applier, TransferCurve, ListenerSet.Event,
    EventStore.StoreFunction, BundleListener, Continuation, DeviceCallback, BleManagerHandler.e_2 {
  override fun apply(o: Any?): Any? {
    when (kind) {

      // Stores the runtime on the provider object read from a static field, initializes the
      // context helper with the application context, and returns that object.
      4 -> {
          val application = payload as Context
          val extensionsFuture = o as CameraRuntime
          val provider = androidx.camera.lifecycle.d_2.f
          provider.e = extensionsFuture
          ContextHelper.applicationContext(application)
          return provider
        }


      5 -> {
          val executor = payload as StreamSession
          executor.setSourceState(VideoOutput.SourceState.STREAMING)
          return null
        }


      // Sends one POST request and always returns a Response built from its outcome. The response
      // carries a status code, a redirect URL when there is one, and a wait time in milliseconds.
      11 -> {
        val c = payload as HttpBackend
          val request = o as HttpBackend.Request
          val url = request.url
          val tag = TransportLog.tag("CctTransportBackend")
          if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
          }

          val urlConnection = request.url.openConnection() as HttpURLConnection
          // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
          // backend.
          urlConnection.connectTimeout = 30000
          urlConnection.readTimeout = c.readTimeout
          urlConnection.doOutput = true
          // Automatic redirects are turned off so that a 301, 302 or 307 reaches the redirect
          // handling below together with its Location header.
          urlConnection.instanceFollowRedirects = false
          urlConnection.requestMethod = "POST"
          urlConnection.setRequestProperty(
              "User-Agent",
              String.format("datatransport/%s android/", "3.1.9")
          )
          urlConnection.setRequestProperty("Content-Encoding", "gzip")
          urlConnection.setRequestProperty("Content-Type", "application/json")
          urlConnection.setRequestProperty("Accept-Encoding", "gzip")
          val apiKey = request.apiKey
          if (apiKey != null) {
            urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
          }

          // Only the write phase is guarded here. Connect and unknown-host failures become a
          // synthetic 500, and encoding or other I/O failures become a synthetic 400.
          // ConnectException and UnknownHostException are IOException subclasses, so they must be
          // caught before the general handler.
          try {
            urlConnection.outputStream.use { outputStream ->
              GZIPOutputStream(outputStream).use { stream ->
                val writeFn = c.encoder
                writeFn.encode(BufferedWriter(OutputStreamWriter(stream)), request.body)
              }
            }
          } catch (e: ConnectException) {
            TransportLog.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpBackend.Response(500, null, 0L)
          } catch (e: UnknownHostException) {
            TransportLog.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpBackend.Response(500, null, 0L)
          } catch (e: EncodingException) {
            TransportLog.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpBackend.Response(400, null, 0L)
          } catch (e: IOException) {
            TransportLog.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpBackend.Response(400, null, 0L)
          }

          val responseCode = urlConnection.responseCode
          val statusTag = TransportLog.tag("CctTransportBackend")
          if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
          }
          TransportLog.logDebug(urlConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
          TransportLog.logDebug(urlConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")
          // For example, a 200 response has its body parsed for nextRequestWaitMillis, a 404
          // returns (404, null, 0), and a 302 falls through to the Location lookup.
          if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
              return HttpBackend.Response(responseCode, null, 0L)
            }
            return urlConnection.inputStream.use { inputStream ->
              val raw = if ("gzip" == urlConnection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
              raw.use { stream ->
                HttpBackend.Response(responseCode, null, LogResponse.fromJson(BufferedReader(InputStreamReader(stream))).nextRequestWaitMillis)
              }
            }
          }
          val newLocation = urlConnection.getHeaderField("Location")
          return HttpBackend.Response(responseCode, URL(newLocation), 0L)
        }



      else -> {

          // Empties the dropped-event table and then stamps the global state row with the clock's
          // current time as the last metrics upload.
          val action = payload as EventStore
          val db = o as SQLiteDatabase
          val encoding = EventStore.encoding
          db.compileStatement("DELETE FROM log_event_dropped").execute()
          db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + action.clock.time).execute()
          return null
        }


    }
  }

  override fun handleTaskResult(task: Task): Any? {
    when (kind) {


      // Copies the task's outcome to the completion source. A failed task that reports a null
      // exception leaves the source untouched.
      14 -> {
          val completeExceptionally = payload as TaskCompletionSource
          val executor = BackgroundExecutors.executor
          if (task.isSuccessful) {
            completeExceptionally.setResult(task.result)
          } else {
            val exception = task.exception
            if (exception != null) {
              completeExceptionally.setException(exception)
            }
          }
          return null
        }


      else -> {
          // The bundle's keys are checked in a fixed order: registration_id, then unregistered,
          // then error. An error of "RST" becomes INSTANCE_ID_RESET, and any other error text is
          // thrown as it is. A bundle with none of these keys is logged and treated as
          // SERVICE_NOT_AVAILABLE.
          val messaging = payload as com.google.firebase.messaging.n_2
          val response = task.getResult(IOException::class.java) as Bundle?

          if (response == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
          }

          var registrationId = response.getString("registration_id")
          if (registrationId != null) return registrationId
          registrationId = response.getString("unregistered")
          if (registrationId != null) return registrationId
          val error = response.getString("error")
          if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
          }
          if (error != null) {
            throw IOException(error)
          }
          Log.w("FirebaseMessaging", "Unexpected response: $response", Throwable())
          throw IOException("SERVICE_NOT_AVAILABLE")
        }
    }
  }

  /**
   * The 'as' cast binds before the string concatenation, so the payload must be a String.
   */
  override fun a(): String {
    return "gatt.requestConnectionPriority(" + payload as String + ")"
  }

  /**
   * Installs the notify command only while that field on the gatt object is null. Later calls keep
   * the command that is already there.
   */
  override fun onDeviceReady(device: BluetoothDevice) {
    val callbackHandler = payload as no.nordicsemi.android.ble.b_2
    val gatt = callbackHandler.b
    if (gatt.x == null) {
      val command = no.nordicsemi.android.ble.f1_2(gatt)
      command.a = CharacteristicNotifyHandler(2, gatt)
      gatt.x = command
    }
  }

  override fun forwardBundle(bundle: Bundle) {
    val handler = payload as BundleForwarder
    handler.listener.forwardBundle(bundle)
  }

  override fun attachCompleter(n: FutureAdapter.Completer): Any {
    when (kind) {


      // Hands the options update to a kind-5 DispatchRunnable on the controller's executor. The
      // tag is returned at once, and the completer is resolved later from that executor.
      2 -> {
          val capture = payload as CaptureOptionsController
          val c = DispatchRunnable(capture, 5, n)
          capture.executor.execute(c)
          return "addCaptureRequestOptions"
        }


      // Under the session lock, the l_2.y call receives the release message together with whether
      // a completer is already set. The new completer is then stored.
      0 -> {
          val session = payload as CaptureSession
          synchronized(session.lock) {
            l_2.y("Release completer expected to be null", session.releaseCompleter == null)
            session.releaseCompleter = n
            return "Release[session=$session]"
          }
        }


      else -> {

          val future = payload as ObservableFuture
          FutureChain.propagate(false, future, n, l_2.F())
          return "nonCancellationPropagating[$future]"
        }


    }
  }

  /**
   * Each branch casts the argument to the listener type and calls it with data taken from the
   * payload.
   */
  override fun invoke(o: Any?) {
    when (kind) {

      8 -> {
          val listener = payload as PlaybackInfo
          val eventListener = o as o_2.c_2
          val counter = PlayerImpl.counter
          val loading = listener.loading
          eventListener.n()
          eventListener.E(listener.loading)
        }

      9 -> {
          val metadata = payload as Metadata
          (o as o_2.c_2).p(metadata)
        }

      else -> {

          val format = payload as x_2
          (o as o_2.c_2).a(format)
        }

    }
  }

  override fun applyCurve(d: Double): Double {
    when (kind) {


      // Runs the model's inner curve, then passes that result together with the model's min and
      // max to ea_2.r.
      6 -> {
          val model = payload as ColorModel
          return ea_2.r(model.curve.applyCurve(d), model.min, model.max)
        }


      else -> {

          // Input at or above the threshold uses the power segment, and input below it uses the
          // linear one. For example, with threshold 0.04, scale 1, offset 0, exponent 2 and slope
          // 0.5, an input of 0.5 gives 0.25 and an input of 0.02 gives 0.01.
          val params = payload as CurveParameters
          return if (d >= params.threshold) Math.pow(params.scale * d + params.offset, params.exponent) else d * params.linearSlope
        }


    }
  }
}
