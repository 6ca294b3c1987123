package app.query

import com.apollographql.apollo3.api.*

import app.work.Lock
import es.l_2
import sq.Cursor2
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A [Query] opens a cursor and maps each of its rows with [mapper]; registered [Listener]s
 * can be told that its results changed.
 */
abstract class Query<RowType : Any>(
  queries: CopyOnWriteArrayList<Query<*>>,
  @JvmField val mapper: l_2<Cursor2, RowType>,
) {
  @JvmField val queries: List<Query<*>> = queries
  @JvmField val lock = Lock()
  @JvmField val listeners = CopyOnWriteArrayList<Listener>()

  /** Executes the query and returns the mapped results as a [List]. */
  fun executeList(): ArrayList<RowType> {
    // use closes the cursor even when mapper throws part way through.
    return openCursor().use {
      val result = ArrayList<RowType>()
      while (it.next()) result.add(mapper.invoke(it))
      result
    }
  }

  fun notifyDataChanged() {
        // Listeners are called while lock is held; the copy-on-write list lets them register or
        // unregister during the loop without a ConcurrentModificationException.
        synchronized(lock) {
            for (listener in listeners) {
                listener.onChanged()
            }
        }
    }

  /**
   * Opens a [Cursor2] for this query.
   */
  abstract fun openCursor(): Cursor2

  interface Listener {
    fun onChanged()
  }
}
