/*
 * Clears the holder's error before running the callback, so the callback runs with no error set.
 */
package app.pairing.ui

private class ResetErrorThenInvokeAction(
    private val state: PairingStateHolder, private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        state.error.value = null
        callback()
    }
}
