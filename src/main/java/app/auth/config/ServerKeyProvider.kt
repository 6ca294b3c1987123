package app.auth.config

import app.notifications.Environment2
import lock.peripheral.LockStateFormatter

/**
 * The pass phrase that the server's encoded lock keys (`lockKeyEnc`) are encrypted with, one per
 * environment; the stub server's seeded keys are encoded with the same.
 */
object ServerKeyProvider : LockStateFormatter {
    override fun format(state: Environment2): String = "velratix-lock-" + state.name.lowercase()
}
