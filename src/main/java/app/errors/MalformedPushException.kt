package app.errors

/** The error logged for a push message that lacks, or garbles, what its type needs. */
fun createMalformedPushException(message: String, cause: Throwable?): IllegalStateException =
    IllegalStateException("MalformedPushNotification: $message", cause)
