/*
 * Lazy-list item that passes its label and enabled flag to SubtitleText.
 */
package app.subscription.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable private fun LazyItemScope.SubtitleItem(label: String, enabled: Boolean) = SubtitleText(label, enabled)
