package app.sqlite;

import app.db.SqlProgram;

/**
 * Supplies the SQL text and binds its arguments into the given program.
 */
public interface SqlQuery {
    String getSql();

    void bindTo(SqlProgram supportSQLiteProgram);
}
