/*
 * Declares a suspending lock-code update that takes the new colors and a suspend callback taking a
 * string, and returns a MutationResult.
 */
package app.lock2

import lock.peripheral.Color

interface MutationState {
    suspend fun updateLockCode(
        newCodes: ArrayList<Color>,
        updater: suspend (String) -> Unit
    ): MutationResult<Unit>

    /**
     * Covariant in T, so the Nothing-typed Idle and Cleared objects fit any MutationResult<T>.
     */
    public sealed class MutationResult<out T> {
        public object Idle : MutationResult<Nothing>()

        public object Cleared : MutationResult<Nothing>()

        public data class TriedMutation<T : Any>(
            val mutationResponse: T,
        ) : MutationResult<T>()
    }
}
