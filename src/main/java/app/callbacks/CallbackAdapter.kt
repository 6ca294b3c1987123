/*
 * Routes callbacks from many single-method interfaces into a single class, where `target` is cast
 * to whatever type each entry point expects and `kind` picks the branch in the methods that more
 * than one interface shares (`onComplete`, `registerCallback`, `run(Expected)`). The object holds
 * no state besides these two fields, so a given instance must be built with a `kind` and `target`
 * that match the interface it is handed to, or the casts throw `ClassCastException`. For `kind` 0,
 * `registerCallback` posts a `DispatchRunnable2` of kind 1 to the camera executor, and that
 * runnable completes the callback.
 */
package app.callbacks

import abt.ExperimentException
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.util.Log
import async.CompletionSource
import async.PendingTask
import async.TaskContinuation
import async.TaskResults
import camera.CharacteristicsProvider
import camera.StateSource
import camera2.CharacteristicsCompat
import clientmetrics.DropReport
import com.braze.Braze
import com.braze.IBrazeEndpointProvider
import com.braze.models.cards.ICardListener
import com.braze.ui.feed.view.BaseFeedCardView
import com.mapbox.bindgen.Expected
import com.mapbox.common.location.LocationClientStartStopCallback
import com.mapbox.common.location.LocationError
import com.mapbox.common.location.compat.LocationEngineCallback
import com.mapbox.common.location.compat.LocationEngineImpl
import com.mapbox.maps.QueryFeaturesCallback
import com.mapbox.maps.SnapshotCompleteCallback
import com.mapbox.maps.Snapshotter
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPluginImpl
import com.mapbox.maps.plugin.locationcomponent.PuckLocatedAtPointListener
import concurrent.FutureAdapter
import eventstore.EventStore
import eventstore.StoreMaintenance
import media.ListenerQueue
import org.json.JSONException
import playback.EventData
import remoteconfig.RemoteConfigClient
import sync.SyncGuard
import ui.ScaledView
import java.util.concurrent.RejectedExecutionException

/**
 * Both fields are fixed at construction; `target` is nullable, but every method casts it to a
 * concrete type, so a null target fails at the first call.
 */
class CallbackAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : FutureAdapter.Resolver,
    CharacteristicsProvider,
    StateSource.Reader,
    ListenerQueue.Event,
    IBrazeEndpointProvider,
    ICardListener,
    SyncGuard.Section,
    EventStore.Transform,
    TaskContinuation,
    LocationClientStartStopCallback,
    SnapshotCompleteCallback,
    QueryFeaturesCallback {

    override fun getCharacteristic(key: CameraCharacteristics.Key<*>): Any? =
        (target as CharacteristicsCompat).get(key)

    /**
     * Walks the cursor forward from its current position and records each row as a loss with
     * reason MAX_RETRIES_REACHED, using column 0 as the int id and column 1 as the name; the
     * cursor is left open for the caller, and the result is always null.
     */
    override fun apply(argument: Any?): Any? {
        val store = target as EventStore
        val cursor = argument as Cursor
        while (cursor.moveToNext()) {
            val id = cursor.getInt(0)
            val name = cursor.getString(1)
            store.recordLoss(id, DropReport.Reason.MAX_RETRIES_REACHED, name)
        }
        return null
    }

    /**
     * For `kind` 12 the task's outcome is copied into a `CompletionSource`: a success sets the
     * result, and a failure carrying an exception sets that exception. A task that is neither
     * successful nor holds an exception leaves the source untouched.
     */
    override fun onComplete(task: PendingTask): Any? {
        when (kind) {
            12 -> {
                val source = target as CompletionSource
                if (task.isSuccessful) {
                    source.setResult(task.result)
                } else if (task.exception != null) {
                    source.setException(task.exception)
                }
                return null
            }
            else -> {
                val firebaseRemoteConfig = target as RemoteConfigClient
                var success = false
                if (task.isSuccessful) {
                    val configCacheClient = firebaseRemoteConfig.configCache
                    // The cached task is replaced with an already-completed null result while
                    // holding the cache client's monitor; the storage clear that follows runs
                    // outside that lock.
                    synchronized(configCacheClient) {
                        configCacheClient.cachedTask = TaskResults.forResult(null)
                    }
                    configCacheClient.storage.clear()
                    if (task.result != null) {
                        // The value read from the result object is converted into experiment maps,
                        // which then replace all experiments held by the reporter; with no
                        // reporter this step is skipped.
                        val versionNumber = (task.result as com.google.firebase.remoteconfig.internal.b_2).d
                        val firebaseAbtIdp = firebaseRemoteConfig.abtReporter
                        if (firebaseAbtIdp != null) {
                            // A JSON parse failure and an experiment update failure are each
                            // logged and swallowed, so neither one changes the returned success
                            // flag.
                            try {
                                val experiments = RemoteConfigClient.toExperimentMaps(versionNumber)
                                firebaseAbtIdp.replaceAll(experiments)
                            } catch (jsonException: JSONException) {
                                Log.e(
                                    "FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.",
                                    jsonException
                                )
                            } catch (abtException: ExperimentException) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", abtException)
                            }
                        }
                    } else {
                        // A null result is only logged; the branch still falls through and reports
                        // success.
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }
                    success = true
                }
                // Returns true whenever the task succeeded, even if the result was null or the
                // experiment update failed, and false only when the task itself did not succeed.
                return success
            }
        }
    }

    fun withEndpoint(triggersEndpoint: Uri): Uri =
        Braze.Companion.a(triggersEndpoint, target as String)

    override fun getSource(): Any? =
        (target as StoreMaintenance).perform()

    fun refreshCard() {
        BaseFeedCardView.b(target as BaseFeedCardView)
    }

    /**
     * Returns a label string describing the pending operation. For `kind` 0 the check runs later
     * on the camera executor; if that executor rejects the work, the completer fails right away
     * instead of being left pending.
     */
    override fun registerCallback(callback: FutureAdapter.Completer): Any? {
        when (kind) {
            0 -> {
                val controller = target as CameraControllerImpl
                try {
                    controller.executor.execute(DispatchRunnable2(controller, 1, callback))
                } catch (e: RejectedExecutionException) {
                    callback.setException(
                        RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down.")
                    )
                }
                return "isMeteringRepeatingAttached"
            }
            // The completer is only stored here, and whoever later reads `completer` from the
            // waiter is responsible for completing it.
            2 -> {
                (target as CapturePipeline.ResultWaiter).completer = callback
                return "waitFor3AResult"
            }
            else -> {
                // The completer is stored while holding the surface's lock object, and the
                // returned label embeds the surface's `toString()`.
                val surface = target as androidx.camera.core.impl.m0_2
                synchronized(surface.a) {
                    surface.d = callback
                }
                return "DeferrableSurface-termination($surface)"
            }
        }
    }

    /**
     * Only starts the transaction; the caller has to mark it successful and end it on the same
     * database.
     */
    fun beginDatabaseTransaction(): Any? {
        (target as SQLiteDatabase).beginTransaction()
        return null
    }

    /**
     * Scales by the view's display density; for example, density 2.0 and value 8 give 16 pixels.
     */
    fun toPixels(value: Float): Float {
        val view = target as ScaledView
        return view.displayInfo.getDensity() * value
    }

    override fun invoke(callback: Any?) {
        val eventData = target as EventData
        (callback as androidx.media3.common.o_2.c_2).l(eventData)
    }

    /**
     * `kind` 16 hands the result to the snapshotter, and every other kind treats `target` as a
     * puck-location listener.
     */
    override fun run(expected: Expected<*, *>) {
        when (kind) {
            16 -> Snapshotter.a(target as Snapshotter, expected)
            else -> LocationComponentPluginImpl.b(target as PuckLocatedAtPointListener, expected)
        }
    }

    override fun run(locationError: LocationError) {
        LocationEngineImpl.b(target as LocationEngineCallback<*>, locationError)
    }
}
