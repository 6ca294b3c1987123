/*
 * An exception that carries both a message and the cause it wraps.
 */
package errors

class ExceptionWithMessage(message: String, cause: Throwable) : Exception(message, cause)
