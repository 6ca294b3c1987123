/*
 * Writes each new code string into the shared Compose state, replacing the old value.
 */
package co.velratix.rider.auth.backuplogin

import androidx.compose.runtime.MutableState

class CodeSetter(
    private val codeState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newCode: String) {
        codeState.value = newCode
    }
}
