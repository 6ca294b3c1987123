/*
 * Declares a single suspending check that answers with a Boolean.
 */
package app.auth5

interface SessionChecker {
    suspend fun check(): Boolean
}
