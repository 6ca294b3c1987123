package app.log

/**
 * Forwards every log call, with its arguments, to the logging backend.
 */
open class LogFacade : Logger2 {

    final override fun verbose(message: String, vararg any: Any?) {
        // The spread operator passes each argument separately rather than as one array.
        fu.a_2.a.a(message, *any)
    }

    final override fun info(message: String, vararg any: Any?) {
        fu.a_2.a.c(message, *any)
    }

    final override fun sendAndLog(priority: Int, message: String, vararg args: Any?) {
        fu.a_2.a.k(priority, message, *args)
    }

    final override fun warn(exception: Exception?, message: String, vararg any: Any?) {
        fu.a_2.a.b(exception, message, *any)
    }

    final override fun debug(message: String, vararg any: Any?) {
        fu.a_2.a.m(message, *any)
    }

    final override fun fatal(t: Throwable) {
        fu.a_2.a.d(t)
    }

    final override fun trace(message: String, vararg any: Any?) {
        fu.a_2.a.g(message, *any)
    }

    final override fun errorWithMessage(t: Throwable, message: String, vararg any: Any?) {
        fu.a_2.a.n(t, message, *any)
    }
}
