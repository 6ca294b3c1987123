package app.lock2

import lock.peripheral.Color

public sealed interface LockCodeSync {
    public sealed class CodeSyncResult {
        /**
         * Unavailable carries no code; failureReason says which of three cases applied.
         */
        public data class Unavailable(
            val failureReason: UnavailableReason,
        ) : CodeSyncResult() {
            public enum class UnavailableReason {
                NotConnected,

                NoLockCodeAvailable,

                InvalidLockCode,
            }
        }

        /**
         * The base class holds codes, so any variant's code can be read without matching its
         * subtype.
         */
        public sealed class Codes(val codes: List<Color>) : CodeSyncResult() {
            public data class FromApiOnly(
                val code: ArrayList<Color>,
            ) : Codes(code)

            public data class FromLockOnly(
                val code: List<Color>,
            ) : Codes(code)

            public data class Synced(
                val code: ArrayList<Color>,
            ) : Codes(code)

            public data class ShuffledAndSynced(
                val code: List<Color>,
            ) : Codes(code)
        }
    }
}
