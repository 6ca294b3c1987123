/*
 * Lazy-list item that passes its label and enabled flag to ColoredLabel.
 */
package app.subscription.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable private fun LazyItemScope.ColoredLabelItem(label:String, enabled: Boolean) = ColoredLabel(label, enabled)
