/*
 * A no-argument callable that, when invoked, puts the text on the system clipboard as plain text
 * under the label and then shows a short toast naming that label.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

class CopyToClipboardAction(context: Context, private val label: String, private val text: String)
    : () -> Unit {

    private val context = context
    override fun invoke() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "$label copied to the clipboard", Toast.LENGTH_SHORT).show()
    }
}
