/*
 * A Runnable that carries one of several small deferred actions, picked by the integer kind, with
 * up to three untyped arguments that each branch casts to the types it expects. Callers must pair
 * each kind with matching arguments, or the casts throw ClassCastException when run executes. Each
 * branch forwards its arguments to one place: a session or format listener, an executor, a task
 * completion source, a metrics generator, a playlist or a BLE handler. Any kind outside 0 to 9
 * falls to the else branch, which expects first to be an h1_2.
 */
package app.task

import android.bluetooth.BluetoothDevice
import android.util.Log
import android.util.Pair
import androidx.media3.common.h_2
import com.google.firebase.remoteconfig.internal.b_2
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.b1_2
import no.nordicsemi.android.ble.h1_2
import no.nordicsemi.android.ble.w0_2
import no.nordicsemi.android.ble.data.Data
import app.rides.QueryDatabase
import app.callbacks.DispatchCallback
import app.callbacks.TaskRunnable
import app.concurrent.DelegatingExecutor
import app.concurrent.TaskQueue
import app.source.Source
import app.output.OutputListener
import app.common.Platform
import app.session.SessionListener
import app.threads.ThreadPools
import app.tasks.Task
import app.tasks.TaskCompletionSource
import app.perf.LolyBlockGenerator
import app.metrics.FormDataBuilder
import app.metrics.RequestMetric
import app.metrics.MetricState
import app.playlist.Playlist
import app.config.ParameterReader
import app.ble.ValueListener
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/** 回调任务 */
class CallbackTask(
  val kind: Int,
  val first: Any?,
  val second: Any?,
  val third: Any?
): Runnable {
  /** 运行 */
  override fun run(){
    when (kind){
      0  -> {
        val listener = first as SourceList.ForwardingListener
        val pair = second as Pair<*, *>
        val e = third as Exception
        // The pair carries the index as an Int and then a Source.Id, unpacked in that order into
        // onSessionError.
        listener.outer.eventListener.onSessionError(pair.first as Int, pair.second as Source.Id, e)
      }
      1  -> {
        val dispatcher = first as OutputListener.Dispatcher
        val format = second as h_2
        val evaluation = third as ReuseEvaluation
        val version = Platform.version
        val listener = dispatcher.listener
        // onFormatChanging is called before onFormatChanged, so the listener hears that a change
        // is starting before it gets the new format and evaluation.
        listener.onFormatChanging()
        listener.onFormatChanged(format, evaluation)
      }
      2  -> {
        val target = first as SessionListener.Target
        val listener = second as SessionListener
        val e = third as Exception
        listener.onSessionError(target.index, target.id, e)
      }
      3  -> {
        val database = first as QueryDatabase
        val sql = second as String
        val arguments = third as List<*>
        throw NullPointerException()
      }
      4  -> {
        val executor = first as DelegatingExecutor
        val runnable = second as Runnable
        val handle = third as TaskQueue.Handle
        // The runnable and handle are wrapped in a TaskRunnable and handed to the delegate
        // executor, not to the DelegatingExecutor itself.
        executor.delegate.execute(TaskRunnable(runnable, 23, handle))
      }
      5  -> {
        val callable = first as Callable<*>
        val executor = second as Executor
        val source = third as TaskCompletionSource<*>
        val pool = ThreadPools.executor
        try {
          (callable.call() as Task<*>).continueWith(executor, DispatchCallback(18, source))
        } catch (e: Exception) {
          // Any exception from the call, including a ClassCastException when the result is not a
          // Task, fails source instead of escaping run.
          source.setException(e)
        }
      }
      6  -> {
        val generator = first as LolyBlockGenerator
        val metric = second as RequestMetric
        val state = third as MetricState
        val logger = LolyBlockGenerator.logger
        val builder = FormDataBuilder.newBuilder()
        // The metric is written straight into builder.instance, so copyOnWrite runs before that
        // write, and the filled builder is then sent with state.
        builder.copyOnWrite()
        FormDataBuilder.setRequestMetric(builder.instance, metric)
        generator.send(builder, state)
      }
      7  -> {
        val playlist = first as Playlist
        val key = second as String
        val container = third as b_2
        val pattern = ParameterReader.pattern
        playlist.update(key, container)
      }
      8  -> {
        val handler = first as BleManagerHandler
        val request: w0_2 = second as b1_2
        val device = third as BluetoothDevice
        request.h(device)
        // a0(true) is called after h no matter what h returns, unlike the matching branch in
        // ResultTask.
        handler.a0(true)
      }
      9  -> {
        val callback = first as ValueListener
        val device = second as BluetoothDevice
        val data = third as Data
        val tag = no.nordicsemi.android.ble.u0_2.q
        // The catch is on Throwable, so errors thrown by onValue are logged and swallowed rather
        // than stopping the thread that runs this task.
        try {
          callback.onValue(device, data)
        } catch (e: Throwable) {
          Log.e("w0", "Exception in Value callback", e)
        }
      }
      else -> {
        val request = first as h1_2
        h1_2.t
      }
    }
  }
}
