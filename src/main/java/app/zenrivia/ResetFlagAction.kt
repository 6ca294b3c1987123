/*
 * Zero-argument callback that sets the given flag to false each time it runs.
 */
package app.zenrivia

import androidx.compose.runtime.MutableState

internal class ResetFlagAction(
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }

}
