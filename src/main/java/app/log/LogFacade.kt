/*
 * Implements Logger2 by forwarding each call straight to Timber. Every method is final, so
 * subclasses cannot change where logs go.
 */
package app.log

import timber.log.Timber

/**
 * Forwards every log call, with its arguments, to the logging backend.
 */
abstract class LogFacade : Logger2 {

    final override fun verbose(message: String, vararg any: Any?) {
        Timber.v(message, *any)
    }

    final override fun info(message: String, vararg any: Any?) {
        Timber.i(message, *any)
    }

    final override fun log(priority: Int, message: String, vararg args: Any?) {
        Timber.log(priority, message, *args)
    }

    final override fun warn(exception: Exception?, message: String, vararg any: Any?) {
        Timber.w(exception, message, *any)
    }

    final override fun debug(message: String, vararg any: Any?) {
        Timber.d(message, *any)
    }

    /**
     * Logs only the throwable, with no message, through Timber's wtf call.
     */
    final override fun fatal(t: Throwable) {
        Timber.wtf(t)
    }

    /**
     * Trace has no level of its own and logs at verbose, the same as verbose.
     */
    final override fun trace(message: String, vararg any: Any?) {
        Timber.v(message, *any)
    }

    /**
     * The throwable comes first, followed by the format message and its arguments.
     */
    final override fun errorWithMessage(t: Throwable, message: String, vararg any: Any?) {
        Timber.e(t, message, *any)
    }
}
