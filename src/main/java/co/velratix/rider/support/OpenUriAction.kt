/*
 * Parses the stored URL into a Uri on each call and passes it on.
 */
package co.velratix.rider.support

import android.net.Uri

class OpenUriAction(val url: String, private val onUriParsed: (Uri) -> Unit): () -> Unit {
    override fun invoke() {
        onUriParsed(Uri.parse(url))
    }
}
