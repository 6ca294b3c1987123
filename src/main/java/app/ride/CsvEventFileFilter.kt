package app.ride

import java.io.File
import java.io.FilenameFilter

/**
 * Mode 0 accepts ".csv" files; any other mode accepts names starting with "event".
 */
class CsvEventFileFilter(private val mode: Int) : FilenameFilter {

    /**
     * dir is ignored. Matching is case-sensitive and uses only the file name.
     */
    override fun accept(dir: File?, name: String): Boolean {
        return when (mode) {
            0 -> name.endsWith(".csv")
            else -> name.startsWith("event")
        }
    }
}
