package app.log

/** Logs [message] as an error (Logger2 itself logs errors as throwables). */
fun Logger2.error(message: String) = error(IllegalStateException(message))
