/*
 * Shows text as a plain Text only when hidden is false.
 */
package app.community

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ConditionalTextContent(hidden: Boolean, text: String) {
    if (!hidden) {
        Text(text)
    }
}
