/*
 * On each call, reads the current code from Compose state and passes it to onSubmit.
 */
package co.velratix.rider.auth.backuplogin

import androidx.compose.runtime.MutableState

class SubmitCodeAction(
    private val codeState: MutableState<String>,
    private val onSubmit: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSubmit(codeState.value)
    }
}
