package co.velratix.rider.repair.request

import android.util.Log
import app.log.Logger2

/** A plain message at the default (debug) priority, as the repair flow logs its lock decisions. */
internal fun Logger2.log(message: String) = log(Log.DEBUG, message)

/** An error-level message (CreatePhotoFileAndUri logs a photo file it could not make this way). */
internal fun Logger2.e(message: String) = log(Log.ERROR, message)
