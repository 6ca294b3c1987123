/*
 * Opens SQLite databases through the framework helper, using a configuration rebuilt around this
 * factory's own context. Only the name and callback are copied from the incoming configuration.
 * The database goes in the no-backup directory, and data loss is allowed during recovery.
 */
package app.work

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class ContextOpenHelperFactory(
    private val context: Context
) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(configuration.name)
            .callback(configuration.callback)
            .noBackupDirectory(true)
            .allowDataLossOnRecovery(true)
        val config = builder.build()
        return FrameworkSQLiteOpenHelperFactory().create(config)
    }
}
