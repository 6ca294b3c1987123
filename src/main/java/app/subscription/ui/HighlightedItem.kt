/*
 * Lazy-list item that passes its label and enabled flag to HighlightedText.
 */
package app.subscription.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable private fun LazyItemScope.HighlightedItem(label: String, enabled: Boolean) = HighlightedText(label, enabled)
