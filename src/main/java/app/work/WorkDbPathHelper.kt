package app.work

import androidx.work.Logger

/**
 * SQLite keeps this shared-memory file next to a database in WAL mode.
 */
internal const val SHM_SUFFIX = "-shm"

internal const val WAL_SUFFIX = "-wal"

object WorkDbPathHelper {
    val TAG: String = Logger.tagWithPrefix("WrkDbPathHelper")

    // Suffixes of the files SQLite keeps next to a database file.
    val DATABASE_EXTRA_FILES = arrayOf("-journal", SHM_SUFFIX, WAL_SUFFIX)
}
