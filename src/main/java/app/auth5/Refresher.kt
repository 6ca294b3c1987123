package app.auth5

/**
 * Completion arrives through the continuation as Unit. The Object return carries no typed result.
 */
interface Refresher {
    suspend fun refresh()
}
