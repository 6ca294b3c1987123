/*
 * Shows the title as text, or nothing at all when the title is null.
 */
package addresslocator.state

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TitleTextLambda(
    private val title: String?
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        title?.let { Text(title) }
    }
}
