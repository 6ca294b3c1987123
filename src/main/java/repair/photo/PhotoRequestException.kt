/*
 * Defines a throwable that carries only a message, with no cause.
 */
package repair.photo

class PhotoRequestException(message: String) : Throwable(message)
