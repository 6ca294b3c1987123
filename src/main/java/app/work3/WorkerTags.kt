/*
 * Holds a WorkManager logger tag built with its standard prefix.
 */
package app.work3

import androidx.work.Logger

object WorkerTags {
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
