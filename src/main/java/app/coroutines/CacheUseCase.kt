package app.coroutines

/** Clears a cache; true once it is cleared. */
interface CacheUseCase {
    suspend operator fun invoke(): Boolean
}
