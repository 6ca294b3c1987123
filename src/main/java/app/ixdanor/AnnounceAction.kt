/*
 * Callback object that opens its stored string through the given UriHandler when invoked.
 */
package app.ixdanor

import androidx.compose.ui.platform.UriHandler

class AnnounceAction(
    private val manager: UriHandler,
    private val text: String
) : () -> Unit {

    override fun invoke() {
        manager.openUri(text)
        return
    }
}
