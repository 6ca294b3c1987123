/*
 * A Runnable that uses the same kind-switch shape as CallbackTask: it forwards a source event,
 * dispatches a wrapped runnable to a delegate executor, or drives a BLE request. Arguments must
 * match the kind, or the casts throw ClassCastException.
 */
package app.task

import android.bluetooth.BluetoothDevice
import android.util.Pair
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.o0_2
import no.nordicsemi.android.ble.w0_2
import app.rides.QueryDatabase
import app.rides.QueryInterceptorProgram
import app.sqlite.SqlQuery
import app.callbacks.DispatchRunnable2
import app.concurrent.DelegatingExecutor
import app.concurrent.TaskQueue
import app.source.EventData
import app.source.Source

/** 结果任务 */
class ResultTask(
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
        val data = third as EventData
        // The pair is unpacked as an Int index and then a Source.Id, in the order onSourceEvent
        // takes them.
        listener.outer.eventListener.onSourceEvent(pair.first as Int, pair.second as Source.Id, data)
      }
      1  -> {
        val database = first as QueryDatabase
        val query = second as SqlQuery
        val program = third as QueryInterceptorProgram
        query.sql()
        throw NullPointerException()
      }
      2  -> {
        val executor = first as DelegatingExecutor
        val runnable = second as Runnable
        val handle = third as TaskQueue.Handle
        // The runnable and handle go to the delegate wrapped in a DispatchRunnable2.
        executor.delegate.execute(DispatchRunnable2(runnable, 18, handle))
      } else -> {
        val handler = first as BleManagerHandler
        val request: w0_2 = second as o0_2
        val device = third as BluetoothDevice
        // Any kind other than 0 to 2 lands here, and the handler changes only when h returns true:
        // q is cleared before a0(true) runs. Otherwise nothing happens.
        if (request.h(device)){
          handler.q = false
          handler.a0(true)
        }
      }
    }
  }
}
