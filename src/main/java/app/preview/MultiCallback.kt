/*
 * Serves many callback interfaces from one object: each override casts owner and argument to the
 * types that interface needs and acts on them. The kind field picks a branch where one method
 * serves several uses. In then, kind 8 records the outcome of a fetch, and any other kind handles
 * a connection task. In invoke, kinds 2 and 3 signal that playback started or stopped, and any
 * other kind passes argument on as the new playback config. The three constructor values are the
 * only state, so a wrong owner or argument type shows up only as a ClassCastException when the
 * callback runs.
 */
package app.preview

import analytics.PlaybackListener
import android.animation.Animator
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.g0_2
import app.pellebex.hmi.HmiBleManager
import bindings.Binding
import ble.RequestCallbacks
import cancellation.CancelSignal
import com.google.firebase.remoteconfig.internal.c_2
import com.google.firebase.remoteconfig.internal.d_2
import com.google.firebase.remoteconfig.internal.e_2
import com.mapbox.common.location.LocationClientStartStopCallback
import com.mapbox.common.location.LocationError
import com.mapbox.common.location.compat.LocationEngineImpl
import components.ComponentHolder
import events.Event
import events.EventHub
import futures.CompleterAdapter
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import listeners.ListenerGroup
import location.LocationResultCallback
import playback.PlaybackConfig
import remoteconfig.FetchThrottledException
import remoteconfig.ServerException
import supply.ValueSupplier
import tasks.Continuation
import tasks.Task
import tasks.TaskUtils

class MultiCallback(val owner: Any, val kind: Int, val argument: Any) : CompleterAdapter.Resolver,
    CancelSignal.CancelListener, ListenerGroup.Event, ValueSupplier, RequestCallbacks.BeforeCallback,
    EventHub.Listener, Continuation, LocationClientStartStopCallback {

    // Handles the result of opening the real-time config stream connection
    private fun handleRealtimeConnection(): Task<*> {
        val client = owner as e_2
        val connectionTask = argument as Task<*>
        var connection: HttpURLConnection? = null
        var responseCode: Int? = null
        try {
            // A failed connection task is rethrown as IOException. The catch below logs it, and
            // finally still decides whether to retry, with responseCode left null.
            if (!connectionTask.isSuccessful) {
                val exception = connectionTask.exception
                throw IOException(exception)
            }
            client.i(true)
            connection = connectionTask.result as HttpURLConnection
            responseCode = connection.responseCode
            // Only a 200 response goes on to read the connection. Any other code falls through to
            // finally with responseCode set.
            if (responseCode == 200) {
                synchronized(client) {
                    client.c = 8
                }
                client.o.e(0, d_2.f)
                client.k(connection).c()
            }
        } catch (e: IOException) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
        } finally {
            e_2.b(connection)
            client.i(false)
            // Without a response code the connection is always retried
            val retryable = responseCode == null || e_2.d(responseCode)
            if (retryable) {
                client.l(Date(System.currentTimeMillis()))
            }
            // A non-retryable code other than 200 becomes a ServerException passed to client.g.
            // For example, a 404 that e_2.d does not accept gets the default message formatted
            // with 404.
            if (!retryable && responseCode != 200) {
                val defaultMessage = String.format(
                    "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                    responseCode
                )
                // connection is non-null here: reaching this branch means responseCode is
                // non-null, and responseCode is assigned only after connection.
                val message = if (responseCode == 403) e_2.f(connection!!.errorStream) else defaultMessage
                client.g(ServerException(responseCode!!, message, 0))
            } else {
                // Both retryable outcomes and a 200 response end in client.h().
                client.h()
            }
        }
        // The returned task carries only null. The connection outcome is reported through the
        // client calls above, not through this task.
        return TaskUtils.forResult(null)
    }

    /**
     * The event goes to owner first and then to argument. If the first listener throws, the second
     * one is not called.
     */
    override fun onEvent(event: Event) {
        val firstListener = this.owner as EventHub.Listener
        val secondListener = this.argument as EventHub.Listener
        firstListener.onEvent(event)
        secondListener.onEvent(event)
    }

    override fun initGlRenderer(completer: CompleterAdapter.Completer): Any {
        owner as FrameProcessor
        throw NullPointerException()
    }

    /**
     * The binding is resolved through the holder's component on every call, so nothing is cached
     * here.
     */
    override fun supply(): Any? {
        val holder = this.owner as ComponentHolder
        val binding = this.argument as Binding
        return holder.component.resolve(binding)
    }

    override fun then(task: Task<*>): Any {
        when (kind) {
            8 -> {
                val fetchHandler = owner as c_2
                val fetchTime = argument as Date
                // On success, status -1 and the fetch time in milliseconds are written in one edit
                // while the lock on metadata.b is held.
                if (task.isSuccessful) {
                    val metadata = fetchHandler.g
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    val exception = task.exception
                    // A failed task with a null exception records nothing. A throttling failure
                    // and any other failure each go to a separate metadata call.
                    if (exception != null) {
                        if (exception is FetchThrottledException) {
                            fetchHandler.g.g()
                        } else {
                            fetchHandler.g.f()
                        }
                    }
                }
                // The task is returned unchanged, so the next step in the chain sees the same
                // fetch result.
                return task
            }
            else -> return handleRealtimeConnection()
        }
    }

    override fun run(e: LocationError?) {
        // The error may be null. It is passed, along with the engine and the result callback, to
        // the static helper.
        LocationEngineImpl.c(owner as LocationEngineImpl, argument as LocationResultCallback, e)
    }

    override fun onCancel() {
        val y = owner as Animator
        val lVar3 = argument as g0_2.c_2
        // end() moves the animator to its final values instead of leaving it part-way. The verbose
        // log is written only when FragmentManager.I(2) returns true.
        y.end()
        if (FragmentManager.I(2)) {
            Log.v(
                "FragmentManager",
                "Animator from operation $lVar3 has been canceled."
            )
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            2 -> {
                (p1 as PlaybackListener).onPlaybackStarted()
            }
            3 -> {
                (p1 as PlaybackListener).onPlaybackStopped()
            }
            else -> {
                // Every kind other than 2 or 3 treats argument as a PlaybackConfig, so argument
                // must be one whenever such a kind reaches invoke.
                val config = argument as PlaybackConfig
                (p1 as PlaybackListener).onConfigChanged(config)
            }
        }
    }

    /**
     * Logs the start of a subscription to the characteristic.
     *
     * @param device the remote device the request runs on.
     */
    override fun onStarted(device: BluetoothDevice) {
        val manager = owner as HmiBleManager
        val characteristic = argument as BluetoothGattCharacteristic

        manager.logger.log("Subscribe to ${characteristic.uuid} starting")
    }
}
