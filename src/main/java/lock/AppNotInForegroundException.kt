package lock

/** Logged when MainActivity starts while its process is not in the foreground. */
class AppNotInForegroundException : IllegalStateException("App not in foreground")
