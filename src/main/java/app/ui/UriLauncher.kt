/*
 * Opens a URL string by starting an ACTION_VIEW intent on the captured context.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

class UriLauncher(
    val context: Context
) : (String) -> Unit {
    override fun invoke(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }
}
