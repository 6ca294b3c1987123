/*
 * Bound statement run as an update or delete, a plain execution, or an insert.
 */
package app.sqlite;

public interface SqlStatement extends SqlBinder {
    int executeUpdateDelete();

    void execute();

    long executeInsert();
}
