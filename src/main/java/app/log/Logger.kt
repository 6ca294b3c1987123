package app.log

/** The app's logger, under the name most callers use. */
typealias Logger = Logger2

// Lazy forms: the message is built only at the call.
inline fun Logger2.verbose(message: () -> String) = verbose(message())

inline fun Logger2.info(message: () -> String) = info(message())

inline fun Logger2.debug(message: () -> String) = debug(message())

inline fun Logger2.error(message: () -> String) = error(IllegalStateException(message()))
