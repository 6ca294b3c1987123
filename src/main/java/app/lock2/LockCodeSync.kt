/*
 * Declares a suspending source for the lock's unlock code and the result type it returns. A result
 * is either Unavailable with one of three reasons, or a Codes subclass that tags where the color
 * list came from, while the shared codes property reads the list the same way for every subclass.
 */
package app.lock2

import lock.peripheral.Color

public interface LockCodeSync {
    suspend fun resolveUnlockCode(): CodeSyncResult

    public sealed class CodeSyncResult {
        public data class Unavailable(
            val failureReason: UnavailableReason,
        ) : CodeSyncResult() {
            public enum class UnavailableReason {
                NotConnected,

                NoLockCodeAvailable,

                InvalidLockCode,
            }
        }

        public sealed class Codes(val codes: List<Color>) : CodeSyncResult() {
            public data class ApiOnlyCodes(
                val code: List<Color>,
            ) : Codes(code)

            public data class LockOnlyCodes(
                val code: List<Color>,
            ) : Codes(code)

            public data class SyncedCodes(
                val code: List<Color>,
            ) : Codes(code)

            public data class ShuffledAndSyncedCodes(
                val code: List<Color>,
            ) : Codes(code)
        }
    }
}
