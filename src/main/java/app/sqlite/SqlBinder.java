/*
 * Binds null, text, long or blob values to numbered parameters.
 */
package app.sqlite;

import java.io.Closeable;

public interface SqlBinder extends Closeable {
    void bindNull(int i);

    void bindString(int i, String str);

    void bindLong(int i, long j);

    /**
     * Takes the value before the index, unlike the other bind methods.
     */
    void bindBlob(byte[] value, int i);
}
