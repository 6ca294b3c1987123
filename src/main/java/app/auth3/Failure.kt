/*
 * Failed TokenResult, whose error cause is nullable.
 */
package app.auth3

data class Failure(val error: Throwable?) : TokenResult
