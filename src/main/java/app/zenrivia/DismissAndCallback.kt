/*
 * Callback that runs onConfirm, then passes the received value to onChange, then sets flag to
 * false, in that order.
 */
package app.zenrivia

import androidx.compose.runtime.MutableState

internal class DismissAndCallback(
    private val flag: MutableState<Boolean>,
    private val onConfirm: () -> Unit,
    private val onChange: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onConfirm()
        onChange(it)
        flag.value = false
    }

}
