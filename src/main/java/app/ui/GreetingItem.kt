/*
 * Builds a lazy-list item that shows "Hello" with the index; clicking does nothing.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun greetingItem(index: Int): @Composable LazyItemScope.() -> Unit = {
    ActionText(text = "Hello $index", onClick = {})
}
