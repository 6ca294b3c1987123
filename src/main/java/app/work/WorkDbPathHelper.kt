package app.work

import app.workcore.WorkLogger

/**
 * SQLite keeps this shared-memory file next to a database in WAL mode.
 */
internal const val SHM_SUFFIX = "-shm"

internal const val WAL_SUFFIX = "-wal"

object WorkDbPathHelper {
    val tag: String = WorkLogger.tagWithPrefix("WrkDbPathHelper")

    // Suffixes of the files SQLite keeps next to a database file.
    val suffixes = arrayOf("-journal", SHM_SUFFIX, WAL_SUFFIX)
}
