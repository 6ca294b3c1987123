/*
 * Function object that clears the holder's current error when invoked.
 */
package app.pairing.ui

private class ResetErrorAction(
    private val state: PairingStateHolder,
) : () -> Unit {
    override fun invoke() {
        state.error.value = null
    }
}
