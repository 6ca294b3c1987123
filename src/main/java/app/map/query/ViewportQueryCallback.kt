/*
 * The class casts its four untyped constructor values according to which interface method runs. An
 * instance must therefore be built with values matching the role it will serve; calling the other
 * method fails with ClassCastException on the first mismatched cast.
 */
package app.map.query

import android.database.sqlite.SQLiteDatabase
import app.handlers.CursorHandler
import app.results.QueryResult
import com.mapbox.maps.plugin.viewport.CompletionListener
import com.mapbox.maps.plugin.viewport.ViewportPluginImpl
import com.mapbox.maps.plugin.viewport.state.ViewportState
import kotlin.jvm.internal.w_2

// Shared callback: the captured values are read either as a database query or as a viewport completion.
internal class ViewportQueryCallback(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : DatabaseStore.Function<SQLiteDatabase, QueryResult>, CompletionListener {

    override fun apply(database: SQLiteDatabase): QueryResult {
        val store = first as DatabaseStore
        val sql = second as String
        val params = third as Map<*, *>
        val resolve = fourth as QueryResult.Builder
        // No selection arguments are bound to the SQL; the params map reaches CursorHandler
        // instead, together with the store and the result builder.
        return DatabaseStore.withCursor(
            database.rawQuery(sql, arrayOf<String>()),
            CursorHandler(4, store, params, resolve)
        ) as QueryResult
    }

    override fun onComplete(isFinished: Boolean) {
        // All four captured values plus the completion flag are forwarded unchanged, so this
        // listener adds no logic of its own.
        ViewportPluginImpl.c(
            first as w_2,
            second as ViewportState,
            third as ViewportPluginImpl,
            fourth as CompletionListener,
            isFinished
        )
    }
}
