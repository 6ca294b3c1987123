package app.vehicle

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single [Unit] value.
 */
internal suspend fun FlowCollector<Unit>.invoke() {
    // Each call emits exactly one Unit and suspends until downstream accepts it.
    emit(Unit)
}
