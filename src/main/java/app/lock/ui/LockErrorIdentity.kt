/*
 * Identity key selector, so distinctness compares whole LockError values.
 */
package app.lock.ui

import app.lock.ui.LockErrorNotifier.LockError

object LockErrorIdentity : (LockError) -> LockError {
    override fun invoke(state: LockError): LockError = state
}
