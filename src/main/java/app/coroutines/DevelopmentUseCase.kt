package app.coroutines

/** One action of the developer menu. */
interface DevelopmentUseCase {
    suspend operator fun invoke()
}
