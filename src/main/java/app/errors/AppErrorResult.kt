package app.errors

/** An error the app reports to its logger: a message, a cause, or both. */
class AppErrorResult(message: String? = null, cause: Throwable? = null) : Exception(message ?: cause?.toString(), cause) {
    constructor(cause: Throwable) : this(null, cause)
}
