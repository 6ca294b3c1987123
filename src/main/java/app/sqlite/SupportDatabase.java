/*
 * Database handle that begins, marks successful and ends transactions, and compiles SqlStatement
 * objects. It runs SqlQuery cursors, with or without a CancellationSignal, and executes raw SQL.
 * It also reports its open, read-only and in-transaction status; closing releases it.
 */
package app.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    void beginTransaction();

    SqlStatement compileStatement(String str);

    boolean inTransaction();

    boolean isReadOnly();

    boolean isOpen();

    void setTransactionSuccessful();

    void sync();

    Cursor query(SqlQuery sqlQuery);

    void endTransaction();

    void execSQL(String str);

    Cursor queryWithSignal(SqlQuery sqlQuery, CancellationSignal cancellationSignal);
}
