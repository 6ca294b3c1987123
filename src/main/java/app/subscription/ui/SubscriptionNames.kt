package app.subscription.ui

import androidx.compose.runtime.Composable

/** The colour of a plan's text by selection, under the name ListItemsContent calls. */
@Composable
internal fun selectTextColor(selected: Boolean) = selectedTextColor(selected)
