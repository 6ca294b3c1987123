/*
 * A decoded string, or UnknownString when no bytes were available.
 */
package app.pellebex.hmi

sealed class OptionalString {
    data class KnownString(val value: String) : OptionalString()
    object UnknownString : OptionalString()
}
